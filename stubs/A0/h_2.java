// Stand-in for kotlin-reflect's PossiblyInnerType (called members only).
package A0;

import java.util.List;

public final class h_2 {
    public final app.util.h_2 classifier;
    public final List<?> arguments;
    public final h_2 outer;

    public h_2(app.util.h_2 classifier, List<?> arguments, h_2 outer) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.outer = outer;
    }
}

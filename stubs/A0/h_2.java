// Stand-in for kotlin-reflect's PossiblyInnerType and Material's MaterialBackOrchestrator (called members only).
package A0;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class h_2 {
    public final descriptors.ClassifierDescriptorWithTypeParameters classifier;
    public final List<?> arguments;
    public final h_2 outer;

    public h_2(descriptors.ClassifierDescriptorWithTypeParameters classifier, List<?> arguments, h_2 outer) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.outer = outer;
    }

    /** The back callback delegate (null before API 33), the back handler and its view. */
    public e_2 c;
    public b d;
    public View e;

    public h_2(b handler, View view) {
        this(null, null, null);
        c = Build.VERSION.SDK_INT >= 33 ? new e_2() : null;
        d = handler;
        e = view;
    }
}

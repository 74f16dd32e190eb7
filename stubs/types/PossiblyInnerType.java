// Stand-in for kotlin-reflect's PossiblyInnerType: a classifier with its own type arguments and those of its outer classes (called members only).
package types;

import descriptors.ClassifierDescriptorWithTypeParameters;
import java.util.List;

public final class PossiblyInnerType {
    public final ClassifierDescriptorWithTypeParameters classifier;
    public final List<?> arguments;
    public final PossiblyInnerType outer;

    public PossiblyInnerType(ClassifierDescriptorWithTypeParameters classifier, List<?> arguments, PossiblyInnerType outer) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.outer = outer;
    }
}

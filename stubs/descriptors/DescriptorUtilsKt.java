// Stand-in for kotlin-reflect's DescriptorUtilsKt (called members only).
package descriptors;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

public final class DescriptorUtilsKt {
    private DescriptorUtilsKt() {
    }

    // The property of an accessor, any other member itself.
    public static CallableMemberDescriptor getPropertyIfAccessor(CallableMemberDescriptor d) {
        return d instanceof PropertyAccessorDescriptor ? ((PropertyAccessorDescriptor) d).correspondingProperty() : d;
    }

    // Depth first through the overridden members; the deepest match wins.
    public static CallableMemberDescriptor firstOverridden(CallableMemberDescriptor d, Function1<CallableMemberDescriptor, Boolean> predicate) {
        // Overridden members are tested before the member itself, unlike kotlin-reflect, which
        // tests the member first.
        for (CallableMemberDescriptor overridden : d.getOverriddenDescriptors()) {
            CallableMemberDescriptor found = firstOverridden(overridden, predicate);
            if (found != null) return found;
        }
        return predicate.invoke(d) ? d : null;
    }

    public static FqName getFqNameSafe(Object d) {
        return getFqNameUnsafe(d).toSafe();
    }

    public static FqName fqNameOrNull(CallableMemberDescriptor d) {
        FqNameUnsafe fqName = getFqNameUnsafe(d);
        return fqName.asString().contains("<") ? null : fqName.toSafe();
    }

    // A package fragment gives its own name; other declarations add their name to their container's.
    public static FqNameUnsafe getFqNameUnsafe(Object d) {
        if (d instanceof PackageFragmentDescriptorImpl) return ((PackageFragmentDescriptorImpl) d).fqName.toUnsafe();
        Object parent = DescriptorUtilsLambdas.CONTAINING_DECLARATION.invoke(d);
        String name = ((Named) d).getName().asString();
        String prefix = parent == null ? "" : getFqNameUnsafe(parent).asString();
        return new FqNameUnsafe(prefix.isEmpty() ? name : prefix + "." + name);
    }
}

// Stand-in for kotlin-reflect's DescriptorUtilsKt (called members only).
package R1;

import app.util.K_2;
import app.util.c_2;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

public final class f {
    private f() {
    }

    // The property of an accessor, any other member itself.
    public static c_2 getPropertyIfAccessor(c_2 d) {
        return d instanceof K_2 ? ((K_2) d).correspondingProperty() : d;
    }

    // Depth first through the overridden members; the deepest match wins.
    public static c_2 firstOverridden(c_2 d, Function1<c_2, Boolean> predicate) {
        for (c_2 overridden : d.getOverriddenDescriptors()) {
            c_2 found = firstOverridden(overridden, predicate);
            if (found != null) return found;
        }
        return predicate.invoke(d) ? d : null;
    }

    public static FqName getFqNameSafe(Object d) {
        return getFqNameUnsafe(d).toSafe();
    }

    public static FqName fqNameOrNull(c_2 d) {
        FqNameUnsafe fqName = getFqNameUnsafe(d);
        return fqName.toString().contains("<") ? null : fqName.toSafe();
    }

    // A package fragment gives its own name; other declarations add their name to their container's.
    public static FqNameUnsafe getFqNameUnsafe(Object d) {
        if (d instanceof o1.D) return ((o1.D) d).fqName.toUnsafe();
        Object parent = e_2.CONTAINING_DECLARATION.invoke(d);
        String name = ((o1.o_2) d).getName().asString();
        String prefix = parent == null ? "" : getFqNameUnsafe(parent).toString();
        return new FqNameUnsafe(prefix.isEmpty() ? name : prefix + "." + name);
    }
}

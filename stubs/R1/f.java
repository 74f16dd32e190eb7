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
    public static c_2 k(c_2 d) {
        return d instanceof K_2 ? ((K_2) d).correspondingProperty() : d;
    }

    // Depth first through the overridden members; the deepest match wins.
    public static c_2 b(c_2 d, Function1<c_2, Boolean> predicate) {
        for (c_2 overridden : d.o()) {
            c_2 found = b(overridden, predicate);
            if (found != null) return found;
        }
        return predicate.invoke(d) ? d : null;
    }

    public static FqName g(Object d) {
        return h(d).toSafe();
    }

    public static FqName c(c_2 d) {
        FqNameUnsafe fqName = h(d);
        return fqName.toString().contains("<") ? null : fqName.toSafe();
    }

    // A package fragment gives its own name; other declarations add their name to their container's.
    public static FqNameUnsafe h(Object d) {
        if (d instanceof o1.D) return ((o1.D) d).f_2.toUnsafe();
        Object parent = e_2.b.invoke(d);
        String name = ((o1.o_2) d).getName().asString();
        String prefix = parent == null ? "" : h(parent).toString();
        return new FqNameUnsafe(prefix.isEmpty() ? name : prefix + "." + name);
    }
}

// Stand-in for kotlin-reflect's ReflectClassUtilKt (called members only).
package r1;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class d_2 {
    private d_2() {
    }

    // A nested class adds its simple name to its outer class's id.
    public static ClassId a(Class<?> klass) {
        Class<?> outer = klass.getDeclaringClass();
        if (outer == null) return ClassId.topLevel(new FqName(klass.getName()));
        ClassId outerId = a(outer);
        return outerId.createNestedClassId(Name.identifier(klass.getSimpleName()));
    }
}

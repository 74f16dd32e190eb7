// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (called members only).
package D1;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface r_2 {
    void M(Name name, ClassLiteralValue value);

    void i0(Name name, Object value);

    void o0(Name name, ClassId enumClassId, Name enumEntryName);

    r_2 C(ClassId classId, Name name);

    ArrayVisitor Z(Name name);

    void d();
}

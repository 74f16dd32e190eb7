// Stand-in for kotlin-reflect's AnnotationArrayArgumentVisitor (called members only).
package D1;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface ArrayVisitor {
    void u(ClassId enumClassId, Name enumEntryName);

    void Y(ClassLiteralValue value);

    r_2 X(ClassId classId);

    void C0(Object value);

    void d();
}

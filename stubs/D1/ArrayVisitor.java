// Stand-in for kotlin-reflect's AnnotationArrayArgumentVisitor (called members only).
package D1;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface ArrayVisitor {
    void visitEnum(ClassId enumClassId, Name enumEntryName);

    void visitClassLiteral(ClassLiteralValue value);

    r_2 visitAnnotation(ClassId classId);

    void visit(Object value);

    void visitEnd();
}

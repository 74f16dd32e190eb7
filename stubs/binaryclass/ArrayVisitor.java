// Stand-in for kotlin-reflect's AnnotationArrayArgumentVisitor (called members only).
package binaryclass;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface ArrayVisitor {
    void visitEnum(ClassId enumClassId, Name enumEntryName);

    void visitClassLiteral(ClassLiteralValue value);

    AnnotationArgumentVisitor visitAnnotation(ClassId classId);

    void visit(Object value);

    void visitEnd();
}

// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (called members only).
package binaryclass;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface AnnotationArgumentVisitor {
    void visitClassLiteral(Name name, ClassLiteralValue value);

    void visit(Name name, Object value);

    void visitEnum(Name name, ClassId enumClassId, Name enumEntryName);

    AnnotationArgumentVisitor visitAnnotation(ClassId classId, Name name);

    ArrayVisitor visitArray(Name name);

    void visitEnd();
}

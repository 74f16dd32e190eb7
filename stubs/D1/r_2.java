// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (called members only).
package D1;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface r_2 {
    void visitClassLiteral(Name name, ClassLiteralValue value);

    void visit(Name name, Object value);

    void visitEnum(Name name, ClassId enumClassId, Name enumEntryName);

    r_2 visitAnnotation(ClassId classId, Name name);

    ArrayVisitor visitArray(Name name);

    void visitEnd();
}

// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationVisitor (called members only).
package binaryclass;

public interface AnnotationVisitor {
    ArgumentVisitor visitAnnotation(kotlin.reflect.jvm.internal.impl.name.ClassId classId, sources.SourceInfo source);

    void visitEnd();
}

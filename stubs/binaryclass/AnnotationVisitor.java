// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationVisitor (called members only).
package binaryclass;

public interface AnnotationVisitor {
    ArgumentVisitor visitAnnotation(names.ClassIdentifier classId, sources.SourceInfo source);

    void visitEnd();
}

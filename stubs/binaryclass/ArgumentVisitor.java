// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (type only).
package binaryclass;

public interface ArgumentVisitor {
}

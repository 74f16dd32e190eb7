// Stand-in for kotlin-reflect's AnnotationDescriptor (called members only).
package m1;

public interface b {
    K1.c_2 a();
}

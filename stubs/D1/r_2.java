// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (called members only).
package D1;

public interface r_2 {
    void M(K1.f name, P1.f value);

    void i0(K1.f name, Object value);

    void o0(K1.f name, K1.b enumClassId, K1.f enumEntryName);

    r_2 C(K1.b classId, K1.f name);

    ArrayVisitor Z(K1.f name);

    void d();
}

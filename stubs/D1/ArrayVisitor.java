// Stand-in for kotlin-reflect's AnnotationArrayArgumentVisitor (called members only).
package D1;

public interface ArrayVisitor {
    void u(K1.b enumClassId, K1.f enumEntryName);

    void Y(P1.f value);

    r_2 X(K1.b classId);

    void C0(Object value);

    void d();
}

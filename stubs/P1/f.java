// Stand-in for kotlin-reflect's ClassLiteralValue (called members only).
package P1;

public final class f {
    public final K1.b classId;
    public final int arrayNestedness;

    public f(K1.b classId, int arrayNestedness) {
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }
}

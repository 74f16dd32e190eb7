// Stand-in for kotlin-reflect's SubtypePathNode (called members only).
package c2;

public final class m_2 {
    public final b2.w_2 a;
    public final m_2 b;

    public m_2(b2.w_2 type, m_2 previous) {
        this.a = type;
        this.b = previous;
    }
}

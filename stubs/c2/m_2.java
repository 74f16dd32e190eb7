// Stand-in for kotlin-reflect's SubtypePathNode (called members only).
package c2;

public final class m_2 {
    public final b2.w_2 type;
    public final m_2 previous;

    public m_2(b2.w_2 type, m_2 previous) {
        this.type = type;
        this.previous = previous;
    }
}

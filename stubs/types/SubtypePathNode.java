// Stand-in for kotlin-reflect's SubtypePathNode (called members only).
package types;

public final class SubtypePathNode {
    public final KotlinType type;
    public final SubtypePathNode previous;

    public SubtypePathNode(KotlinType type, SubtypePathNode previous) {
        this.type = type;
        this.previous = previous;
    }
}

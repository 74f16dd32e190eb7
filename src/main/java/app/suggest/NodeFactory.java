package app.suggest;

import java.util.HashMap;
import java.util.function.Function;

/**
 * Makes the trie node of a piece, indexed by the whole spelling up to it (null when that spelling
 * is not a stored entry).
 */
public final class NodeFactory implements Function {
    public final HashMap indexOf;
    public final String prefix;
    public final String piece;
    public final int kind;

    public NodeFactory(HashMap indexOf, String prefix, String piece, int kind) {
        this.indexOf = indexOf;
        this.prefix = prefix;
        this.piece = piece;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        // Ignores the key it is applied to and makes a new node on each call. The index is null
        // when the prefix is not in indexOf.
        return new TrieNode((Integer) this.indexOf.get(this.prefix), this.piece);
    }
}

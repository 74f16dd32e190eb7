package app.suggest;

import text.Strings;

import java.util.function.Function;

/**
 * Kind 0 maps a child key to its node; kind 1 puts the node's key in front of a spelling.
 */
public final class WordMapper implements Function {
    public final TrieNode node;
    public final int kind;

    public WordMapper(TrieNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 looks the spelling up among the node's children.
                return this.node.child((String) obj);
            default:
                // Every kind other than 0 takes this branch.
                return Strings.concat(this.node.key, (String) obj);
        }
    }
}

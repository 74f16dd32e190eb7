package common;

import app.paging.KeyCount;
import app.suggest.TrieNode;

import java.util.Comparator;

/**
 * Kind 1 orders word counts from the largest count down; kind 3 orders trie nodes by the length
 * of their key, shortest first.
 */
public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 1:
                // b is compared before a, which reverses the order: (5, 2) gives a negative
                // result, so count 5 comes first.
                return Integer.compare(((KeyCount) b).count, ((KeyCount) a).count);
            default:
                // Any kind but 1 is read as trie nodes; objects of another type throw
                // ClassCastException.
                return Integer.compare(((TrieNode) a).key.length(), ((TrieNode) b).key.length());
        }
    }
}

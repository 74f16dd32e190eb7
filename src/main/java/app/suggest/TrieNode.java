/*
 * Trie keyed by syllable fragments, in which each node keeps its children in insertion order and
 * may carry an Integer index. insert creates or reuses one level per fragment. findIndex splits a
 * string with splitSyllables and follows the same path to read the reached node's index. entries
 * and sortedChildren map children through WordMapper.
 */
package app.suggest;

import app.paging.CollectorAdapter;
import app.ime.layout.LayoutCache;
import common.OrderComparator;
import app.model.Phrase;
import text.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class TrieNode {
    public final LinkedHashMap children;
    public final Integer index;
    public final String key;

    public TrieNode(Integer index, String key) {
        this.children = new LinkedHashMap();
        this.index = index;
        this.key = key;
    }

    public final void insert(String text, String[] syllables, HashMap indexOf) {
        String syllable = syllables[0];
        // A null fragment ends insertion, as when splitSyllables returns null for the missing
        // parts of a short string.
        if (syllable == null) {
            return;
        }
        String prefix = Strings.concat(text, syllable);
        // computeIfAbsent reuses an existing child, so strings with the same start share nodes;
        // prefix accumulates the text from the root.
        TrieNode trieNode = (TrieNode) this.children.computeIfAbsent(syllable, new NodeFactory(indexOf, prefix, syllable, 0));
        if (syllables.length > 1) {
            trieNode.insert(prefix, Arrays.copyOfRange(syllables, 1, syllables.length), indexOf);
        }
    }

    public final List entries() {
        ArrayList keyWithIndexList = new ArrayList();
        if (this.index != null) {
            // An empty string stands for this node itself when it has an index, added before the
            // children are visited.
            keyWithIndexList.add("");
        }
        this.children.forEach(new CollectorAdapter(keyWithIndexList, 1));

        return (List) keyWithIndexList.stream().map(new WordMapper(this, 1)).collect(Collectors.toList());
    }

    public final Integer findPhraseIndex(Phrase phrase) {
        return findIndex(phrase.joinedText());
    }

    public final Integer findIndex(String syllable) {
        String[] syllables = splitSyllables(syllable);
        Integer result = null;
        if (syllables.length == 0) {
            return null;
        }
        int length = syllables.length;
        TrieNode node = this;
        for (int i = 0; i < length; i++) {
            String part = syllables[i];
            // Stops at the first null fragment, so "ba" (split into "b", "a", null) returns the
            // index of node "a" under "b"; a missing child leaves node null and the result null.
            if (part == null||node==null) {
                break;
            }
            node = node.child(part);
        }
        if (node!=null){
            result= node.index;
        }
        return result;
    }

    public final TrieNode child(String s) {
        return (TrieNode) this.children.get(s);
    }

    public final List sortedChildren() {
        // Stream.sorted is stable, so the final order follows OrderComparator(3), and
        // LayoutCache(0) order breaks its ties.
        return (List) this.children.keySet().stream().map(new WordMapper(this, 0))
                .sorted(Comparator.comparing(new LayoutCache(0))).sorted(new OrderComparator(3))
                .collect(Collectors.toList());
    }

    // Splits into the initial (ch, sh, zh or a single letter), the following letter and the rest.
    public static String[] splitSyllables(String str) {
        if (str == null || str.isEmpty()) {
            return new String[0];
        }
        int i = 1;
        // Example: "zhang" gives "zh", "a", "ng"; "ba" gives "b", "a", null; "b" gives "b", null,
        // null.
        if (str.startsWith("ch") || str.startsWith("sh") || str.startsWith("zh")) {
            i = 2;
        }
        String strSubstring = str.substring(0, i);
        return new String[]{strSubstring, str.length() > i ? str.substring(i, i + 1) : null, str.length() > i + 1 ? str.substring(i + 1) : null};
    }
}

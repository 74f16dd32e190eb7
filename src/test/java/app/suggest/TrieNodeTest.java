/*
 * Builds syllable tries from words split into three parts and checks lookups, listing and child
 * sorting. An index map ties each joined prefix to a number stored in the tree. The second test
 * covers the helpers around it: id-to-word lookup, collecting sentence tokens, picking between two
 * values, bracket symbols and key pairs.
 */
package app.suggest;

import static org.junit.Assert.*;

import app.input.WordRef;
import app.model.CellDraftBaseMarker;
import app.model.CoreKeys;
import app.model.Phrase;
import app.model.WordBase;
import app.model.WordSnapshot;
import app.parse.Sentence;
import app.store.Draft;
import app.word.FixedWord;

import keys.CharKeyType;

import org.junit.Test;

import symbols.SymbolToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class TrieNodeTest {
    /**
     * Each word is split and inserted under the empty prefix, and indexOf supplies the number for
     * each joined prefix it maps.
     */
    private static TrieNode trie(HashMap indexOf, String... words) {
        TrieNode root = new TrieNode(null, "");
        for (String w : words) root.insert("", TrieNode.splitSyllables(w), indexOf);
        return root;
    }

    @Test
    public void storesAndFindsSyllables() {
        assertArrayEquals(new String[]{"zh", "u", "ang"}, TrieNode.splitSyllables("zhuang"));
        // A word with no third part gets null in that slot.
        assertArrayEquals(new String[]{"b", "a", null}, TrieNode.splitSyllables("ba"));

        HashMap indexOf = new HashMap(Map.of("zh", 1, "zhu", 2, "zhuang", 3, "zhuan", 4, "ba", 5));
        TrieNode root = trie(indexOf, "zhuang", "zhu", "zhuan", "ba");
        assertEquals(Integer.valueOf(3), root.findIndex("zhuang"));
        assertEquals(Integer.valueOf(2), root.findIndex("zhu"));
        assertEquals(Integer.valueOf(1), root.findIndex("zh"));
        // zhuo has no node, and b has a node but no entry in the map, so both give null.
        assertNull(root.findIndex("zhuo"));
        assertNull(root.findIndex("b"));
        assertEquals(Integer.valueOf(4), root.findPhraseIndex(CoreKeys.phrase(CharKeyType.Alphabet, "zhuan")));

        // b is missing because it has no index.
        assertEquals(Arrays.asList("zh", "zhu", "zhuang", "zhuan", "ba"), root.entries());
        // By key, then shorter keys first.
        assertEquals(Arrays.asList("an", "ang"), nodeKeys(root.child("zh").child("u").sortedChildren()));
        // An empty map adds the nodes with no index; ch, inserted last, still sorts between b and
        // zh.
        root.insert("", new String[]{"ch", "i"}, new HashMap());
        assertEquals(Arrays.asList("b", "ch", "zh"), nodeKeys(root.sortedChildren()));
    }

    private static List<String> nodeKeys(List nodes) {
        return nodes.stream().map(n -> ((TrieNode) n).key).toList();
    }

    private static WordSnapshot word(String form) {
        return (WordSnapshot) Draft.build(FixedWord.EMPTY, (WordBase d) -> d.form = form);
    }

    @Test
    public void looksUpWordsByIds() {
        WordSnapshot a = word("a"), b = word("b");
        // Entry i of the list takes the id at position indexMap[i] of the id array.
        IndexLookup byPosition = new IndexLookup(new HashMap(Map.of(0, 0, 1, 1)), Map.of(7, a, 8, b), 0);
        // Traced: entry 0 maps to position 0, id 8, which is b; entry 1 maps to id 7, which is a;
        // entry 2 has no mapping and gives null.
        List words = (List) new CollectFunction(Arrays.asList("x", "y", "z"), byPosition).apply(new Integer[]{8, 7});
        assertEquals(Arrays.asList(b, a, null), words);
        Sentence sentence = new Sentence();
        Phrase ab = CoreKeys.phrase(CharKeyType.Alphabet, "ab");
        sentence.tokens.addAll(Arrays.asList(ab, new CellDraftBaseMarker(), new Phrase()));
        ArrayList phrases = new ArrayList();
        CollectFunction collect = new CollectFunction(sentence, phrases);
        // Indexes inside the three tokens give true and 3 gives false; only the phrase ab is kept,
        // not the marker or the empty phrase.
        assertEquals(Arrays.asList(true, true, true, false), Stream.of(0, 1, 2, 3).map(collect).toList());
        assertEquals(List.of(ab), phrases);

        IndexLookup ids = new IndexLookup(new HashMap(Map.of(2, 20)), Map.of(1, Set.of(10, 11)), 1);
        assertEquals(Set.of(20), ids.apply(1, 2));
        assertEquals(Set.of(-10), ids.apply(5, 3));

        // With 0 the first argument is returned here.
        assertSame(a, new BinaryPicker(0).apply(a, b));
        Object[] low = {1.0}, high = {2.0};
        // With 1 the first array elements are compared: 2.0 beats 1.0, and on a tie the first
        // argument stays.
        assertSame(high, new BinaryPicker(1).apply(low, high));
        assertSame(low, new BinaryPicker(1).apply(low, new Object[]{1.0}));

        SymbolToken open = (SymbolToken) new ChunkSupplier(1).get();
        assertTrue(WordRef.Brackets.matches(open) && open.text.equals("("));
        assertEquals(")", ((SymbolToken) new ChunkSupplier(2).get()).text);

        assertEquals(new KeyPair("a", "b"), new KeyPair("a", "b"));
        // Parts are compared one by one, so the same joined text "a b" split in a different place
        // is not equal.
        assertNotEquals(new KeyPair("a b", ""), new KeyPair("a", " b"));
    }
}

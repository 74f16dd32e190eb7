/*
 * Tests the candidate lists that page and filter word candidates. These cover ranking stems by
 * tone vowel, filtering a SearchFilterList by spelling and radical, counting radicals in a
 * RecentPageList, and clamping page starts in script and keyed lists. It also covers small helpers
 * that match script text, group strings by length and count occurrences, plus HighlightState,
 * which scans a sentence for glosses and alternate forms. Candidates are AnnotatedWords built by
 * cand from a form, a spelling stem and a radical word.
 */
package app.paging;

import static app.model.CoreKeys.*;
import static org.junit.Assert.*;

import app.model.Phrase;
import app.parse.ParseOptions;
import app.parse.Sentence;
import app.store.Draft;
import app.word.AnnotatedWord;
import app.word.FixedWord;

import keys.CharKeyType;

import maps.MapHolder;

import org.junit.Test;

import scripts.ScriptText;

import words.BlankSnapshot;
import words.FilterState;
import words.Stem;
import words.Word;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CandidateListTest {
    private static AnnotatedWord cand(String form, String stem, String radical) {
        return (AnnotatedWord) Draft.build(AnnotatedWord.EMPTY, d -> {
            d.form = form;
            d.gloss = new Stem(stem);
            d.word = new Word(radical);
        });
    }

    private static FilterState filter(List stems, List radicals) {
        // Both lists are copied into fresh ArrayLists, so the immutable List.of arguments are
        // never handed on.
        return new FilterState(new ArrayList(stems), new ArrayList(radicals));
    }

    @Test
    public void ranksStemsByToneVowel() {
        // hǎo ranks 2 while "m", with no vowel, gets 1000.
        assertEquals(2, FilterableList.rankOf(new Stem("hǎo")));
        assertEquals(32, FilterableList.rankOf(new Stem("\u00ea\u030c")));
        assertEquals(1000, FilterableList.rankOf(new Stem("m")));
        // The comparator orders hǎo ahead of hào.
        assertTrue(new RankComparator(null, 0).compare(new Stem("hǎo"), new Stem("hào")) < 0);
    }

    @Test
    public void filtersCandidatesBySpellingAndRadical() {
        AnnotatedWord hao3 = cand("好", "hǎo", "女"), hao4 = cand("号", "hào", "口"), hao4b = cand("耗", "hào", "耒");
        AnnotatedWord ma = cand("妈", "mā", "女");
        BlankSnapshot blank = new BlankSnapshot(FixedWord.EMPTY);
        // The raw list mixes a blank snapshot and a null among the words and repeats hao4, to show
        // which entries the list skips or merges.
        ArrayList items = new ArrayList(Arrays.asList(hao4, blank, null, hao3, ma, hao4b, hao4));
        SearchFilterList list = new SearchFilterList(new Phrase(), items, 3);
        // displayItems holds each spelling once: the blank and null add none and the repeated hào
        // appears a single time.
        assertEquals(Arrays.asList(new Stem("mā"), new Stem("hǎo"), new Stem("hào")), list.displayItems);
        assertSame(items, list.getItems());

        // Matches of the first page come first, then those of later pages not already there.
        assertTrue(list.applyFilter(filter(List.of(new Stem("hào"), new Stem("hǎo")), List.of())));
        // Trace with pages of 3: the first page (hao4, blank, null) yields hao4; later pages
        // (hao3, ma, hao4b, hao4) add hao3 and hao4b, the second hao4 being already present.
        assertEquals(Arrays.asList(hao4, hao3, hao4b), list.getItems());
        // Applying an equal filter again returns false, meaning nothing changed.
        assertFalse(list.applyFilter(filter(List.of(new Stem("hào"), new Stem("hǎo")), List.of())));
        // An empty spelling list accepts every spelling, so only the radical 女 narrows the result
        // to hao3 and ma.
        assertTrue(list.applyFilter(filter(List.of(), List.of(new Word("女")))));
        assertEquals(Arrays.asList(hao3, ma), list.getItems());
        list.cachedIndex = 3;
        // A filter matching nothing empties the items and resets cachedIndex to 0, so the index
        // cannot point past the end.
        assertTrue(list.applyFilter(filter(List.of(new Stem("ní")), List.of())));
        assertEquals(0, list.cachedIndex);
        assertTrue(list.getItems().isEmpty());
        assertTrue(list.applyFilter(filter(List.of(), List.of())));
        // An empty filter restores the original list instance rather than a copy.
        assertSame(items, list.getItems());

        // Radicals of the words whose spelling the filter accepts, most used first.
        RecentPageList radicals = new RecentPageList(new Phrase(), Arrays.asList(ma, blank, hao3, hao4, hao4, ma, hao4b), 5);
        // Counts: 女 appears three times (ma twice, hao3 once), 口 twice, 耒 once; the blank is
        // skipped.
        assertEquals(Arrays.asList(new Word("女"), new Word("口"), new Word("耒")), radicals.getItems());
        radicals.setFilter(filter(List.of(new Stem("hào")), List.of()), true);
        // With only hào accepted, hao3 and ma drop out and 女 goes with them.
        assertEquals(Arrays.asList(new Word("口"), new Word("耒")), radicals.getItems());

        assertTrue(new FilterPredicate(List.of("b"), 1).test(new ScriptText("[a,b]")));
        // Matching is on whole bracketed elements: "a" is inside "ab" but is not an element of
        // "[ab,c]".
        assertFalse(new FilterPredicate(List.of("a"), 1).test(new ScriptText("[ab,c]")));
    }

    @Test
    public void pagesThroughLists() {
        ScriptPagedList han = new ScriptPagedList(new Phrase(), 10, false);
        assertEquals("一", han.getItems().get(0));
        han.cachedIndex = 30;
        assertEquals(30, han.getPageStart());
        han.cachedIndex = 1 << 20;
        // An index past the end clamps to the start of the last page; with 95 items that would be
        // 95 / 10 * 10 = 90.
        assertEquals(han.getItems().size() / 10 * 10, han.getPageStart());

        MapHolder holder = new MapHolder();
        holder.map.put("z", List.of("z1"));
        holder.map.put("a", List.of("a1", "a2"));
        KeyedPageList keyed = new KeyedPageList(new Phrase(), holder, 1);
        // Before a key is chosen the list shows "z1", the value under "z".
        assertEquals(List.of("z1"), keyed.getItems());
        keyed.selectedKey = "a";
        keyed.cachedIndex = 5;
        // "a" has two items, so at one per page index 5 clamps to 1, the last item.
        assertEquals(1, keyed.getPageStart());
        keyed.selectedKey = "q";
        // An unknown key gives an empty list rather than an error.
        assertTrue(keyed.getItems().isEmpty());

        LengthGrouper grouper = new LengthGrouper();
        grouper.groupByLength(List.of("ab", "c", "de"));
        // Strings keep their input order within each length.
        assertEquals(Map.of(1, List.of("c"), 2, List.of("ab", "de")), grouper.groupedByLength);
        HashMap counts = new HashMap();
        // Each element seen bumps its count, so "x" twice gives 2.
        List.of("x", "y", "x").forEach(new MapFiller(counts, 3));
        assertEquals(Map.of("x", 2, "y", 1), counts);
    }

    @Test
    public void tracksMarkedWordStyles() {
        Sentence sentence = new Sentence();
        sentence.options = new ParseOptions(0, true);
        Phrase p = phrase(CharKeyType.Alphabet, "hao");
        p.setState(word("好", "hǎo", null));
        sentence.tokens.add(p);
        sentence.tokens.add(phrase(CharKeyType.Number, "1"));
        HighlightState state = new HighlightState(null);
        state.update(sentence);
        // update reads the words set on the sentence's phrases; 好 has a gloss and no alternate
        // form.
        assertTrue(state.hasGloss && !state.hasAlternateForm);
        p.setState(word("后", "hòu", "後"));
        state.update(sentence);
        // Calling update again picks up the new word, whose alternate form sets the flag.
        assertTrue(state.hasAlternateForm);
    }
}

package app.paging;

import scripts.ScriptText;

import app.model.WordSnapshot;

import words.BlankSnapshot;
import words.FilterState;
import app.word.AnnotatedWord;

import java.util.List;
import java.util.function.Predicate;

/**
 * Predicate for Stream#filter; {@link #kind} selects the test:
 * <ul>
 * <li>0: word snapshots passing the filter of a {@link SearchFilterList}</li>
 * <li>other: script texts whose label lists any of the given keys</li>
 * </ul>
 * 
 * @see SearchFilterList#applyFilter(FilterState)
 * */
public final class FilterPredicate implements Predicate {
    public final Object target;
    public final int kind;
    
    public FilterPredicate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
    
    @Override
    public boolean test(Object t) {
        switch (kind) {
        case 0: {
            FilterableList list = (SearchFilterList) target;

            WordSnapshot curWord = (WordSnapshot) t;

            // Blank snapshots are checked before the null test, and null items always pass.
            if (curWord instanceof BlankSnapshot)
                return false;
            
            if (curWord == null) {
                return true;
            }
            
            FilterState filter = list.filter;
                
            if (!(curWord instanceof AnnotatedWord)) {
                return false;
            }
            AnnotatedWord instanceWord = (AnnotatedWord) curWord;
        
            List groups = filter.prefixes;
            // An empty prefix list accepts any stem; otherwise the stem must be listed.
            if (!groups.isEmpty() && !groups.contains(instanceWord.gloss)) {
                return false;
            }
                
            groups = filter.suffixes;
            // Suffixes are matched against the whole word, not its ending.
            if (!groups.isEmpty() && !groups.contains(instanceWord.word)) {
                return false;
            }
            
            return true;
        }
        default: {
            ScriptText script = (ScriptText) t;
            List<String> paths = (List) target;
            
            for (final String ref : paths) {
                String search = "[" + ref + "]";
                String label = script.label;
                // the key alone, or first, last or inside a comma separated list
                if (label.contains(search) || label.contains("," + ref + "]")
                        || label.contains("[" + ref + ",") || label.contains("," + ref + ",")) {
                    return true;
                }
            }
            return false;
        }
        }
        
    }

}

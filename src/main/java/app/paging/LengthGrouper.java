package app.paging;

import app.input.InputState;

import app.parse.InputTarget;

import app.ime.layout.LayoutCache;

import java.util.HashMap;
import java.util.List;

/**
 * Holds three input targets and words grouped by their length.
 * */
public final class LengthGrouper implements InputState {
    public InputTarget groupA;
    public InputTarget groupB;
    public InputTarget groupC;
    /**
     * Maps word length to the list of words with that length; it is rebuilt on each call.
     */
    public HashMap groupedByLength;

    /**
     * Groups the words into lists keyed by their length.
     * */
    public void groupByLength(List words) {
        groupedByLength = new HashMap();
        for (String word : (List<String>) words) {
            ((List) groupedByLength.computeIfAbsent(word.length(), new LayoutCache(1)))
                .add(word);
        }
    }

}

package state;

import core.IndexRange;

import java.util.ArrayList;

/**
 * A completion offered for the tokens in range: its candidates (CompletionCandidates) and how one
 * is applied, an EnumSupport code (1: its tokens replace the range's, 2: their words are set on the
 * range's phrases, each phrase once).
 */
public final class CompletionState {
    public final IndexRange range;
    public final ArrayList candidates;
    public final int mode;

    /**
     * Both lists are held as given, so later changes by the caller show here.
     */
    public CompletionState(IndexRange range, ArrayList candidates, int mode) {
        this.range = range;
        this.candidates = candidates;
        this.mode = mode;
    }
}

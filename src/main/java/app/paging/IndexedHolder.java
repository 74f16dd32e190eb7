package app.paging;

import app.input.InputState;

import motion.TextRange;

/**
 * Input state holding an index and its text range.
 * */
public final class IndexedHolder implements InputState {
    /**
     * Index of the held range; fixed, while the range can be replaced.
     */
    public final int index;
    public TextRange item;

    public IndexedHolder(int index, TextRange item) {
        this.index = index;
        this.item = item;
    }
}

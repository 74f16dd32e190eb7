package core;

/** A range of list indices, end excluded. */
public final class IndexRange {
    public final int start;
    public final int end;

    /**
     * No check that start <= end; equal values give an empty range.
     */
    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

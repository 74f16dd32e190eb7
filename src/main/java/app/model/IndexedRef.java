/*
 * Operand that pairs a WordRef with a start and end position, all fixed at construction.
 */
package app.model;

import app.input.WordRef;

public final class IndexedRef implements Operand {
    public final WordRef ref;
    public final int start;
    public final int end;

    public IndexedRef(WordRef ref, int start, int end) {
        this.ref = ref;
        this.start = start;
        this.end = end;
    }
}

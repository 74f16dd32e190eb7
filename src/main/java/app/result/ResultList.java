package app.result;

import java.util.List;

/**
 * The text and note pairs of a result; built from a stream's collected list.
 */
public final class ResultList {
    public final List pairs;

    public ResultList(Object pairs) {
        // Null passes through. Any other object that is not a List throws ClassCastException.
        this.pairs = (List) pairs;
    }
}

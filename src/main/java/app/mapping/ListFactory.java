/*
 * A function whose behavior is set by the constructor used. The no-argument form ignores its
 * String input and returns an empty ArrayList with capacity 500. The sized form computes a number
 * from an Integer.
 */
package app.mapping;

import java.util.ArrayList;
import java.util.function.Function;

public final class ListFactory implements Function {
    public final int capacity;
    public final int kind;

    public ListFactory(int size) {
        kind = 1;
        capacity = size;
    }

    public ListFactory() {
        kind = 0;
        capacity = 500;
    }

    @Override
    public final Object apply(Object keyCount) {
        switch (kind) {
            case 0:
                String source = (String) keyCount;
                return new ArrayList(capacity);
            default:
                Integer collectLimit = (Integer) keyCount;
                int count = collectLimit;
                // This uses integer division. With capacity 10 and input 25: 25/10 is 2, times 2
                // is 4, plus 1 plus 25 gives 30. A null input throws on unboxing.
                return collectLimit.intValue() / capacity * 2 + 1 + count;
        }
    }
}

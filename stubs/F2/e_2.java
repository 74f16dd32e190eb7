// Stand-in for a Kotlin-generated BinaryOperator lambda class (called members only).
package F2;

import java.util.function.BinaryOperator;

public final class e_2<T> implements BinaryOperator<T> {
    private final int tag;

    public e_2(int tag) {
        this.tag = tag;
    }

    @Override
    public T apply(T first, T second) {
        // Tag 2 keeps the later element, so a reduce gives the last one.
        if (tag == 2) {
            return second;
        }
        throw new IllegalArgumentException("tag " + tag);
    }
}

/*
 * A BiFunction that ignores its first argument. It adds offset, weight and, when weight is
 * positive, a bonus of 500 to the Integer total, counting null as 0.
 */
package app.mapping;

import java.util.function.BiFunction;

public final class WeightedSum implements BiFunction {
    public final int offset;
    public final int weight;
    public final int bonusLimit;

    public WeightedSum(int offset, int weight) {
        this.offset = offset;
        this.weight = weight;
        this.bonusLimit = 500;
    }

    @Override
    public final Object apply(Object value, Object total) {
        Integer t = (Integer) total;
        int sum = (t == null ? 0 : t) + offset;
        // With total 10, offset 2 and weight 3 the result is 12 + 3 + 500 = 515. With weight 0 it
        // is 12.
        return sum + weight + (weight > 0 ? bonusLimit : 0);
    }
}

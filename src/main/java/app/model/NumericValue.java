/*
 * Operand wrapping a boxed Double, which may therefore be null.
 */
package app.model;

public final class NumericValue implements Operand {
    public final Double value;

    public NumericValue(Double value) {
        this.value = value;
    }
}

package app.model;

/**
 * A term of a calculator expression: a number or an operator.
 */
public interface Operand {
}

package symbols;

import key.KeyConfig;

import keys.MarkKey;

/**
 * A mark key standing for a symbol, such as a WordRef math operator.
 */
public final class SymbolToken extends MarkKey {
    /**
     * The symbol this key stands for, of no fixed type.
     */
    public final Object symbol;

    public SymbolToken(KeyConfig draft, Object symbol) {
        super(draft);
        this.symbol = symbol;
    }
}

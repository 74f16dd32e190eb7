package app.input;

import app.parse.InputTarget;

import symbols.SymbolToken;

/**
 * Math symbols a SymbolToken stands for; the calculator reads them by ordinal.
 */
public enum WordRef {
    /**
     * The calculator reads these by ordinal. Reordering or inserting constants changes what
     * existing ordinals mean.
     */
    Equal, Plus, Minus, Multiply, Divide, Percent, Permille, Permyriad, Brackets, Dot;

    public boolean matches(InputTarget target) {
        // Compares by identity, which is exact for enum constants.
        return target instanceof SymbolToken && ((SymbolToken) target).symbol == this;
    }

    public static boolean contains(InputTarget target) {
        return target instanceof SymbolToken && ((SymbolToken) target).symbol instanceof WordRef;
    }
}

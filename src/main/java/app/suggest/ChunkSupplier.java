/*
 * Supplies a new object on each call, chosen by kind: an empty insertion-ordered LinkedHashMap for
 * kind 0, a KeyFactory key labelled "(" under WordRef.Brackets for kind 1, and the matching ")"
 * key for any other kind.
 */
package app.suggest;

import common.KeyFactory;
import common.KeyLabel;
import app.input.WordRef;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class ChunkSupplier implements Supplier {
    public final int kind;

    public ChunkSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        WordRef wordRef = WordRef.Brackets;
        switch (this.kind) {
            case 0:
                return new LinkedHashMap();
            case 1:
                int i = KeyFactory.count;
                return KeyFactory.create(wordRef, new KeyLabel("(", 0));
            default:
                int i2 = KeyFactory.count;
                return KeyFactory.create(wordRef, new KeyLabel(")", 0));
        }
    }
}

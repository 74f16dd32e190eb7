/*
 * Merges two values by kind: kind 0 keeps the first WordSnapshot, kind 1 keeps the Object[] with
 * the higher Double in slot 0, and any other kind returns the second argument.
 */
package app.suggest;

import app.model.WordSnapshot;

import java.util.function.BinaryOperator;

public final class BinaryPicker implements BinaryOperator {
    public final int kind;

    public BinaryPicker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            case 0:
                WordSnapshot kept = (WordSnapshot) first;
                WordSnapshot dropped = (WordSnapshot) second;
                return kept;
            case 1:
                Object[] best = (Object[]) first;
                Object[] candidate = (Object[]) second;
                // A null best lets the first candidate win; equal scores keep best, so 0.8 against
                // 0.8 returns best.
                if (best == null) {
                    return candidate;
                }
                double bestScore = ((Double) best[0]).doubleValue();
                return Double.compare(bestScore, ((Double) candidate[0]).doubleValue()) < 0 ? candidate : best;
        }
        return second;
    }
}

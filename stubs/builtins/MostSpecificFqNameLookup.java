// Stand-in for kotlin-reflect's NullabilityAnnotationStatesImpl cache lambda (called members only).
package builtins;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Kind 20: the value of the most specific name in the owner's map (ConstraintSetStates.owner) that
 * is the key's dotted name or one of its parents; null when none is.
 */
public class MostSpecificFqNameLookup implements Function1 {
    public final Object target;

    public MostSpecificFqNameLookup(Object target, int kind) {
        this.target = target;
    }

    @Override
    public Object invoke(Object key) {
        Map<?, ?> states = (Map<?, ?>) ((gesture.ConstraintSetStates) target).owner;
        String name = key.toString();
        Object best = null;
        int bestLength = -1;
        for (Map.Entry<?, ?> e : states.entrySet()) {
            String prefix = e.getKey().toString();
            if ((name.equals(prefix) || name.startsWith(prefix + ".")) && prefix.length() > bestLength) {
                best = e.getValue();
                bestLength = prefix.length();
            }
        }
        return best;
    }
}

// Stand-in for a kotlin-reflect lambda class (called members only).
package C1;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Kind 20: the value of the most specific name in the owner's map (ConstraintSetStates.owner) that
 * is the key's dotted name or one of its parents; null when none is.
 */
public class c_2 implements Function1 {
    public final Object target;

    public c_2(Object target, int kind) {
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

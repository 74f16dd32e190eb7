// Stand-in for kotlin-reflect's ReflectClassStructure (called members only).
package runtime;

import java.util.Set;

public final class ReflectClassStructure {
    // Argument types handed to the visitor as they are.
    public static final Set<Class<?>> TYPES_ELIGIBLE_FOR_SIMPLE_VISIT = Set.of(Integer.class, Character.class, Byte.class, Long.class,
            Short.class, Boolean.class, Double.class, Float.class, int[].class, char[].class, byte[].class,
            long[].class, short[].class, boolean[].class, double[].class, float[].class, Class.class, String.class);

    private ReflectClassStructure() {
    }
}

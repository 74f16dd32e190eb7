package gestures;

import java.util.ArrayList;
import java.util.List;

/**
 * The points a finger passed over.
 */
public final class TouchTrace {
    public final List points = new ArrayList();

    /**
     * A null trace counts as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(TouchTrace trace) {
        return trace == null || trace.points.isEmpty();
    }
}

package maps;

import java.util.LinkedHashMap;

/**
 * Lists under names, in the order the names were added.
 */
public final class MapHolder {
    /**
     * Putting an existing name again replaces its list but keeps its first place.
     */
    public final LinkedHashMap map = new LinkedHashMap();
}

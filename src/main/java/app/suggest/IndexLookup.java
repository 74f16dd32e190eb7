/*
 * Two-argument lookup over two maps, chosen by kind: kind 0 resolves an id to a WordSnapshot
 * through an index array, and any other kind resolves keys to a Set of Integer.
 */
package app.suggest;

import app.model.WordSnapshot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public final class IndexLookup implements BiFunction {
    public final int kind;
    public final Map indexMap;
    public final Map valueMap;

    public IndexLookup(HashMap indexMap, Map valueMap, int kind) {
        this.kind = kind;
        this.indexMap = indexMap;
        this.valueMap = valueMap;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Integer[] indices = (Integer[]) first;
                Integer id = (Integer) second;
                // Example: indexMap {7→2}, indices [4, 9, 11] and id 7 give position 2, then
                // valueMap.get(11); an id absent from indexMap yields null.
                Integer position = (Integer) this.indexMap.get(id);
                if (position == null) {
                    return null;
                }
                return (WordSnapshot) this.valueMap.get(indices[position.intValue()]);
            default:
                Integer valueKey = (Integer) first;
                Integer indexKey = (Integer) second;
                Map map = this.indexMap;
                // indexMap may be null. A hit in it wins and gives a one-element set; otherwise
                // the result is valueMap's set for valueKey, or Set.of(-10).
                Integer mapped = map != null ? (Integer) map.get(indexKey) : null;
                if (mapped != null) {
                    return Set.of(mapped);
                }
                return (Set) this.valueMap.getOrDefault(valueKey, Set.of(-10));
        }
    }
}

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

    public IndexLookup(HashMap map, Map map2, int i) {
        this.kind = i;
        this.indexMap = map;
        this.valueMap = map2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Integer[] indices = (Integer[]) obj;
                Integer id = (Integer) obj2;
                // Kind 0 maps an id to a position in the given array, then to its snapshot; an
                // unmapped id gives null.
                Integer num = (Integer) this.indexMap.get(id);
                if (num == null) {
                    return null;
                }
                Integer num2 = indices[num.intValue()];
                return (WordSnapshot) this.valueMap.get(num2);
            default:
                Integer id2 = (Integer) obj;
                Integer id3 = (Integer) obj2;
                Map map = this.indexMap;
                // A direct mapping wins as a single-element set; otherwise falls back to the value
                // map, with a set of -10 when absent.
                Integer num3 = map != null ? (Integer) map.get(id3) : null;
                if (num3 != null) {
                    return Set.of(num3);
                }
                return (Set) this.valueMap.getOrDefault(id2, Set.of(-10));
        }
    }
}

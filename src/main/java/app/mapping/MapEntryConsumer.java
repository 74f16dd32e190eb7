/*
 * A BiConsumer for a map whose values are themselves maps. For each outer key it asks the mapper
 * once for that key's labels. It then hands those labels, the shared target list and the flag to a
 * StateWrapper that walks the inner map.
 */
package app.mapping;

import app.ime.layout.StateWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class MapEntryConsumer implements BiConsumer {
    public final Function mapper;
    public final List target;
    public final Boolean flag;

    public MapEntryConsumer(MultiMapper mapper, ArrayList target, Boolean flag) {
        this.mapper = mapper;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void accept(Object key, Object value) {
        String text = (String) key;
        Map entry = (Map) value;
        Function transform = this.mapper;
        String[] labels = (String[]) transform.apply(text);

        // The cast back to MultiMapper holds because the constructor only accepts a MultiMapper.
        BiConsumer wrapper = new StateWrapper((MultiMapper) transform, (ArrayList) this.target, this.flag, labels, 1);
        entry.forEach(wrapper);
    }
}

package app.paging;

import app.model.Phrase;

import maps.MapHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pages through the list stored under the selected key of a map.
 * */
public final class KeyedPageList extends PagedList {
    public final MapHolder mapSource;
    public String selectedKey;

    public KeyedPageList(Phrase phrase, MapHolder holder,
                              int pageSize) {
        super(phrase, pageSize);
        this.mapSource = holder;
        // starts on the first key of the map
        selectedKey = (String) new ArrayList<>(((Map) mapSource.map).keySet()).get(0);
    }

    @Override
    public List getItems() {
        // A missing key yields a fresh empty list, so adding to it does not change the map.
        return (List) ((Map) mapSource.map).getOrDefault(selectedKey, new ArrayList<>());
    }
}

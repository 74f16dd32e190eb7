package app.list;

import java.util.ArrayList;
import java.util.List;

/** A list's items, with the view that shows them. */
public final class ListHolder {
    public Object view;
    public final List<Object> items = new ArrayList<>();

    public final Object itemAt(int position) {
        // A position outside 0 to size - 1 throws IndexOutOfBoundsException.
        return items.get(position);
    }
}

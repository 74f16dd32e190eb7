// Stand-in for Kotlin's CollectionsKt (called members only).
package N0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class m_2 {
    private m_2() {
    }

    public static Object K0(List<?> list) {
        if (list.size() != 1) throw new IllegalArgumentException("List has " + list.size() + " elements, expected one.");
        return list.get(0);
    }

    public static List<Pair> T0(List<?> first, List<?> second) {
        List<Pair> pairs = new ArrayList<>();
        for (int n = 0; n < Math.min(first.size(), second.size()); n++) {
            pairs.add(new Pair(first.get(n), second.get(n)));
        }
        return pairs;
    }

    public static boolean r0(Iterable<?> iterable, Object element) {
        for (Object item : iterable) {
            if (java.util.Objects.equals(item, element)) return true;
        }
        return false;
    }

    public static List<Object> H0(Collection<?> first, Collection<?> second) {
        List<Object> all = new ArrayList<>(first);
        all.addAll(second);
        return all;
    }
}

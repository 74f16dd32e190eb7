package words;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The stems (spellings) and words (radicals) that candidates must have; an empty list accepts
 * any. Equal lists, equal filters.
 */
public final class FilterState {
    public final List prefixes;
    public final List suffixes;

    public FilterState(List prefixes, List suffixes) {
        this.prefixes = prefixes;
        this.suffixes = suffixes;
    }

    public FilterState(FilterState other) {
        // Copies both lists, so later changes to the other filter do not reach this one.
        this(new ArrayList(other.prefixes), new ArrayList(other.suffixes));
    }

    @Override
    public boolean equals(Object obj) {
        // Lists compare element by element and in order, so the same stems in another order make a
        // different filter.
        return obj instanceof FilterState && this.prefixes.equals(((FilterState) obj).prefixes)
                && this.suffixes.equals(((FilterState) obj).suffixes);
    }

    @Override
    public int hashCode() {
        // Hashes the same lists equals compares, so equal filters hash alike.
        return Objects.hash(this.prefixes, this.suffixes);
    }
}

/*
 * A mutable holder with public fields. MultiMapper kinds 1 and 2 read label rows from its values
 * list.
 */
package app.mapping;

import java.util.List;
import java.util.function.Function;

public final class ItemGroup {
    public String label;
    public String key;
    public List ids;
    public List<String[]> values;
    public Function transform;
}

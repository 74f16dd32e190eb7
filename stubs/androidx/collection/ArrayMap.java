// Stand-in for androidx's ArrayMap (called members only).
package androidx.collection;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {
}

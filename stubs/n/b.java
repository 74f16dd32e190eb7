// Stand-in for androidx's ArrayMap (called members only).
package n;

import java.util.HashMap;

public class b<K, V> extends HashMap<K, V> {
}

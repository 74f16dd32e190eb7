// Stand-in for kotlin-reflect's JavaType with its annotations.
package B1;

import java.util.Collection;

public interface d_2 {
    Collection getAnnotations();
}

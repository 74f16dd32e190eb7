// Stand-in for kotlin-reflect's Named declaration (called members only).
package o1;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface o_2 {
    Name getName();
}

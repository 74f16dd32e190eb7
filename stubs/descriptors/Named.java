// Stand-in for kotlin-reflect's Named declaration (called members only).
package descriptors;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface Named {
    Name getName();
}

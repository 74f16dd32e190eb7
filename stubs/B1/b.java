// Stand-in for kotlin-reflect's JavaAnnotationOwner (its annotations, one looked up by name).
package B1;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface b {
    Collection r();

    app.reflect.e_2 t(FqName fqName);
}

// Stand-in for kotlin-reflect's JavaAnnotationOwner (its annotations, one looked up by name).
package B1;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface b {
    Collection getAnnotations();

    app.reflect.e_2 findAnnotation(FqName fqName);
}

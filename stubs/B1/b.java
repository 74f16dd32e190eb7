// Stand-in for kotlin-reflect's JavaAnnotationOwner (its annotations, one looked up by name).
package B1;

import java.util.Collection;

public interface b {
    Collection r();

    app.reflect.e_2 t(K1.c_2 fqName);
}

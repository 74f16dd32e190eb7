// Stand-in for kotlin-reflect's JavaAnnotationOwner (its annotations, one looked up by name).
package javastructure;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface JavaAnnotationOwner {
    Collection getAnnotations();

    app.reflect.ReflectJavaAnnotation findAnnotation(FqName fqName);
}

// Stand-in for kotlin-reflect's JavaType with its annotations.
package javastructure;

import java.util.Collection;

public interface JavaType {
    Collection getAnnotations();
}

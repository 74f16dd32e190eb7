// Stand-in for kotlin-reflect's JavaConstructor (its type parameters).
package javastructure;

import java.util.List;

public interface JavaConstructor {
    List getTypeParameters();
}

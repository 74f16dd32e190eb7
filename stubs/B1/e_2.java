// Stand-in for kotlin-reflect's JavaConstructor (its type parameters).
package B1;

import java.util.List;

public interface e_2 {
    List getTypeParameters();
}

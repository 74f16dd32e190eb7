// Stand-in for kotlin-reflect's ReflectJavaTypeParameter (the wrapped TypeVariable).
package app.reflect;

import java.lang.reflect.TypeVariable;

public final class C_2 {
    public final TypeVariable typeVariable;

    public C_2(TypeVariable typeVariable) {
        this.typeVariable = typeVariable;
    }
}

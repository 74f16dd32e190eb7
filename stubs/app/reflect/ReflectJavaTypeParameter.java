// Stand-in for kotlin-reflect's ReflectJavaTypeParameter (the wrapped TypeVariable).
package app.reflect;

import java.lang.reflect.TypeVariable;

public final class ReflectJavaTypeParameter {
    public final TypeVariable typeVariable;

    public ReflectJavaTypeParameter(TypeVariable typeVariable) {
        this.typeVariable = typeVariable;
    }
}

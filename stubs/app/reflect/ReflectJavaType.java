// Stand-in for kotlin-reflect's ReflectJavaType (the wrapped reflection Type).
package app.reflect;

import java.lang.reflect.Type;

public abstract class ReflectJavaType {
    public abstract Type getReflectType();
}

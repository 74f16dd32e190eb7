// Stand-in for kotlin-reflect's ReflectJavaMethod (the wrapped Method).
package app.reflect;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectJavaMethod extends ReflectJavaMember {
    public final Method method;

    public ReflectJavaMethod(Method method) {
        this.method = method;
    }

    @Override
    public Member getMember() {
        return method;
    }
}

// Stand-in for kotlin-reflect's ReflectJavaMethod (the wrapped Method).
package app.reflect;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class x_2 extends w_2 {
    public final Method method;

    public x_2(Method method) {
        this.method = method;
    }

    @Override
    public Member getMember() {
        return method;
    }
}

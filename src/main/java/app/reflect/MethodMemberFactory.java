package app.reflect;

import java.lang.reflect.Method;

import app.reflect.x_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object that wraps a reflective Method in a new x_2. f and getName must keep matching
 * the x_2(Method) constructor called in d.
 */
public final class MethodMemberFactory extends X0.g_2 implements W0.b {
    public static final MethodMemberFactory INSTANCE = new MethodMemberFactory(1);

    public MethodMemberFactory(int i) {
        super(i);
    }

    @Override
    public final Object d(Object obj) {
        Method method = (Method) obj;
        Intrinsics.checkNotNullParameter(method, "p0");
        return new x_2(method);
    }

    @Override
    public final c1.e_2 e() {
        return X0.q_2.a.b(x_2.class);
    }

    // JVM signature of the referenced constructor
    @Override
    public final String f() {
        return "<init>(Ljava/lang/reflect/Method;)V";
    }

    @Override
    public final String getName() {
        return "<init>";
    }
}

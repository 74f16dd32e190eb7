package app.reflect;

import java.lang.reflect.Constructor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object that wraps a reflective Constructor in a new ConstructorMember. f and getName
 * describe the wrapper's constructor, so they change together with the call below.
 */
public final class ConstructorMemberFactory extends X0.g_2 implements W0.b {
    public static final ConstructorMemberFactory INSTANCE = new ConstructorMemberFactory(1);

    public ConstructorMemberFactory(int i) {
        super(i);
    }

    @Override
    public final Object d(Object obj) {
        Constructor constructor = (Constructor) obj;
        Intrinsics.checkNotNullParameter(constructor, "p0");
        // A fresh wrapper is built on every call. Nothing is cached.
        return new ConstructorMember(constructor);
    }

    @Override
    public final c1.e_2 e() {
        return X0.q_2.a.b(ConstructorMember.class);
    }

    // JVM signature of the referenced constructor
    @Override
    public final String f() {
        return "<init>(Ljava/lang/reflect/Constructor;)V";
    }

    @Override
    public final String getName() {
        return "<init>";
    }
}

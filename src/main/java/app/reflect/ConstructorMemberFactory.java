package app.reflect;

import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function object that wraps a reflective Constructor in a new ConstructorMember. getSignature and
 * getName describe the wrapper's constructor, so they change together with the call below.
 */
public final class ConstructorMemberFactory extends FunctionReference implements Function1 {
    public static final ConstructorMemberFactory INSTANCE = new ConstructorMemberFactory(1);

    public ConstructorMemberFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Constructor constructor = (Constructor) obj;
        Intrinsics.checkNotNullParameter(constructor, "p0");
        // A fresh wrapper is built on every call. Nothing is cached.
        return new ConstructorMember(constructor);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ConstructorMember.class);
    }

    // JVM signature of the referenced constructor
    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Constructor;)V";
    }

    @Override
    public final String getName() {
        return "<init>";
    }
}

package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function object that wraps a reflective Method in a new ReflectJavaMethod. getSignature and
 * getName must keep matching the ReflectJavaMethod(Method) constructor called in invoke.
 */
public final class MethodMemberFactory extends FunctionReference implements Function1 {
    public static final MethodMemberFactory INSTANCE = new MethodMemberFactory(1);

    public MethodMemberFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Method method = (Method) obj;
        Intrinsics.checkNotNullParameter(method, "p0");
        return new ReflectJavaMethod(method);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ReflectJavaMethod.class);
    }

    // JVM signature of the referenced constructor
    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Method;)V";
    }

    @Override
    public final String getName() {
        return "<init>";
    }
}

/*
 * Lets code that takes a Kotlin Function1 test whether a reflective member is marked synthetic. It
 * reports itself as a reference to Member.isSynthetic, so Kotlin reflection can describe it.
 */
package app.reflect;

import java.lang.reflect.Member;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function object that maps a Member to Boolean.valueOf(member.isSynthetic()). getSignature and
 * getName describe that same method.
 */
public final class SyntheticMemberFilter extends FunctionReference implements Function1 {
    /**
     * Shared stateless instance. The 1 given to FunctionReference is the arity, matching the
     * single argument of invoke.
     */
    public static final SyntheticMemberFilter INSTANCE = new SyntheticMemberFilter(1);

    public SyntheticMemberFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs first, so a non-Member argument throws ClassCastException and a null one
        // fails the null check before isSynthetic is reached.
        Intrinsics.checkNotNullParameter((Member) obj, "p0");
        return Boolean.valueOf(((Member) obj).isSynthetic());
    }

    @Override
    public final KDeclarationContainer getOwner() {
        // The owner is Member, the type that declares the referenced method, not this class.
        return Reflection.getOrCreateKotlinClass(Member.class);
    }

    // JVM signature of the referenced method
    @Override
    public final String getSignature() {
        return "isSynthetic()Z";
    }

    @Override
    public final String getName() {
        return "isSynthetic";
    }
}

/*
 * Function1 that maps a reflective Member to Boolean.valueOf(member.isSynthetic()) and describes
 * itself as a reference to Member.isSynthetic. Its behaviour matches SyntheticMemberFilter in
 * every method.
 */
package app.reflect;

import java.lang.reflect.Member;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class SyntheticMemberPredicate extends FunctionReference implements Function1 {
    /**
     * Shared stateless instance, created with arity 1 for the one argument invoke takes.
     */
    public static final SyntheticMemberPredicate INSTANCE = new SyntheticMemberPredicate(1);

    public SyntheticMemberPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Member argument fails the cast with ClassCastException, and null fails the null
        // check.
        Intrinsics.checkNotNullParameter((Member) obj, "p0");
        return Boolean.valueOf(((Member) obj).isSynthetic());
    }

    @Override
    public final KDeclarationContainer getOwner() {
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

package app.reflect;

import java.lang.reflect.Member;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object that maps a Member to Boolean.valueOf(member.isSynthetic()). f and getName
 * describe that same method.
 */
public final class SyntheticMemberFilter extends X0.g_2 implements W0.b {
    public static final SyntheticMemberFilter INSTANCE = new SyntheticMemberFilter(1);

    public SyntheticMemberFilter(int i) {
        super(i);
    }

    @Override
    public final Object d(Object obj) {
        Intrinsics.checkNotNullParameter((Member) obj, "p0");
        // Boxed through Boolean.valueOf, so only the two cached Boolean instances are ever
        // returned.
        return Boolean.valueOf(((Member) obj).isSynthetic());
    }

    @Override
    public final c1.e_2 e() {
        return X0.q_2.a.b(Member.class);
    }

    // JVM signature of the referenced method
    @Override
    public final String f() {
        return "isSynthetic()Z";
    }

    @Override
    public final String getName() {
        return "isSynthetic";
    }
}

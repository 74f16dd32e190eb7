package app.reflect;

import java.lang.reflect.Member;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same code as SyntheticMemberFilter: it maps a Member to its boxed isSynthetic flag and reports
 * the same name and signature.
 */
public final class SyntheticMemberPredicate extends X0.g_2 implements W0.b {
    public static final SyntheticMemberPredicate INSTANCE = new SyntheticMemberPredicate(1);

    public SyntheticMemberPredicate(int i) {
        super(i);
    }

    @Override
    public final Object d(Object obj) {
        Intrinsics.checkNotNullParameter((Member) obj, "p0");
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

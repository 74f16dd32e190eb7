package app.reflect;

import java.lang.reflect.Field;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object that wraps a reflective Field in a new FieldMember. f and getName must keep
 * matching the FieldMember(Field) constructor it calls.
 */
public final class FieldMemberFactory extends X0.g_2 implements W0.b {
    public static final FieldMemberFactory INSTANCE = new FieldMemberFactory(1);

    public FieldMemberFactory(int i) {
        super(i);
    }

    @Override
    public final Object d(Object obj) {
        Field field = (Field) obj;
        Intrinsics.checkNotNullParameter(field, "p0");
        return new FieldMember(field);
    }

    @Override
    public final c1.e_2 e() {
        return X0.q_2.a.b(FieldMember.class);
    }

    // JVM signature of the referenced constructor
    @Override
    public final String f() {
        return "<init>(Ljava/lang/reflect/Field;)V";
    }

    @Override
    public final String getName() {
        return "<init>";
    }
}

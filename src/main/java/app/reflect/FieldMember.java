package app.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one Field. getMember() hands the same object back as a Member.
 */
public final class FieldMember extends ReflectJavaMember {
    public final Field field;

    @Override
    public final Member getMember() {
        return this.field;
    }

    public FieldMember(Field field) {
        Intrinsics.checkNotNullParameter(field, "member");
        this.field = field;
    }
}

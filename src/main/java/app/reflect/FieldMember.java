package app.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

import app.reflect.w_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one Field. a() hands the same object back as a Member.
 */
public final class FieldMember extends w_2 {
    public final Field field;

    @Override
    public final Member a() {
        return this.field;
    }

    public FieldMember(Field field) {
        Intrinsics.checkNotNullParameter(field, "member");
        this.field = field;
    }
}

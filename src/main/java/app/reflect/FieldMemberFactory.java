package app.reflect;

import java.lang.reflect.Field;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function object that wraps a reflective Field in a new FieldMember. getSignature and getName must
 * keep matching the FieldMember(Field) constructor it calls.
 */
public final class FieldMemberFactory extends FunctionReference implements Function1 {
    public static final FieldMemberFactory INSTANCE = new FieldMemberFactory(1);

    public FieldMemberFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Field field = (Field) obj;
        Intrinsics.checkNotNullParameter(field, "p0");
        return new FieldMember(field);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FieldMember.class);
    }

    // JVM signature of the referenced constructor
    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Field;)V";
    }

    @Override
    public final String getName() {
        return "<init>";
    }
}

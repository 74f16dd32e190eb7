/*
 * Adapts one reflective Constructor to the JavaConstructor interface. The constructor object is
 * stored once and returned by getMember. Each call to getTypeParameters converts the constructor's
 * type variables into ReflectJavaTypeParameter wrappers.
 */
package app.reflect;

import javastructure.JavaConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one Constructor. getMember() hands the same object back as a Member.
 */
public final class ConstructorMember extends ReflectJavaMember implements JavaConstructor {
    public final Constructor constructor;

    @Override
    public final Member getMember() {
        return this.constructor;
    }

    public ConstructorMember(Constructor constructor) {
        // A null constructor throws here, reporting the parameter as "member", before the field is
        // set.
        Intrinsics.checkNotNullParameter(constructor, "member");
        this.constructor = constructor;
    }

    // Wraps every type parameter of the constructor
    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = this.constructor.getTypeParameters();
        // The reflection API returns an empty array when there are no type variables, so the
        // result is then an empty list.
        Intrinsics.checkNotNullExpressionValue(typeParameters, "member.typeParameters");
        // Sized to the parameter count. A new list is built on each call, so callers never share
        // one.
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            // Wrappers are appended in declaration order, so an index in the list matches the
            // position in the constructor's type parameter list.
            arrayList.add(new ReflectJavaTypeParameter(typeVariable));
        }
        return arrayList;
    }
}

package app.reflect;

import java.lang.reflect.Type;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

import app.reflect.B_2;

/**
 * Wraps a Class as the Type returned by a(). r() always returns the same shared empty collection.
 */
public final class ClassTypeElement extends B_2 implements B1.d_2 {
    public final Class javaType;

    @Override
    public Type a() {
        return this.javaType;
    }

    public ClassTypeElement(Class cls) {
        this.javaType = cls;
    }

    // Always empty
    @Override
    public Collection r() {
        return CollectionsKt.emptyList();
    }
}

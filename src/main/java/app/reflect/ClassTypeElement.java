package app.reflect;

import javastructure.JavaType;

import java.lang.reflect.Type;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * Wraps a Class as the Type returned by getReflectType(). getAnnotations() always returns the
 * same shared empty collection.
 */
public final class ClassTypeElement extends ReflectJavaType implements JavaType {
    public final Class javaType;

    @Override
    public Type getReflectType() {
        return this.javaType;
    }

    public ClassTypeElement(Class cls) {
        this.javaType = cls;
    }

    // Always empty
    @Override
    public Collection getAnnotations() {
        return CollectionsKt.emptyList();
    }
}

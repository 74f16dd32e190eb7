/*
 * Annotation argument that passes its name to the base class and keeps an arbitrary value object.
 */
package app.reflect;

import javastructure.JavaAnnotationArgument;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ObjectValue extends ReflectJavaAnnotationArgument implements JavaAnnotationArgument {
    public final Object value;

    public ObjectValue(Name name, Object value) {
        super(name);
        this.value = value;
    }
}

/*
 * Annotation argument that passes its name to the base class and keeps a Class value in javaClass.
 */
package app.reflect;

import javastructure.JavaAnnotationArgument;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ClassLiteralValue extends ReflectJavaAnnotationArgument implements JavaAnnotationArgument {
    public final Class javaClass;

    public ClassLiteralValue(Name name, Class cls) {
        super(name);
        this.javaClass = cls;
    }
}

/*
 * Annotation argument that passes its name to the base class and keeps one enum constant as its
 * value.
 */
package app.reflect;

import javastructure.JavaAnnotationArgument;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class EnumEntryValue extends ReflectJavaAnnotationArgument implements JavaAnnotationArgument {
    public final Enum enumEntry;

    public EnumEntryValue(Name name, Enum enumEntry) {
        super(name);
        this.enumEntry = enumEntry;
    }
}

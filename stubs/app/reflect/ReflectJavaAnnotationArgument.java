// Stand-in for kotlin-reflect's ReflectJavaAnnotationArgument (the argument's name).
package app.reflect;

import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class ReflectJavaAnnotationArgument {
    public final Name name;

    public ReflectJavaAnnotationArgument(Name name) {
        this.name = name;
    }
}

// Stand-in for kotlin-reflect's ReflectJavaAnnotationArgument (the argument's name).
package app.reflect;

import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class f {
    public final Name name;

    public f(Name name) {
        this.name = name;
    }
}

package app.reflect;

import app.reflect.f;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Named value holding a Class. The name goes to the superclass.
 */
public final class ClassLiteralValue extends f implements B1.a_2 {
    public final Class javaClass;

    public ClassLiteralValue(Name name, Class cls) {
        super(name);
        this.javaClass = cls;
    }
}

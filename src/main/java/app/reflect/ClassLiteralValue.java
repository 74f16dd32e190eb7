package app.reflect;

import app.reflect.f;

/**
 * Named value holding a Class. The name goes to the superclass.
 */
public final class ClassLiteralValue extends f implements B1.a_2 {
    public final Class javaClass;

    public ClassLiteralValue(K1.f name, Class cls) {
        super(name);
        this.javaClass = cls;
    }
}

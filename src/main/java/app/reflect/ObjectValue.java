package app.reflect;

import app.reflect.f;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Named value holding any object. The constructor accepts null unchanged.
 */
public final class ObjectValue extends f implements B1.a_2 {
    public final Object value;

    public ObjectValue(Name name, Object value) {
        super(name);
        this.value = value;
    }
}

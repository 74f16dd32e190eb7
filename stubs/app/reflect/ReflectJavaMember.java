// Stand-in for kotlin-reflect's ReflectJavaMember (the wrapped reflection Member).
package app.reflect;

import java.lang.reflect.Member;

public abstract class ReflectJavaMember {
    public abstract Member getMember();
}

// Stand-in for kotlin-reflect's ReflectJavaMember (the wrapped reflection Member).
package app.reflect;

import java.lang.reflect.Member;

public abstract class w_2 {
    public abstract Member getMember();
}

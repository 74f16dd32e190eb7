// Stand-in for kotlin-reflect's ReflectJavaAnnotationArgument (the argument's name).
package app.reflect;

public abstract class f {
    public final K1.f name;

    public f(K1.f name) {
        this.name = name;
    }
}

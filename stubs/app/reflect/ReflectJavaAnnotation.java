// Stand-in for kotlin-reflect's ReflectJavaAnnotation (a type only).
package app.reflect;

public final class ReflectJavaAnnotation {
}

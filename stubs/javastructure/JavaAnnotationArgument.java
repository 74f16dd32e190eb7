// Stand-in for kotlin-reflect's JavaAnnotationArgument (a marker).
package javastructure;

public interface JavaAnnotationArgument {
}

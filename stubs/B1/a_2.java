// Stand-in for kotlin-reflect's JavaAnnotationArgument (a marker).
package B1;

public interface a_2 {
}

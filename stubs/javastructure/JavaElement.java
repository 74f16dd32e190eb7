// Stand-in for kotlin-reflect's JavaElement (a marker).
package javastructure;

public interface JavaElement {
}

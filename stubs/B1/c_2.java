// Stand-in for kotlin-reflect's JavaElement (a marker).
package B1;

public interface c_2 {
}

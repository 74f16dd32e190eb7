// Stand-in for kotlin-reflect's Name (a type only).
package names;

public interface Name {
}

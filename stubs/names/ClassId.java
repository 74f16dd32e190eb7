// Stand-in for kotlin-reflect's ClassId (a type only).
package names;

public interface ClassId {
}

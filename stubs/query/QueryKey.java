// Stand-in for the key type of a kotlin-reflect Java-structure lookup (a type only).
package query;

public interface QueryKey {
}

// Stand-in for the root of kotlin-reflect's Java-structure interfaces (a type only).
package app.data;

public interface Repository {
}

// Stand-in for kotlin-reflect's resolved class (type only).
package resolved;

public interface ResolvedClass {
}

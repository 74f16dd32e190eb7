// Stand-in for kotlin-reflect's LookupLocation (type only).
package lookup;

public interface LookupLocation {
}

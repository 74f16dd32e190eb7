// Stand-in for kotlin-reflect's LookupTracker (type only).
package lookup;

public interface LookupTracker {
}

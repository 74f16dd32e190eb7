// Stand-in for kotlin-reflect's LookupTracker (type only).
package t1;

public interface a_2 {
}

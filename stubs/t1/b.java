// Stand-in for kotlin-reflect's LookupLocation (type only).
package t1;

public interface b {
}

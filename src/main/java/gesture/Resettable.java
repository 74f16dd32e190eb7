/*
 * Contract for objects that can be reset and closed separately.
 */
package gesture;

public interface Resettable {
    void reset();

    void close();
}

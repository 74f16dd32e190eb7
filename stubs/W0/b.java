// Stand-in for kotlin-stdlib's Function1 (invoke as d).
package W0;

public interface b {
    Object d(Object obj);
}

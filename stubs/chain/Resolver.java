// Stand-in for a library resolver that answers a request (called members only).
package chain;

public interface Resolver {
    Object resolve(Request request);
}

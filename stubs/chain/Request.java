// Stand-in for a library request passed along a resolver chain (type only).
package chain;

public interface Request {
}

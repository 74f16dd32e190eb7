// Stand-in for kotlin-reflect's copy builder build step (called members only).
package providers;

public interface FunctionSource {
    descriptors.FunctionSymbol build();
}

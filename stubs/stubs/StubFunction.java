// Stand-in for kotlin-reflect's error function descriptor, whose copy builder returns it (type only).
package stubs;

public class StubFunction implements descriptors.FunctionSymbol {
}

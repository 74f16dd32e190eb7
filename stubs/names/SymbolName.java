// Stand-in for kotlin-reflect's Name (type only).
package names;

public interface SymbolName {
}

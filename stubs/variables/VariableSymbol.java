// Stand-in for kotlin-reflect's VariableDescriptor (type only).
package variables;

public interface VariableSymbol {
}

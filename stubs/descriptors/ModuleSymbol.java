// Stand-in for kotlin-reflect's ModuleDescriptor (type only).
package descriptors;

public interface ModuleSymbol {
}

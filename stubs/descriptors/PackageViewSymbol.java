// Stand-in for kotlin-reflect's PackageViewDescriptor (type only).
package descriptors;

public interface PackageViewSymbol {
}

// Stand-in for kotlin-reflect's PackageFragmentDescriptor (type only).
package descriptors;

public interface PackageFragmentDescriptor {
}

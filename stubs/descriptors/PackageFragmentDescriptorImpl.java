// Stand-in for kotlin-reflect's PackageFragmentDescriptorImpl (called members only).
package descriptors;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public class PackageFragmentDescriptorImpl implements PackageFragmentDescriptor {
    public final FqName fqName;

    public PackageFragmentDescriptorImpl(FqName fqName) {
        this.fqName = fqName;
    }
}

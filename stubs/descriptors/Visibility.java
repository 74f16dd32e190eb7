// Stand-in for kotlin-reflect's DescriptorVisibility (type only).
package descriptors;

public interface Visibility {
}

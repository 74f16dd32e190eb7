// Stand-in for kotlin-reflect's KDeclarationContainerImpl (type only).
package reflection;

public interface DeclarationContainer {
}

// Stand-in for kotlin-reflect's class lookup that resolves descriptors to classes (called members only).
package resolution;

public interface ClassResolver {
    resolved.ResolvedClass resolve(descriptors.ClassSymbol classSymbol);
}

// Stand-in for kotlin-reflect's ClassDescriptor (a type only).
package base;

public interface ClassDescriptor {
}

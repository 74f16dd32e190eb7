// Stand-in for kotlin-reflect's ClassDescriptor (called members only).
package descriptors;

public interface ClassDescriptor extends ClassifierDescriptorWithTypeParameters {
    types.SimpleType getDefaultType();

    types.ClassTypeConstructorImpl getTypeConstructor();
}

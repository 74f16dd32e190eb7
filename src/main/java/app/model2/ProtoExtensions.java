/*
 * Declares extension fields for the Kotlin metadata protobuf messages, built on the lite protobuf
 * runtime bundled under kotlin.reflect. Each field is a static constant made by the Extensions
 * helpers from a containing-message default, a value default, a field number, a wire type and a
 * value class. The descriptors are shared by every caller, and a parser must have them in an
 * ExtensionRegistryLite to decode these fields as extensions.
 */
package app.model2;

import app.proto.ext.Extensions;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * Builds every extension descriptor once, in the static initializer. registerAllExtensions then adds
 * all twelve to a registry.
 */
public abstract class ProtoExtensions {
    /**
     * Protobuf field numbers only have to be unique within one containing message. That is why 150
     * can repeat across Class, Constructor, Function and the other messages.
     */
    public static final GeneratedExtension classAnnotation;
    public static final GeneratedExtension constructorAnnotation;
    public static final GeneratedExtension functionAnnotation;
    public static final GeneratedExtension propertyAnnotation;
    public static final GeneratedExtension propertyGetterAnnotation;
    public static final GeneratedExtension propertySetterAnnotation;
    public static final GeneratedExtension packageFqName;
    public static final GeneratedExtension enumEntryAnnotation;
    public static final GeneratedExtension parameterAnnotation;
    public static final GeneratedExtension typeAnnotation;
    public static final GeneratedExtension typeParameterAnnotation;
    public static final GeneratedExtension compileTimeValue;

    static {
        // This is the only plain-value extension. It is an INT32 at 151 on ProtoBuf.Package, with
        // default 0, and its type class is Integer.
        packageFqName = Extensions.newExtension(ProtoBuf.Package.getDefaultInstance(), 0, null, 151, FieldType.INT32, Integer.class);
        // Each message extension here receives the containing type's default instance, the
        // Annotation default instance, a field number, MESSAGE and Annotation.class.
        classAnnotation = Extensions.newMessageExtension(ProtoBuf.Class.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, FieldType.MESSAGE, ProtoBuf.Annotation.class);
        constructorAnnotation = Extensions.newMessageExtension(ProtoBuf.Constructor.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, FieldType.MESSAGE, ProtoBuf.Annotation.class);
        functionAnnotation = Extensions.newMessageExtension(ProtoBuf.Function.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, FieldType.MESSAGE, ProtoBuf.Annotation.class);
        // ProtoBuf.Property is extended four times, at 150, 151, 152 and 153. Any new
        // ProtoBuf.Property extension needs a number not yet used on it.
        propertyAnnotation = Extensions.newMessageExtension(ProtoBuf.Property.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, FieldType.MESSAGE, ProtoBuf.Annotation.class);
        propertyGetterAnnotation = Extensions.newMessageExtension(ProtoBuf.Property.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 152, FieldType.MESSAGE, ProtoBuf.Annotation.class);
        propertySetterAnnotation = Extensions.newMessageExtension(ProtoBuf.Property.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 153, FieldType.MESSAGE, ProtoBuf.Annotation.class);
        // Unlike the others, this one uses ProtoBuf.Annotation.Argument.Value as both its default and
        // its value type.
        compileTimeValue = Extensions.newExtension(ProtoBuf.Property.getDefaultInstance(), ProtoBuf.Annotation.Argument.Value.getDefaultInstance(), ProtoBuf.Annotation.Argument.Value.getDefaultInstance(), 151, FieldType.MESSAGE, ProtoBuf.Annotation.Argument.Value.class);
        // The last four each extend a different message at 150, so none of them clash with the
        // Property numbers above.
        enumEntryAnnotation = Extensions.newMessageExtension(ProtoBuf.EnumEntry.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, FieldType.MESSAGE, ProtoBuf.Annotation.class);
        parameterAnnotation = Extensions.newMessageExtension(ProtoBuf.ValueParameter.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, FieldType.MESSAGE, ProtoBuf.Annotation.class);
        typeAnnotation = Extensions.newMessageExtension(ProtoBuf.Type.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, FieldType.MESSAGE, ProtoBuf.Annotation.class);
        typeParameterAnnotation = Extensions.newMessageExtension(ProtoBuf.TypeParameter.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), 150, FieldType.MESSAGE, ProtoBuf.Annotation.class);
    }

    /**
     * Calling this static method first runs the static initializer, so every field is set before
     * it is added.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        // The registry keys each extension by its containing type and field number, so the 150s on
        // different messages stay separate entries.
        registry.add(packageFqName);
        registry.add(classAnnotation);
        registry.add(constructorAnnotation);
        registry.add(functionAnnotation);
        registry.add(propertyAnnotation);
        registry.add(propertyGetterAnnotation);
        registry.add(propertySetterAnnotation);
        registry.add(compileTimeValue);
        registry.add(enumEntryAnnotation);
        registry.add(parameterAnnotation);
        registry.add(typeAnnotation);
        registry.add(typeParameterAnnotation);
    }
}

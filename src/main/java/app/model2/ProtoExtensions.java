package app.model2;

import app.proto.EnumValueOptions;
import app.proto.ExtensionRangeOptions;
import app.proto.FieldOptions;
import app.proto.FileDescriptorProto;
import app.proto.FileOptions;
import app.proto.GenericMessage;
import app.proto.MessageDefaults;
import app.proto.MethodOptions;
import app.proto.OneofOptions;
import app.proto.ServiceOptions;
import app.proto.EnumOptions;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import app.proto.ext.Extensions;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * Builds every extension descriptor once, in the static initializer. registerExtensions then adds
 * all twelve to a registry.
 */
public abstract class ProtoExtensions {
    public static final GeneratedExtension messageExtension;
    public static final GeneratedExtension enumExtension;
    public static final GeneratedExtension nestedExtension;
    public static final GeneratedExtension boolExtension;
    public static final GeneratedExtension repeatedExtension;
    public static final GeneratedExtension mapExtension;
    public static final GeneratedExtension intExtension;
    public static final GeneratedExtension longExtension;
    public static final GeneratedExtension stringListExtension;
    public static final GeneratedExtension doubleExtension;
    public static final GeneratedExtension floatExtension;
    public static final GeneratedExtension typeExtension;

    static {
        // This is the only plain-value extension. It is an INT32 at 151 on MessageDefaults, with
        // default 0, and its type class is Integer.
        intExtension = Extensions.newExtension(MessageDefaults.INSTANCE, 0, null, 151, FieldType.INT32, Integer.class);
        // Number 150 is reused across many extended types. Repeating a number is only allowed
        // because each use is on a different type.
        messageExtension = Extensions.newMessageExtension(FileDescriptorProto.INSTANCE, GenericMessage.INSTANCE, 150, FieldType.MESSAGE, GenericMessage.class);
        enumExtension = Extensions.newMessageExtension(EnumValueOptions.INSTANCE, GenericMessage.INSTANCE, 150, FieldType.MESSAGE, GenericMessage.class);
        nestedExtension = Extensions.newMessageExtension(ExtensionRangeOptions.INSTANCE, GenericMessage.INSTANCE, 150, FieldType.MESSAGE, GenericMessage.class);
        // FileOptions is extended four times, at 150, 151, 152 and 153. Any new FileOptions
        // extension needs a number not yet used on it.
        boolExtension = Extensions.newMessageExtension(FileOptions.INSTANCE, GenericMessage.INSTANCE, 150, FieldType.MESSAGE, GenericMessage.class);
        repeatedExtension = Extensions.newMessageExtension(FileOptions.INSTANCE, GenericMessage.INSTANCE, 152, FieldType.MESSAGE, GenericMessage.class);
        mapExtension = Extensions.newMessageExtension(FileOptions.INSTANCE, GenericMessage.INSTANCE, 153, FieldType.MESSAGE, GenericMessage.class);
        // Unlike the others, this one uses OneofOptions as both its default and its value type.
        typeExtension = Extensions.newExtension(FileOptions.INSTANCE, OneofOptions.INSTANCE, OneofOptions.INSTANCE, 151, FieldType.MESSAGE, OneofOptions.class);
        longExtension = Extensions.newMessageExtension(ServiceOptions.INSTANCE, GenericMessage.INSTANCE, 150, FieldType.MESSAGE, GenericMessage.class);
        stringListExtension = Extensions.newMessageExtension(MethodOptions.INSTANCE, GenericMessage.INSTANCE, 150, FieldType.MESSAGE, GenericMessage.class);
        doubleExtension = Extensions.newMessageExtension(EnumOptions.INSTANCE, GenericMessage.INSTANCE, 150, FieldType.MESSAGE, GenericMessage.class);
        floatExtension = Extensions.newMessageExtension(FieldOptions.INSTANCE, GenericMessage.INSTANCE, 150, FieldType.MESSAGE, GenericMessage.class);
    }

    /**
     * Only extensions added here reach the registry. A new field declared above must also be added
     * below.
     */
    public static void registerExtensions(ExtensionRegistryLite registry) {
        registry.add(intExtension);
        registry.add(messageExtension);
        registry.add(enumExtension);
        registry.add(nestedExtension);
        registry.add(boolExtension);
        registry.add(repeatedExtension);
        registry.add(mapExtension);
        registry.add(typeExtension);
        registry.add(longExtension);
        registry.add(stringListExtension);
        registry.add(doubleExtension);
        registry.add(floatExtension);
    }
}

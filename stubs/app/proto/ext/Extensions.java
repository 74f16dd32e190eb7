// Stand-in for protobuf-lite's extension factories: kotlin-reflect's GeneratedMessageLite builds them.
package app.proto.ext;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType;

public final class Extensions {
    private Extensions() {
    }

    public static GeneratedExtension newExtension(MessageLite containing, Object defaultValue,
            MessageLite messageDefault, int number, FieldType type, Class singularType) {
        return GeneratedMessageLite.newSingularGeneratedExtension(
                containing, defaultValue, messageDefault, null, number, type, singularType);
    }

    public static GeneratedExtension newMessageExtension(MessageLite containing, MessageLite messageDefault,
            int number, FieldType type, Class singularType) {
        return GeneratedMessageLite.newRepeatedGeneratedExtension(
                containing, messageDefault, null, number, type, false, singularType);
    }
}

// Stand-in for a protobuf message type's default instance: kotlin-reflect's ProtoBuf.Type.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class EnumOptions {
    public static final ProtoBuf.Type INSTANCE = ProtoBuf.Type.getDefaultInstance();
}

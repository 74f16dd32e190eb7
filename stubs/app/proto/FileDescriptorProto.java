// Stand-in for a protobuf message type's default instance: kotlin-reflect's ProtoBuf.Class.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class FileDescriptorProto {
    public static final ProtoBuf.Class INSTANCE = ProtoBuf.Class.getDefaultInstance();
}

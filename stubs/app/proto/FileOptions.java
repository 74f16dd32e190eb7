// Stand-in for a protobuf message type's default instance: kotlin-reflect's ProtoBuf.Property.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class FileOptions {
    public static final ProtoBuf.Property INSTANCE = ProtoBuf.Property.getDefaultInstance();
}

// Stand-in for a protobuf message type's default instance: kotlin-reflect's ProtoBuf.Package.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class MessageDefaults {
    public static final ProtoBuf.Package INSTANCE = ProtoBuf.Package.getDefaultInstance();
}

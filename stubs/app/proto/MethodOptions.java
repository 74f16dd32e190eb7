// Stand-in for a protobuf message type's default instance: kotlin-reflect's ProtoBuf.ValueParameter.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class MethodOptions {
    public static final ProtoBuf.ValueParameter INSTANCE = ProtoBuf.ValueParameter.getDefaultInstance();
}

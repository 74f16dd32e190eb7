// Stand-in for a protobuf message type's default instance: kotlin-reflect's ProtoBuf.Function.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ExtensionRangeOptions {
    public static final ProtoBuf.Function INSTANCE = ProtoBuf.Function.getDefaultInstance();
}

// Stand-in for a protobuf message type's default instance: kotlin-reflect's ProtoBuf.Constructor.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class EnumValueOptions {
    public static final ProtoBuf.Constructor INSTANCE = ProtoBuf.Constructor.getDefaultInstance();
}

// Stand-in for a protobuf message type's default instance: kotlin-reflect's ProtoBuf.EnumEntry.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ServiceOptions {
    public static final ProtoBuf.EnumEntry INSTANCE = ProtoBuf.EnumEntry.getDefaultInstance();
}

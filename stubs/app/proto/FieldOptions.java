// Stand-in for a protobuf message type's default instance: kotlin-reflect's ProtoBuf.TypeParameter.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class FieldOptions {
    public static final ProtoBuf.TypeParameter INSTANCE = ProtoBuf.TypeParameter.getDefaultInstance();
}

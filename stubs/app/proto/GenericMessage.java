// Stand-in for a protobuf message type's default instance: kotlin-reflect's ProtoBuf.Annotation.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class GenericMessage {
    public static final ProtoBuf.Annotation INSTANCE = ProtoBuf.Annotation.getDefaultInstance();
}

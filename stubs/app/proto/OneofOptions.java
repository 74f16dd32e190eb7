// Stand-in for a protobuf message type's default instance: kotlin-reflect's ProtoBuf.Annotation.Argument.Value.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class OneofOptions {
    public static final ProtoBuf.Annotation.Argument.Value INSTANCE = ProtoBuf.Annotation.Argument.Value.getDefaultInstance();
}

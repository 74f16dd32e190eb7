// Stand-in for kotlin-reflect's FunctionDescriptor.CopyBuilder (called members only).
package descriptors;

import java.util.List;

public interface CopyBuilder {
    CopyBuilder setVisibility(Visibility visibility);

    CopyBuilder B(List prototype);

    CopyBuilder setOwner(DeclarationSymbol owner);

    CopyBuilder setModality(int modality);

    CopyBuilder setName(kotlin.reflect.jvm.internal.impl.name.Name name);

    CopyBuilder Q();

    CopyBuilder R();

    CopyBuilder S();

    CopyBuilder Y();

    CopyBuilder Z();

    CopyBuilder setKind(int kind);

    CopyBuilder j();

    CopyBuilder k(accessors.ReceiverSymbol receiver);

    CopyBuilder setReturnType(types.TypeRef type);

    CopyBuilder t();

    CopyBuilder setAdditionalAnnotations(annotations.AnnotationSet additionalAnnotations);
}

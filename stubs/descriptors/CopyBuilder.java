// Stand-in for kotlin-reflect's FunctionDescriptor.CopyBuilder (called members only).
package descriptors;

import java.util.List;

public interface CopyBuilder {
    CopyBuilder A(Visibility visibility);

    CopyBuilder B(List prototype);

    CopyBuilder E(DeclarationSymbol owner);

    CopyBuilder K(int modality);

    CopyBuilder O(names.SymbolName name);

    CopyBuilder Q();

    CopyBuilder R();

    CopyBuilder S();

    CopyBuilder Y();

    CopyBuilder Z();

    CopyBuilder e(int kind);

    CopyBuilder j();

    CopyBuilder k(accessors.ReceiverSymbol receiver);

    CopyBuilder n(types.TypeRef type);

    CopyBuilder t();

    CopyBuilder y(annotations.AnnotationSet additionalAnnotations);
}

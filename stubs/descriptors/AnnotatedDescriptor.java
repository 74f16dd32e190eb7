// Stand-in for kotlin-reflect's Annotated (a descriptor and the annotations it carries).
package descriptors;

import names.QualifiedName;

public interface AnnotatedDescriptor {
    Annotations getAnnotations();

    interface Annotations {
        boolean hasAnnotation(QualifiedName fqName);
    }
}

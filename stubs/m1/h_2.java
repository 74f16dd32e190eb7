// Stand-in for kotlin-reflect's Annotations (called members only).
package m1;

public interface h_2 extends Iterable<b> {
    default b b(K1.c_2 fqName) {
        for (b annotation : this) {
            if (fqName.equals(annotation.a())) return annotation;
        }
        return null;
    }

    default boolean isEmpty() {
        return !iterator().hasNext();
    }
}

// Stand-in for kotlin-reflect's SpecialJvmAnnotations (called members only).
package jvmnames;

import names.ClassIdentifier;

public final class KnownClassIds {
    /** The annotation whose presence marks a repeatable annotation class. */
    public static final ClassIdentifier MARKER = new ClassIdentifier("java.lang.annotation.Repeatable");
}

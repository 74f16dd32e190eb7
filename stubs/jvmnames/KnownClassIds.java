// Stand-in for kotlin-reflect's SpecialJvmAnnotations (called members only).
package jvmnames;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class KnownClassIds {
    /** The annotation whose presence marks a repeatable annotation class. */
    public static final ClassId MARKER = ClassId.topLevel(new FqName("java.lang.annotation.Repeatable"));
}

// Stand-in for Kotlin's DropTakeSequence (called members only).
package l2;

import kotlin.sequences.Sequence;

public interface c_2 {
    // The sequence without its first element.
    Sequence<Object> a();
}

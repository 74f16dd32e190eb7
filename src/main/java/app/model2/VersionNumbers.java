/*
 * A BinaryVersion subclass with a DEFAULT of 1.0.7. Its constructor rejects a null varargs array
 * and passes a copy of it to the base class.
 */
package app.model2;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class VersionNumbers extends BinaryVersion {
    public static final VersionNumbers DEFAULT;

    static {
        DEFAULT = new VersionNumbers(1, 0, 7);
        new VersionNumbers();
    }

    public VersionNumbers(int... numbers) {
        super(copyChecked(numbers));
    }

    // Checks the argument before handing a copy to the base constructor.
    private static int[] copyChecked(int[] numbers) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        // Copying keeps later writes to the caller's array from changing the stored version.
        return Arrays.copyOf(numbers, numbers.length);
    }
}

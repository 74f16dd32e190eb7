// Stand-in for Kotlin's ArraysKt (called members only).
package N0;

public final class i_2 {
    private i_2() {
    }

    public static Object u0(Object[] array) {
        if (array.length != 1) throw new IllegalArgumentException("Array has " + array.length + " elements, expected one.");
        return array[0];
    }
}

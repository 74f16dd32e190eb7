// Stand-in for kotlin's parameter check on an unboxed enum, where 0 stands for null (called members only).
package core;

public final class EnumChecks {
    public static void checkParameter(String name, int value) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}

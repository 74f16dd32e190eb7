// Stand-in for kotlin-reflect's JvmMetadataVersion (called members only).
package J1;

public final class f {
    public static final f g = new f(new int[] {2, 2, 0}, false);

    private final int[] numbers;
    private final boolean strict;

    public f(int[] numbers, boolean strict) {
        this.numbers = numbers;
        this.strict = strict;
    }

    private int at(int index) {
        return index < numbers.length ? numbers[index] : 0;
    }

    // Versions 0.x and 1.0 never are; others up to the given version, or one minor past it when not strict.
    public boolean b(f ours) {
        if (at(0) == 0 || at(0) == 1 && at(1) == 0) return false;
        int limitMinor = ours.at(1) + (strict ? 0 : 1);
        if (at(0) != ours.at(0)) return at(0) < ours.at(0);
        if (at(1) != limitMinor) return at(1) < limitMinor;
        return !strict || at(2) <= ours.at(2);
    }
}

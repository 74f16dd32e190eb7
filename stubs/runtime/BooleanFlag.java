// Stand-in for kotlin's Ref.BooleanRef (called members only).
package runtime;

public final class BooleanFlag {
    public boolean value;
}

// Stand-in for kotlin's Unit (type only).
package base;

public final class UnitValue {
}

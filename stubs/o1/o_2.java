// Stand-in for kotlin-reflect's Named declaration (called members only).
package o1;

public interface o_2 {
    K1.f getName();
}

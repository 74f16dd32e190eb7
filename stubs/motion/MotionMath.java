// Stand-in for Material's AnimationUtils lerps (called members only).
package motion;

public class MotionMath {
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    public static int lerpInt(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}

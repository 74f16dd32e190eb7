// Stand-in for androidx's Transition (called members only).
package androidx.transition;

import android.animation.Animator;

import java.util.ArrayList;

public class Transition {
    /** The transition's animators that are running. */
    public final ArrayList<Animator> currentAnimators = new ArrayList<>();
}

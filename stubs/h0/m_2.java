// Stand-in for androidx's Transition (called members only).
package h0;

import android.animation.Animator;

import java.util.ArrayList;

public class m_2 {
    /** The transition's animators that are running. */
    public final ArrayList<Animator> o = new ArrayList<>();
}

/*
 * Gives a view a state list animator that animates its elevation between zero and a chosen value
 * as its states change, with the duration read from an integer resource.
 */
package app.layout.behavior;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.Resources;
import android.view.View;

/**
 * Builds elevation state list animators for views.
 */
public abstract class StateListAnimatorHelper {
  public static final int[] STATE_LIST_ANIMATOR_ATTRS =
      new int[] {android.R.attr.stateListAnimator};
  
  public static void applyElevationStateAnimator(View view, float elevation) {
    Resources resources = view.getResources();
    int animationDuration =
        resources.getInteger(2131361794);
    
    StateListAnimator stateListAnimator = new StateListAnimator();
    
    // State sets are matched in the order they are added, so this more specific set has to come
    // before the plain enabled set, or it could never match.
    stateListAnimator.addState(
        new int[] {android.R.attr.state_enabled, 2130969670, -2130969671},
        ObjectAnimator.ofFloat(view, "elevation", new float[] {0.0f}).setDuration(animationDuration));
    
    stateListAnimator.addState(
        new int[] {android.R.attr.state_enabled},
        ObjectAnimator.ofFloat(view, "elevation", new float[] {elevation}).setDuration(animationDuration));
    
    // The empty set matches any state, so a disabled view drops to zero elevation at once.
    stateListAnimator.addState(
        new int[] {}, ObjectAnimator.ofFloat(view, "elevation", new float[] {0.0f}).setDuration(0));
    
    view.setStateListAnimator(stateListAnimator);
  }
}

// Stand-in for androidx's ActivityRecreator.LifecycleCheckCallbacks (called members only).
package x;

import android.app.Activity;

public class a_2 extends androidx.lifecycle.f {
    /** The token of the activity being recreated, and the activity. */
    public Object a;
    public final Activity b;

    public a_2(Activity activity) {
        b = activity;
    }
}

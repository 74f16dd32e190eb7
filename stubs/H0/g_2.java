// Stand-in for Material's SideSheetBehavior.StateSettlingTracker (called members only).
package H0;

import android.view.View;

import app.ui.DeferredAction;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class g_2 {
    /** The state to settle to, whether the settling step is posted, and the behavior. */
    public int b;
    public boolean c;
    public final Object e;

    public g_2(SideSheetBehavior behavior) {
        e = behavior;
    }

    /** Keeps settling towards the state: posts one settling step on the sheet's next frame. */
    public void a(int targetState) {
        SideSheetBehavior behavior = (SideSheetBehavior) e;
        View sheet = behavior.q == null ? null : behavior.q.get();
        if (sheet == null) {
            return;
        }
        b = targetState;
        if (!c) {
            sheet.postOnAnimation(new DeferredAction(this, 2));
            c = true;
        }
    }
}

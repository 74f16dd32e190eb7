// Stand-in for Material's MaterialBackOrchestrator (called members only).
package A0;

import android.os.Build;
import android.view.View;

public final class h_2 {
    /** The back callback delegate (null before API 33), the back handler and its view. */
    public e_2 c;
    public b d;
    public View e;

    public h_2(b handler, View view) {
        c = Build.VERSION.SDK_INT >= 33 ? new e_2() : null;
        d = handler;
        e = view;
    }
}

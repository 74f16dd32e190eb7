// Stand-in for androidx's ViewDragHelper (called members only).
package androidx.customview.widget;

import android.view.View;
import android.widget.OverScroller;

public class ViewDragHelper {
    /** The settling scroller and the view it moves. */
    public final OverScroller b;
    public final View c;

    public ViewDragHelper(View captured) {
        c = captured;
        b = new OverScroller(captured.getContext());
    }

    /** One settling step: moves the view to the scroller's position; false once settled. */
    public boolean g() {
        boolean keepGoing = b.computeScrollOffset();
        c.offsetLeftAndRight(b.getCurrX() - c.getLeft());
        c.offsetTopAndBottom(b.getCurrY() - c.getTop());
        return keepGoing;
    }
}

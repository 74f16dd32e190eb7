// Stand-in for androidx's ViewDragHelper (called members only).
package androidx.customview.widget;

import android.view.View;
import android.widget.OverScroller;

public class ViewDragHelper {
    /** The settling scroller and the view it moves. */
    public final OverScroller scroller;
    public final View capturedView;

    public ViewDragHelper(View captured) {
        capturedView = captured;
        scroller = new OverScroller(captured.getContext());
    }

    /** One settling step: moves the view to the scroller's position; false once settled. */
    public boolean continueSettling() {
        boolean keepGoing = scroller.computeScrollOffset();
        capturedView.offsetLeftAndRight(scroller.getCurrX() - capturedView.getLeft());
        capturedView.offsetTopAndBottom(scroller.getCurrY() - capturedView.getTop());
        // Never sets the drag state back to idle, unlike ViewDragHelper.
        return keepGoing;
    }
}

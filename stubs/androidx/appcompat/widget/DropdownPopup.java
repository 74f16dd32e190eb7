// Stand-in for appcompat's AppCompatSpinner.DropdownPopup (called members only).
package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;
import android.widget.ListPopupWindow;

public class DropdownPopup extends ListPopupWindow {
    /** The spinner it drops down from, and the spinner's visible part. */
    public final View owner;
    public final Rect visibleRect = new Rect();

    public DropdownPopup(View owner) {
        super(owner.getContext());
        this.owner = owner;
        setAnchorView(owner);
    }

    /** The dropdown is as wide as the spinner's content. */
    public void measureContentWidth() {
        // Uses the spinner's width less its padding; appcompat measures the items when the width
        // wraps content.
        setContentWidth(owner.getWidth() - owner.getPaddingLeft() - owner.getPaddingRight());
    }

    public void show(int textDirection, int textAlignment) {
        measureContentWidth();
        show();
        getListView().setTextDirection(textDirection);
        getListView().setTextAlignment(textAlignment);
    }
}

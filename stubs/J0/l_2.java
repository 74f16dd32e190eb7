// Stand-in for Material's DropdownMenuEndIconDelegate (called members only).
package J0;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class l_2 {
    /** The end icon, the dropdown's text view, and whether the popup state changed since. */
    public View d;
    public AutoCompleteTextView h;
    public boolean m;

    public l_2(View endIcon, AutoCompleteTextView textView) {
        d = endIcon;
        h = textView;
    }

    /** The end icon shows the dropdown as open (activated) or closed. */
    public void t(boolean checked) {
        d.setActivated(checked);
    }
}

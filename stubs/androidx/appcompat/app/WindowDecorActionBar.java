// Stand-in for appcompat's WindowDecorActionBar (called members only).
package androidx.appcompat.app;

import android.view.View;

public class WindowDecorActionBar {
    /** The action bar's container view. */
    public View containerView;
}

// Stand-in for appcompat's ContextThemeWrapper (called members only).
package i;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class d_2 extends ContextThemeWrapper {
    public d_2(Context base, int theme) {
        super(base, theme);
    }
}

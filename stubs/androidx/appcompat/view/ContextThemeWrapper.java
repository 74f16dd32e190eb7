// Stand-in for appcompat's ContextThemeWrapper (called members only).
package androidx.appcompat.view;

import android.content.Context;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, int theme) {
        super(base, theme);
    }
}

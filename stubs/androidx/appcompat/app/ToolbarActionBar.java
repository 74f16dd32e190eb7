// Stand-in for appcompat's ToolbarActionBar (called members only).
package androidx.appcompat.app;

import android.view.Window;

public class ToolbarActionBar {
    public final Window.Callback windowCallback;

    public ToolbarActionBar(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}

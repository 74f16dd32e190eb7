// Stand-in for appcompat's ToolbarActionBar (called members only).
package actionbar;

import android.view.Window;

public class ToolbarActionBar {
    public final Window.Callback windowCallback;

    public ToolbarActionBar(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}

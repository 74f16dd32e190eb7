// Stand-in for appcompat's ToolbarActionBar menu-click listener (called members only).
package androidx.appcompat.app;

import androidx.appcompat.widget.ToolbarItemClickListener;

public class ToolbarMenuListener implements ToolbarItemClickListener {
    public final ToolbarActionBar actionBar;

    public ToolbarMenuListener(ToolbarActionBar actionBar) {
        this.actionBar = actionBar;
    }
}

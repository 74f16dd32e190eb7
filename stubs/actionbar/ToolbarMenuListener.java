// Stand-in for appcompat's ToolbarActionBar menu-click listener (called members only).
package actionbar;

public class ToolbarMenuListener implements widget.ToolbarItemClickListener {
    public final ToolbarActionBar actionBar;

    public ToolbarMenuListener(ToolbarActionBar actionBar) {
        this.actionBar = actionBar;
    }
}

// Stand-in for appcompat's Toolbar listener on its ActionMenuView's item clicks (called members only).
package androidx.appcompat.widget;

public class ToolbarItemListener implements MenuItemClickListener {
    public final Toolbar toolbar;

    public ToolbarItemListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}

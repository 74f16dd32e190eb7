// Stand-in for appcompat's Toolbar (called members only).
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

public class Toolbar {
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();
    public ToolbarItemClickListener onMenuItemClickListener;
}

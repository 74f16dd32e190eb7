// Stand-in for appcompat's ActionMenuView (called members only).
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilderCallback;

public class ActionMenuView {
    public MenuBuilderCallback menuBuilderCallback;
    public MenuItemClickListener onMenuItemClickListener;
}

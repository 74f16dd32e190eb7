// Stand-in for appcompat's ActionMenuView (called members only).
package androidx.appcompat.widget;

public class ActionMenuView {
    public menu.MenuCallback menuBuilderCallback;
    public widget.MenuItemClickListener onMenuItemClickListener;
}

// Stand-in for appcompat's ActionMenuView (called members only).
package androidx.appcompat.widget;

public class ActionMenuView {
    public menu.MenuCallback w;
    public widget.MenuItemClickListener B;
}

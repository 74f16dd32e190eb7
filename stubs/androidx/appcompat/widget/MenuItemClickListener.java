// Stand-in for appcompat's ActionMenuView.OnMenuItemClickListener (type only).
package androidx.appcompat.widget;

public interface MenuItemClickListener {
}

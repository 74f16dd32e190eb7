// Stand-in for appcompat's Toolbar.OnMenuItemClickListener (type only).
package androidx.appcompat.widget;

public interface ToolbarItemClickListener {
}

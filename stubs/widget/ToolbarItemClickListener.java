// Stand-in for appcompat's Toolbar.OnMenuItemClickListener (type only).
package widget;

public interface ToolbarItemClickListener {
}

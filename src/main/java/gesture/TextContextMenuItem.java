/*
 * Text context menu actions, each with a fixed label and a string resource id. isEditingAction
 * returns false for select_all, copy and favorite, and true for the other five.
 */
package gesture;

public enum TextContextMenuItem {
    backspace("回删", R.string.backspace),
    select_all("全选", R.string.selectAll),
    copy("复制", R.string.copy),
    paste("粘贴", R.string.paste),
    cut("剪切", R.string.cut),
    undo("撤销", R.string.undo),
    redo("重做", R.string.redo),
    favorite("收藏", R.string.favorite);

    public final String label;
    public final int titleResId;
    TextContextMenuItem(String label, int titleResId) {
        this.label = label;
        this.titleResId = titleResId;
    }

    public static boolean isEditingAction(TextContextMenuItem item) {
        // The switch is keyed by ordinal, so reordering the constants changes which actions return
        // false.
        switch (item.ordinal()) {
            //1: select_all, 2: copy, 7: favorite
            case 1: case 2: case 7:
                return false;
            default:
                return true;
        }
    }

}

package org.crazydan.studio.app.ime.kuaizi.ui.view.xpad;

/**
 * The XPad view; padMode is the mode it draws in.
 */
public class XPadView {
    /**
     * Static, so one mode is shared by every XPad view.
     */
    public static int padMode;
}

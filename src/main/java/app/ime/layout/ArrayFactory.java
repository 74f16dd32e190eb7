/*
 * Maps a fixed kind code to an array constructor, so one IntFunction instance yields arrays of
 * length n whose element type depends on kind.
 */
package app.ime.layout;

import java.util.function.IntFunction;

import org.crazydan.studio.app.ime.kuaizi.ui.view.xpad.XPadView;

import pad.PadItem;
import suggest.Suggestion;

/** Creates arrays whose element type is selected by {@link #kind}. */
public final class ArrayFactory
implements IntFunction {
    public final int kind;

    @Override
    public final Object apply(int n) {
        // Kinds 5, 6 and any unlisted code give PadItem[n]; 3 and 4 give Object[n][] with null
        // rows; 2 gives String[n]; 0 and 1 give Suggestion[n]. A negative n throws
        // NegativeArraySizeException.
        switch (this.kind) {
            default: {
                return new PadItem[n];
            }
            case 6: {
                int mode = XPadView.padMode;
                return new PadItem[n];
            }
            case 5: {
                int mode = XPadView.padMode;
                return new PadItem[n];
            }
            case 4: {
                return new Object[n][];
            }
            case 3: {
                return new Object[n][];
            }
            case 2: {
                return new String[n];
            }
            case 1: {
                return new Suggestion[n];
            }
            case 0: 
        }
        return new Suggestion[n];
    }

    public ArrayFactory(int n) {
        this.kind = n;
    }
}

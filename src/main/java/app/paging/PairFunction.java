package app.paging;

import android.text.Editable;
import android.view.inputmethod.InputConnection;

import java.util.function.BiFunction;

/**
 * Two-argument function; {@link #kind} selects the work:
 * <ul>
 * <li>0: adds a {@link KeyCount}'s count to the previous value, for Map#compute</li>
 * <li>1: the text of an Editable between two offsets</li>
 * <li>other: the selected text of an InputConnection</li>
 * </ul>
 * 
 * @see MapFiller
 * */
public final class PairFunction implements BiFunction {
    public final int kind;
    public final Object source;
    
    public PairFunction(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object apply(Object t, Object t2) {
        switch (kind) {
        case 0: {
            Integer prev = (Integer) t2;
            KeyCount keyCount = (KeyCount) source;
            // Adds this KeyCount's count to the existing total, e.g. 3 + 2 = 5; with no previous
            // value the count itself is stored.
            return (prev == null ? 0 : prev.intValue()) + keyCount.count;
        }
        case 1: 
            Integer start = (Integer) t;
            Integer end = (Integer) t2;
            Editable editable = (Editable) source;
            
            // Offsets follow CharSequence.subSequence, so start is inclusive and end exclusive;
            // out-of-range offsets throw.
            return editable.subSequence(start, end);
        default:
            InputConnection connection = (InputConnection) source;
            // Can be null when nothing is selected or the connection does not support it.
            return connection.getSelectedText(InputConnection.GET_TEXT_WITH_STYLES);
        }
    }

}

package app.ime.layout;

import java.util.function.Consumer;

import app.input.WordFormDraft;
import app.suggest.Item;

import keyboard.KeyStyle;

import keys.ItemKeyBuilder;

/**
 * Fills a key draft from two arguments. Kind 2 makes a candidate char key input its code (the
 * unit code joined with the candidate, which stays its shown spelling) and then runs the next
 * consumer. Any other kind (19) sets an item key's item and style.
 */
public final class ArgsConfigurer
implements Consumer {
    public final Object first;
    public final int kind;
    public final Object second;

    public ArgsConfigurer(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 2: {
                WordFormDraft draft = (WordFormDraft)object;
                // For kind 2, second runs after the spelling is set, so it sees the spelling and
                // may still change it.
                draft.spelling = (String)this.first;
                ((Consumer)this.second).accept(object);
                return;
            }
            default: {
                // Every kind other than 2 expects an ItemKeyBuilder, and first must be an Item; a
                // mismatch throws ClassCastException.
                ItemKeyBuilder draft = (ItemKeyBuilder)object;
                draft.item = (Item)this.first;
                draft.style = (KeyStyle)this.second;
            }
        }
    }
}

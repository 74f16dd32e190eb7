/*
 * Sets the visual style of a WordFormDraft according to a kind code, then passes the draft to a
 * following consumer, which runs after the style is set and can override it.
 */
package app.ime.layout;

import java.util.function.Consumer;

import app.input.WordFormDraft;
import app.input.GridLayout;

/** Applies a style to a {@link WordFormDraft} and then passes it on to the next consumer. */
public final class ModeConfigurer
implements Consumer {
    public final int kind;
    public final Consumer next;

    /**
     * With no arguments the kind is 1, so drafts get the default style and then go to
     * WordFormDraft.defaultConfigurer.
     */
    public ModeConfigurer() {
        this.kind = 1;
        this.next = WordFormDraft.defaultConfigurer;
    }

    @Override
    public final void accept(Object object) {
        WordFormDraft wordFormDraft;
        // Kinds 0, 1 and 2 set only the default style and leave styleLevel alone. Any other kind
        // also sets styleLevel to 2 and uses the accent style. Each path calls next exactly once.
        switch (this.kind) {
            default: {
                wordFormDraft = (WordFormDraft)object;
                wordFormDraft.styleLevel = 2;
                wordFormDraft.style = GridLayout.accentStyle;
                this.next.accept(object);
                return;
            }
            
            case 2: {
                wordFormDraft = (WordFormDraft)object;
                wordFormDraft.style = GridLayout.defaultStyle;
                this.next.accept(object);
                return;
            }
            
            case 1: {
                wordFormDraft = (WordFormDraft)object;
                wordFormDraft.style = GridLayout.defaultStyle;
                this.next.accept(object);
                return;
            }
            
            case 0:
        }
        wordFormDraft = (WordFormDraft)object;
        wordFormDraft.style = GridLayout.defaultStyle;
        this.next.accept(object);
    }

    public ModeConfigurer(Consumer consumer, int n) {
        this.kind = n;
        this.next = consumer;
    }
}

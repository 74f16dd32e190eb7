/*
 * Fills an EditorKeyConfig with a fixed KeyData and label, then hands the same object to a
 * following consumer, so later steps see both values and may overwrite them.
 */
package app.ime.layout;

import java.util.function.Consumer;

import editor.EditorKeyConfig;
import editor.KeyData;

/** Sets the data and label of an {@link EditorKeyConfig} and then passes it on to the next consumer. */
public final class ChainedConfigurer
implements Consumer {
    public final int kind;
    public final KeyData data;
    public final String label;
    public final Consumer next;

    public ChainedConfigurer(KeyData data, String label, Consumer consumer, int kind) {
        this.kind = kind;
        this.data = data;
        this.label = label;
        this.next = consumer;
    }

    @Override
    public final void accept(Object object) {
        // Both branches do the same writes, so kind only picks the path. The object must be an
        // EditorKeyConfig, or the cast throws ClassCastException before anything is set.
        if (this.kind != 0) {
            EditorKeyConfig config = (EditorKeyConfig)object;
            config.data = this.data;
            config.label = this.label;
            this.next.accept(object);
            return;
        }
        EditorKeyConfig config = (EditorKeyConfig)object;
        config.data = this.data;
        config.label = this.label;
        this.next.accept(object);
    }
}

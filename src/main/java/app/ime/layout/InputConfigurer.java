/*
 * Writes a fixed KeyData and label into an EditorKeyConfig; unlike ChainedConfigurer, it calls no
 * consumer afterwards.
 */
package app.ime.layout;

import java.util.function.Consumer;

import editor.EditorKeyConfig;
import editor.KeyData;

/** Sets the data and label of an {@link EditorKeyConfig}. */
public final class InputConfigurer
implements Consumer {
    public final int kind;
    public final KeyData data;
    public final String label;

    @Override
    public final void accept(Object object) {
        EditorKeyConfig config;
        // Default falls through into case 1 and then past the switch. An unlisted kind writes the
        // fields three times, kind 1 twice and kind 0 once, always with the same values, so the
        // result never depends on kind.
        switch (this.kind) {
            default: {
                config = (EditorKeyConfig)object;
                config.data = this.data;
                config.label = this.label;
            }
            
            case 1: {
                config = (EditorKeyConfig)object;
                config.data = this.data;
                config.label = this.label;
            }
            
            case 0:    
        }
        config = (EditorKeyConfig)object;
        config.data = this.data;
        config.label = this.label;
    }

    public InputConfigurer(KeyData data, String label, int kind) {
        this.kind = kind;
        this.data = data;
        this.label = label;
    }
}

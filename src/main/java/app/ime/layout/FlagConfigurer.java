/*
 * Sets a KeyConfig's enabled flag from two booleans fixed at construction: the key is on when it
 * is not restricted or when it is allowed.
 */
package app.ime.layout;

import java.util.function.Consumer;

import key.KeyConfig;

/** Enables a key config unless it is restricted and not explicitly allowed. */
public final class FlagConfigurer
implements Consumer {
    public final int kind;
    public final boolean restricted;
    public final boolean allowed;

    @Override
    public final void accept(Object object) {
        KeyConfig config;
        boolean enabled;
        // The cases fall through, so kind only changes how many times the same value is written.
        // Example: restricted true and allowed false give false; restricted false gives true
        // whatever allowed is.
        switch (this.kind) {
            default: {
                config = (KeyConfig)object;
                enabled = !this.restricted || this.allowed;
                config.enabled = enabled;
            }
            
            case 1: {
                config = (KeyConfig)object;
                enabled = !this.restricted || this.allowed;
                config.enabled = enabled;
            }
            
            case 0:    
        }
        config = (KeyConfig)object;
        enabled = !this.restricted || this.allowed;
        config.enabled = enabled;
    }

    public FlagConfigurer(int kind, boolean restricted, boolean allowed) {
        this.kind = kind;
        this.restricted = restricted;
        this.allowed = allowed;
    }
}

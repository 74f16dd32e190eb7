package app.ime.layout;

import java.util.function.Consumer;

import app.input.GridLayout;

import editor.EditorKeyConfig;

/** Enables a ctrl key only when the layout's context can revoke the input (kind 1, the RevokeInput key). */
public final class LayoutConfigurer
implements Consumer {
    public final int kind;
    public final GridLayout layout;

    public LayoutConfigurer(GridLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void accept(Object object) {
        EditorKeyConfig config = (EditorKeyConfig)object;
        // The value is read when the config is filled, so a later change reaches only keys built
        // after it.
        config.enabled = this.layout.context.canRevokeInput;
    }
}

package app.mapping;

import app.model.Phrase;
import app.parse.InputTarget;

import java.util.function.Function;

/**
 * Kind 10 takes a token as the phrase it is; kind 11 maps a key to the text it inputs.
 */
public final class LabelMapper implements Function {
    public final int kind;

    public LabelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 10 returns the object unchanged. Every other kind maps a key to its text, and null
        // maps to null.
        if (this.kind == 10) return (Phrase) obj;
        return obj == null ? null : ((InputTarget) obj).text;
    }
}

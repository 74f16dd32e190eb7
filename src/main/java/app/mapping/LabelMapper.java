package app.mapping;

import app.parse.InputTarget;

import java.util.function.Function;

/**
 * Maps a key to the text it inputs (kind 11).
 */
public final class LabelMapper implements Function {
    public final int kind;

    public LabelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return obj == null ? null : ((InputTarget) obj).text;
    }
}

package keys;

import app.input.EditorTarget;
import app.parse.InputTarget;

/**
 * The kind of a char key.
 */
public enum CharKeyType {
    Number, Alphabet, Symbol, Emoji;

    /**
     * False for null and for any key that is not an EditorTarget.
     */
    public boolean matches(InputTarget target) {
        return target instanceof EditorTarget && ((EditorTarget) target).type == this;
    }
}

package words;

import java.util.Objects;

/**
 * The spelling of a word with its tone marks, such as "zhōng"; equal text, equal stem.
 */
public final class Stem {
    public final String text;

    public Stem(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        // Texts compare exactly, tone marks included; two stems with null text are equal.
        return obj instanceof Stem && Objects.equals(((Stem) obj).text, this.text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.text);
    }
}

package words;

import java.util.Objects;

/**
 * The radical a character is filed under; equal text, equal word.
 */
public final class Word {
    public final String text;

    public Word(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        // Texts compare exactly; two words with null text are equal.
        return obj instanceof Word && Objects.equals(((Word) obj).text, this.text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.text);
    }
}

/*
 * Key made of two strings that passes "first second" to BaseKey. Equality compares only the two
 * strings, and the exact-class check makes it unequal to every other BaseKey type.
 */
package app.suggest;

import java.util.Objects;

public final class KeyPair extends BaseKey {

    public final String first;

    public final String second;

    public KeyPair(String first, String second) {
        super(first + " " + second);
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || KeyPair.class != obj.getClass()) {
            return false;
        }
        KeyPair keyPair = (KeyPair) obj;
        return this.first.equals(keyPair.first) && this.second.equals(keyPair.second);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), this.first, this.second);
    }
}

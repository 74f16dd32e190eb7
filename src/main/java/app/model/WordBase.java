/*
 * Abstract draft holding a word's rank, form and kind; clear resets them to null and 0, and
 * hashCode combines all three.
 */
package app.model;

import app.store.Draft;

import java.util.Objects;

public abstract class WordBase extends Draft {
    public Integer rank;
    public String form;
    public int kind;

    @Override
    public void clear() {
        this.rank = null;
        this.form = null;
        this.kind = 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.rank, form, kind);
    }
}

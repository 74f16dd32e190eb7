/*
 * Abstract immutable copy of a WordBase's rank, form and kind; each concrete subclass must supply
 * its own toString.
 */
package app.model;

import app.store.Snapshot;

public abstract class WordSnapshot extends Snapshot {
    public final Integer rank;
    public final String form;
    public final int kind;

    public WordSnapshot(WordBase base) {
        super(base);
        rank = base.rank;
        this.form = base.form;
        this.kind = base.kind;
    }

    @Override
    public abstract String toString();
}

package app.store;

/**
 * Immutable side of a Draft. It keeps the draft's hashCode as its identity: snapshots of the same
 * class made from equal drafts are equal.
 */
public abstract class Snapshot {
    public final int hash;

    public Snapshot(Draft draft) {
        // The hash is taken once, when the snapshot is made. Later changes to the draft do not
        // change it.
        this.hash = draft.hashCode();
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is the class and the hash alone. The fields themselves are not compared.
        return this == obj || obj != null && obj.getClass() == getClass() && ((Snapshot) obj).hash == this.hash;
    }
}

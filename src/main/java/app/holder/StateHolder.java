package app.holder;

/**
 * Holds a token's current value (a word snapshot or null); a locked holder keeps its value.
 */
public final class StateHolder {
    public final int kind;
    public Object value;
    /**
     * Nothing in this class reads the lock, so any rule tied to it is kept by the code that
     * changes the value.
     */
    public boolean locked;

    public StateHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}

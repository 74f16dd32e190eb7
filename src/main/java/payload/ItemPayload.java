package payload;

/** An event's item and its position among the items offered with it. */
public final class ItemPayload {
    /**
     * The position among the items that came with the event.
     */
    public final int position;
    public final Object item;

    public ItemPayload(int position, Object item) {
        this.position = position;
        this.item = item;
    }
}

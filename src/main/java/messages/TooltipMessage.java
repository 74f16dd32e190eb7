package messages;

/**
 * The string resource of a tooltip to show; 0 shows none, which closes the open one.
 */
public final class TooltipMessage {
    /**
     * Android never gives a resource the id 0, so 0 can stand for no tooltip.
     */
    public final int resId;

    public TooltipMessage(int resId) {
        this.resId = resId;
    }
}

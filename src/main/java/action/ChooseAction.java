package action;

/**
 * Chooses an element of the input list: index picks a top element (negative: innerIndex picks it
 * instead), innerIndex an element of the nested sentence of a group element.
 */
public final class ChooseAction {
    /**
     * Values are stored as given; nothing here checks or clamps them.
     */
    public final int index;
    public final int innerIndex;

    public ChooseAction(int index, int innerIndex) {
        this.index = index;
        this.innerIndex = innerIndex;
    }
}

package state;

import app.input.InputState;

/**
 * One state of a controller: its kind (6 = candidate pages, 8 = cursor or range locator), its data,
 * and the state under it, which leaving this one returns to.
 */
public final class StateNode {
    public final int kind;
    public final InputState data;
    /**
     * Links the states as a stack; leaving this state returns to next.
     */
    public final StateNode next;

    public StateNode(int kind, InputState data, StateNode next) {
        this.kind = kind;
        this.data = data;
        this.next = next;
    }
}

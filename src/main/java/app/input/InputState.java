package app.input;

/**
 * The data of an input state: candidate pages, the cursor or range being moved, a filter.
 */
public interface InputState {
}

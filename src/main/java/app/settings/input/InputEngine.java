package app.settings.input;

import app.parse.Sentence;
import app.suggest.DataStore;

import gesture.ConstraintSetStates;

import keyboard.ClipboardHelper;

/**
 * The input core the actions work on: the input list (sentence) and its controller, the system
 * clipboard and the favorites store.
 */
public final class InputEngine {
    public final Sentence sentence = new Sentence();
    /**
     * The controller of the input list, created once with the engine.
     */
    public final ConstraintSetStates listController = new ConstraintSetStates(6);
    public final ClipboardHelper clipboardHelper;
    public final DataStore favoriteStore;

    public InputEngine(ClipboardHelper clipboardHelper, DataStore favoriteStore) {
        this.clipboardHelper = clipboardHelper;
        this.favoriteStore = favoriteStore;
        // Starts the sentence as one focused gap. update and cursorPosition need a focused element
        // to place input.
        this.sentence.reset(false);
    }

    public DataStore favorites() {
        return this.favoriteStore;
    }
}

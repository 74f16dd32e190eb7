// Stand-in for the input list's edit state: the sentence saved when an edit began, and its mode (called members only).
package inputlist;

public class EditState {
    private static final EditState EMPTY = new EditState(1, null);

    /** The saved sentence. */
    public final Object sentence;
    /** The mode code it was saved in (1 for the empty state, 2 active). */
    public int mode;

    /** An edit state: the sentence saved in the given mode. */
    public EditState(int mode, app.parse.Sentence sentence) {
        this.mode = mode;
        this.sentence = sentence;
    }

    /** The empty edit state. */
    public static EditState empty() {
        return EMPTY;
    }
}

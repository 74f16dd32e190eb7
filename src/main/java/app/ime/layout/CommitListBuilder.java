/*
 * Builds a 6-by-8 key grid and creates the input state that commits an input-list option, labelled
 * with the option's text.
 */
package app.ime.layout;

import java.lang.reflect.Array;
import java.util.function.Consumer;

import editor.EditorAction;
import editor.EditorInputState;
import inputs.InputOption;
import editor.KeyData;
import app.input.GridLayout;
import app.input.InputContextAdapter;
import app.parse.InputTarget;

public final class CommitListBuilder
extends GridLayout {
    /**
     * Wraps the option in KeyData. The ChainedConfigurer writes that data and option.text into the
     * key config before the caller's consumer runs, so the consumer can still change them.
     */
    public final EditorInputState createCommitList(InputOption option, Consumer consumer) {
        KeyData keyData = new KeyData(option);
        return this.createInputState(EditorAction.Commit_InputList_Option, null, new ChainedConfigurer(keyData, option.text, consumer, 0));
    }

    // a grid of 6 rows with 8 keys each
    @Override
    public final InputTarget[][] newKeyMatrix() {
        int[] dimensions = new int[2];
        dimensions[1] = 8;
        dimensions[0] = 6;
        return (InputTarget[][])Array.newInstance(InputTarget.class, dimensions);
    }

    public CommitListBuilder(InputContextAdapter inputContextAdapter) {
        super(inputContextAdapter);
    }
}

package completion;

import java.util.List;

/** One completion: the phrases it puts in place of the completed ones. */
public final class CompletionCandidate {
    public final List tokens;

    public CompletionCandidate(List tokens) {
        // The given list itself is kept, so later changes to it show through here.
        this.tokens = tokens;
    }
}

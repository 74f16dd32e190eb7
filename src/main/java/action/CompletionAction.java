package action;

/** Applies the completion candidate at candidateIndex. */
public final class CompletionAction {
    /**
     * Index into the candidate list, stored as given and not checked.
     */
    public final int candidateIndex;

    public CompletionAction(int candidateIndex) {
        this.candidateIndex = candidateIndex;
    }
}

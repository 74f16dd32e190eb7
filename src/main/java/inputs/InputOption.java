package inputs;

/**
 * An option of the input list, marked when chosen.
 */
public final class InputOption {
    public String text;
    /**
     * Starts false until the option is chosen.
     */
    public boolean isMarked;
}

package tasks;

/**
 * An operation that may be begun again before it ends: it runs while begins outnumber ends.
 */
public class Operation {
    /**
     * Begins minus ends; above zero means running.
     */
    public int running;

    public void begin() {
        running++;
    }

    public void end() {
        running--;
    }
}

package sources;

/**
 * A source of input, named by key and label; busy while it is working.
 */
public class InputSource {
    public String key;
    public String label;
    public boolean busy;
}

package input;

/**
 * The detector an InputCommand hands to its handlers.
 */
public interface InputResult {
}

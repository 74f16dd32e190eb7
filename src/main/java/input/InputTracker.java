package input;

/**
 * The tracker an InputCommand hands to its handlers.
 */
public interface InputTracker {
}

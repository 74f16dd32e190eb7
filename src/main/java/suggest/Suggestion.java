package suggest;

/**
 * A suggestion offered while typing.
 */
public class Suggestion {
}

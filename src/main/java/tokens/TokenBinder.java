package tokens;

import java.util.HashMap;
import java.util.List;

/**
 * The weights of word-id sequences read from the word-frequency rows.
 */
public final class TokenBinder {
    public final HashMap weights = new HashMap();

    public static void bindTokens(TokenBinder binder, List<String> ids, Integer weight) {
        // A later weight for an equal id list replaces the earlier one, since lists compare by
        // content.
        binder.weights.put(ids, weight);
    }
}

package keyboard;

import sources.InputSource;

/**
 * What an input offers: its text, whether it can be used and the source it came from.
 */
public final class InputSpec {
    public String text;
    /**
     * Starts false, unlike KeyConfig.enabled, which starts true.
     */
    public boolean enabled;
    public String sourceKey;
    public String sourceLabel;
    public InputSource source;
}

package custom;

import java.util.function.Consumer;

/**
 * Fills in a key draft after the key factory has set its kind and text.
 */
public interface KeyCustomizer extends Consumer {
}

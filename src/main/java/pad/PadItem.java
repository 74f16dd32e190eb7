package pad;

/**
 * An item shown on the XPad.
 */
public class PadItem {
}

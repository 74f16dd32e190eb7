package gesture2;

/**
 * Start, tick and stop values mark phases of one ongoing press or movement; taps and flipping are
 * single events.
 */
public enum KeyType {

    /**
     * Pressing of the key has started
     */
    Press_Key_Start,

    /**
     * Pressing of the key is stopped
     */
    Press_Key_Stop,

    /**
     * Long pressing of the key has started
     */
    LongPress_Key_Start,

    /**
     * Long pressing of the key is happening
     */
    LongPress_Key_Tick,

    /**
     * Long pressing of the key is now finished
     */
    LongPress_Key_Stop,

    /**
     * A single tap on the key
     */
    SingleTap_Key,

    /**
     * A double tap on the key
     */
    DoubleTap_Key,

    /**
     * Movement of the finger has started
     */
    FingerMoving_Start,

    /**
     * Movement of the finger is happening
     */
    FingerMoving,

    /**
     * Movement of the finger is now finished
     */
    FingerMoving_Stop,

    /**
     * The finger is currently flipping
     */
    FingerFlipping,
}

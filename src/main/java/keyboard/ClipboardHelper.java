package keyboard;

import android.content.ClipboardManager;

import java.util.Arrays;
import java.util.List;

import model.ClipEntry;

/**
 * The system clipboard as the keyboard uses it: the clips offered from it, the signature last
 * compared against and the listener that reads it again when it changes.
 */
public final class ClipboardHelper {
    public final ClipboardManager clipboard;
    public List clips;
    public String lastSignature;
    public ClipChangeListener clipListener;

    public ClipboardHelper(ClipboardManager clipboard) {
        this.clipboard = clipboard;
    }

    public void detachListener() {
        if (this.clipListener != null) {
            // Removed and nulled together, so a second call does nothing.
            this.clipboard.removePrimaryClipChangedListener(this.clipListener);
            this.clipListener = null;
        }
    }

    /** Withdraws the offered clips. */
    public void resetClips() {
        this.clips = null;
    }

    /**
     * The session has taken the clip (how: 1 applied): it keeps the clip's signature, so the clip
     * is not offered to it again.
     */
    public void recordUse(ActionSession session, ClipEntry clip, int how) {
        // how is not read; every use only stores the clip's signature on the session.
        session.clipSignature = clip.signature;
    }

    public static List asList(ClipEntry clip) {
        // A fixed-size list of one clip. add or remove on it throws UnsupportedOperationException.
        return Arrays.asList(clip);
    }
}

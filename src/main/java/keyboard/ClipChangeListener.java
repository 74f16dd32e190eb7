/*
 * Each clipboard change builds a fresh ClipboardPasteConsumer of kind 1 over the shared helper and
 * hands it this session; ClipboardHelper.detachListener unregisters the listener and drops its
 * reference.
 */
package keyboard;

import android.content.ClipboardManager;

import app.settings.input.ClipboardPasteConsumer;

/** Reads the clipboard again for the session when its clip changes. */
public final class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardHelper helper;
    public final ActionSession session;

    public ClipChangeListener(ClipboardHelper helper, ActionSession session) {
        this.helper = helper;
        this.session = session;
    }

    @Override
    public void onPrimaryClipChanged() {
        new ClipboardPasteConsumer(this.helper, 1).accept(this.session);
    }
}

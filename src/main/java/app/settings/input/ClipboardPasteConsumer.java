/*
 * Handles an action session for the clipboard helper. Type 0 only detaches the clipboard listener.
 * Any other type reads the primary clip's text into a ClipEntry and announces it, unless its
 * signature equals the session's clip signature. It then registers a fresh clipboard change
 * listener bound to the session. A finishing session instead clears the helper's clips and
 * signature and does not touch the listener.
 */
package app.settings.input;

import android.content.ClipData;
import android.content.ClipboardManager;

import java.util.Collections;
import java.util.function.Consumer;

import app.model.InputType;
import app.util.ShadowUtils;

import gesture2.InputEventType;

import sync.Locks;

import tasks.LockedTask;

import keyboard.ActionSession;
import keyboard.ClipCallback;
import keyboard.ClipChangeListener;
import keyboard.ClipboardHelper;

import model.ClipEntry;
import model.ClipEntryBuilder;

import payload.ItemPayload;

public final class ClipboardPasteConsumer
    implements Consumer<ActionSession> {
  public final int actionType;
  public final ClipboardHelper clipboardHelper;

  public ClipboardPasteConsumer(ClipboardHelper clipboardHelper, int actionType) {
    this.actionType = actionType;
    this.clipboardHelper = clipboardHelper;
  }

  @Override
  public void accept(ActionSession session) {
    switch (actionType) {
      case 0:
        {
          clipboardHelper.detachListener();
          break;
        }
      default:
        {
          ClipboardHelper helper = clipboardHelper;
          ClipEntry clip = null;
          // For a finishing session the clipboard read and the listener setup are skipped
          // entirely.
          if (session.finishing) {
            helper.clips = null;
            helper.lastSignature = null;
          } else {
            // The signature is stored before the clip is read, so the comparison below tests the
            // new entry against the session's signature.
            helper.lastSignature = session.clipSignature;
            ClipboardManager clipboard = helper.clipboard;
            ClipData primaryClip = clipboard.getPrimaryClip();
            if (primaryClip != null) {
              ClipEntryBuilder builder = ClipEntry.BUILDER;
              builder.reset();
              // The text of the last item that has text wins
              String text = null;
              // Each item that has text overwrites the previous one, so for items with texts "a"
              // then "b" the entry carries "b".
              for (int i = 0; i < primaryClip.getItemCount(); i++) {
                ClipData.Item item = primaryClip.getItemAt(i);
                if (item.getText() != null) {
                  text = item.getText().toString();
                }
                item.getHtmlText();
              }
              if (!ShadowUtils.isNullOrEmpty(text)) {
                builder.type = InputType.text;
                builder.text = text;
                builder.html = null;
              }
              ClipEntry candidate = new ClipEntry(builder);
              // A null type means no usable text was put into the builder, and no entry is
              // produced; only a typed candidate goes through the locked task.
              if (candidate.type != null) {
                ClipCallback callback = new ClipCallback(0, candidate);
                clip = (ClipEntry) Locks.withLock(builder, new LockedTask(builder, candidate, callback, 3));
              }
            }
            // A missing clip, or one whose signature matches the stored one, resets the clip list
            // instead of announcing the clip again.
            if (clip == null || clip.signature.equals(helper.lastSignature)) {
              helper.resetClips();
            } else {
              helper.clips = Collections.unmodifiableList(ClipboardHelper.asList(clip));
              session.emit(InputEventType.InputClip_Create_Done, new ItemPayload(0, clip));
            }
            // The old listener is detached before the new one is added, so this helper keeps at
            // most one change listener registered through clipListener.
            helper.detachListener();
            clipboard.addPrimaryClipChangedListener(helper.clipListener = new ClipChangeListener(helper, session));
          }
        }
    }
  }
}

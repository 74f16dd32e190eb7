/*
 * A consumer that acts on behalf of a RecordSnapshot owner. Kind 0 stamps a RecordDraft with the
 * owner's timeout plus one and the current time. Any other kind sets a TextView's text from the
 * owner.
 */
package app.mapping;

import android.widget.TextView;

import app.model.InputType;
import app.model.RecordDraft;
import app.model.RecordSnapshot;
import app.util.ShadowUtils;

import java.util.Date;
import java.util.function.Consumer;

public final class ViewUpdater implements Consumer {
    public final int kind;
    public final RecordSnapshot owner;

    public ViewUpdater(RecordSnapshot owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                RecordDraft draft = (RecordDraft) object;
                draft.timeout = this.owner.timeout + 1L;
                // new Date() takes the wall-clock time at the moment accept runs.
                draft.endDate = new Date();
                break;
            default:
                TextView view = (TextView) object;
                CharSequence subtitle = this.owner.subtitle;
                // For html records, the text is the note formatted by ShadowUtils with an empty
                // argument array. For any other type, the subtitle is shown as is.
                if (this.owner.type == InputType.html) {
                    Object[] objArr = new Object[0];
                    subtitle = ShadowUtils.formatHtml(this.owner.note, objArr);
                }
                view.setText(subtitle);
                break;
        }
    }
}

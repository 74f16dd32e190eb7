/*
 * A consumer that sorts incoming items into two lists the caller passes in, with kind choosing the
 * input type. Kind 0 reads database rows and collects the ids whose enabled_ flag disagrees with
 * whether the platform can draw value_. Any other kind splits word snapshots by whether they are
 * KnownGlyph instances.
 */
package app.mapping;

import android.graphics.Paint;

import app.glyph.KnownGlyph;
import records.RecordReader;
import app.model.WordSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class GlyphSorter implements Consumer {
    public final int kind;
    public final List enabledIds;
    public final List disabledIds;

    public GlyphSorter(ArrayList enabledIds, ArrayList disabledIds, int kind) {
        this.kind = kind;

        // The lists are stored by reference, so the caller sees each addition made by accept.
        this.enabledIds = enabledIds;
        this.disabledIds = disabledIds;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                RecordReader cursor = (RecordReader) object;
                String id = cursor.readString("id_");
                String glyph = cursor.readString("value_");
                boolean enabled = cursor.readInt("enabled_") > 0;
                // A fresh Paint uses the default typeface, so the answer follows the fonts on the
                // device.
                boolean hasGlyph = new Paint().hasGlyph(glyph);

                // Drawable but disabled rows are to be enabled; enabled but undrawable rows are to be disabled
                boolean isEnabled = hasGlyph && !enabled;
                boolean isDisabled = !hasGlyph && enabled;
                // A row whose flag already matches its drawability adds nothing to either list.
                if (isEnabled || isDisabled) {
                    List list = isEnabled ? this.enabledIds : this.disabledIds;
                    list.add(id);
                }
                break;
            default:
                WordSnapshot word = (WordSnapshot) object;
                // Every snapshot that is not a KnownGlyph goes to disabledIds, whatever its
                // content.
                List target = word instanceof KnownGlyph ? this.enabledIds : this.disabledIds;
                target.add(word);
                break;
        }
    }
}

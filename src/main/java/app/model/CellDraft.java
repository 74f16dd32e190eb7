/*
 * Mutable per-cell fields that CellStateUpdater fills in and toSnapshot freezes into a
 * CellSnapshot; clear returns every field to 0, false or null.
 */
package app.model;

import app.store.CellDraftBase;
import app.store.Snapshot;
import app.support.EnumSupport;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class CellDraft extends CellDraftBase {
    public List items;
    public int position;
    public boolean isMarked;
    public boolean isExpanded;
    public int category;
    public float[] weights;
    public String leftText;
    public String rightText;

    public CellDraft(int code) {
        super(code);
    }

    @Override
    public final int hashCode() {
        // weights is hashed by content through Arrays.hashCode, so equal values held in different
        // arrays hash alike; null weights, items or texts are allowed.
        return Objects.hash(this.position, EnumSupport.boxed(this.category), this.isMarked, this.isExpanded, Arrays.hashCode(this.weights), this.items, this.leftText, this.rightText);
    }

    @Override
    public final Snapshot toSnapshot() {
        return new CellSnapshot(this);
    }

    @Override
    public final void clear() {
        this.position = 0;
        this.category = 0;
        this.isMarked = false;
        this.isExpanded = false;
        this.weights = null;
        this.items = null;
        this.leftText = null;
        this.rightText = null;
    }
}

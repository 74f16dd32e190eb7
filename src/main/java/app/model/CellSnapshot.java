/*
 * Immutable copy of a CellDraft, plus helpers that build cells for a Sentence. buildCells runs
 * Draft.build once per token with a CellStateUpdater, which calls buildCells again for a nested
 * sentence and splitLabels for each cell's two texts.
 */
package app.model;

import app.parse.ParseOptions;
import app.parse.Sentence;
import app.parse.Token;
import app.store.Draft;
import app.store.Snapshot;
import app.word.AnnotatedWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CellSnapshot extends Snapshot {
    public final List items;
    public final int position;
    public final boolean isMarked;
    public final boolean isExpanded;
    public final int category;
    public final float[] weights;
    public final String leftText;
    public final String rightText;

    public CellSnapshot(CellDraft draft) {
        super(draft);
        this.position = draft.position;
        this.category = draft.category;
        this.isMarked = draft.isMarked;
        this.isExpanded = draft.isExpanded;
        this.weights = draft.weights;
        this.items = draft.items;
        this.leftText = draft.leftText;
        this.rightText = draft.rightText;
    }


    public static final CellDraft BLANK_DRAFT = new CellDraft(20);
    /**
     * Format draft that CellStateUpdater passes when building the sub-cells of a nested sentence.
     */
    public static final CellDraft PLAIN_DRAFT = new CellDraft(0);

    public static ArrayList<CellSnapshot> buildCells(CellDraft format, Sentence source, ParseOptions context, boolean expandNeighbours) {
        int size = Collections.unmodifiableList(source.tokens).size();
        ArrayList<CellSnapshot> cells = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            // The result of Draft.build is cast, so the format draft must produce a CellSnapshot
            // or the cast throws.
            CellSnapshot draft = (CellSnapshot) Draft.build(format
                    , new CellStateUpdater(source, context, i, expandNeighbours)
            );
            cells.add(draft);
        }

        return cells;
    }


    public static String[] splitLabels(Token object, ParseOptions opts) {
        // Returns {main text, note}: a non-Phrase or null gives two nulls, and a Phrase with no
        // word gives its joined item labels and no note.
        if (!(object instanceof Phrase)) return new String[]{null, null};
        Phrase p = (Phrase) object;
        WordSnapshot w = (WordSnapshot) p.state.value;

        if (w == null) return new String[]{p.joinedText(), null};
        String note = null;
        if (w instanceof AnnotatedWord) {
            AnnotatedWord d = (AnnotatedWord) w;
            note = d.gloss.text;
        }
        String sb;
        if (opts == null) {
            sb = w.form;
        } else {
            sb = p.buildText(opts).toString();
            // When the built text already contains the gloss, e.g. "ma(horse)", the note is
            // dropped; with null opts the plain form is used and the note kept.
            if (note != null && sb.contains(note)) note = null;
        }
        return new String[]{sb, note};
    }
}

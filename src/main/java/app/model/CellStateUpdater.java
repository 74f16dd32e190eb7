/*
 * Fills one CellDraft for the token at a fixed Sentence index; buildCells makes one updater per
 * token and Draft.build calls accept. Focus state decides the marked and expanded flags, nested
 * sub-cells, category, weights and labels.
 */
package app.model;

import app.parse.ParseOptions;
import app.parse.Sentence;
import app.parse.Token;

import java.util.function.Consumer;

public final class CellStateUpdater implements Consumer<CellDraft> {
    public final Sentence source;
    public final ParseOptions context;
    public final int index;
    public final boolean expandNeighbours;


    public CellStateUpdater(Sentence s, ParseOptions ctx, int i, boolean e) {
        this.source = s;
        this.context = ctx;
        this.index = i;
        this.expandNeighbours = e;
    }

    @Override
    public final void accept(CellDraft cell) {
        Sentence s = this.source;
        Token t = s.tokenAt(this.index, false);
        // m is the focus token when t is focused, else null.
        Token m = s.isFocused(t) ? s.focus.token : null;

        boolean marked = null != m;
        boolean muted = Token.isMuted(m);
        boolean expanded = this.expandNeighbours && (
                s.isFocused(t) || t instanceof Phrase && (
                        null != ((Phrase) t).parent &&
                        s.isFocused(((Phrase) t).parent)
                )
        );

        // Uses the focused SentenceRef unless it is muted while t is not; otherwise uses t itself
        // when t is a SentenceRef and the focus is muted.
        SentenceRef sr = m instanceof SentenceRef && (!Token.isMuted(m) || Token.isMuted(t)) ? (SentenceRef) m :
                (t instanceof SentenceRef && Token.isMuted(m) ? (SentenceRef) t : null);

        ParseOptions o = this.context;

        // 嵌套句子时为其中每个词元生成子单元
        if (null != sr) {
            cell.items = CellSnapshot.buildCells(CellSnapshot.PLAIN_DRAFT, sr.sentence, o, expanded);
        }

        // 3 for a nested sentence; a marker token gets 2 if the focus is muted, else 1; a
        // special-stem phrase gets 4 if the focus is muted or also matches, else 1; anything else
        // gets 1.
        int c = null != sr ?
                3 :
                (t instanceof CellDraftBaseMarker ?
                        (muted ? 2 : 1) :
                        (Phrase.matchesSpecialStem(t) ? ((muted || Phrase.matchesSpecialStem(m)) ? 4 : 1) :
                        1));

        float[] w = null;

        if (s.isBoundary(this.index)) {
            w = new float[]{0.5f, 0.5f};
        }
        // An unmuted marker overrides the boundary split with link weights, e.g. a link to the
        // previous token only gives {2.0, 1.0}.
        if (t instanceof CellDraftBaseMarker) {
            if (!muted) {
                Token prev = s.tokenAt(this.index - 1, false);
                Token next = s.tokenAt(this.index + 1, false);
                w = new float[]{
                        s.areLinked(prev, m) ? 2.0f : 1.0f,
                        s.areLinked(m, next) ? 2.0f : 1.0f
                };
            }
        }

        String[] labels = CellSnapshot.splitLabels(!muted ? m : t, o);

        cell.position = this.index;
        cell.isMarked = marked;
        cell.isExpanded = expanded;
        cell.weights = w;
        cell.leftText = labels[0];
        cell.rightText = labels[1];
        cell.category = c;

        if (marked) cell.highlighted = true;

    }
}

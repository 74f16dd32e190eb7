package app.parse;

import app.model.CellDraftBaseMarker;
import app.model.Phrase;

import java.util.ArrayList;
import java.util.List;

/**
 * The input list: tokens in order (phrases, nested sentences, gaps) with one focused element and
 * the token being input there.
 */
public final class Sentence {
    public final ArrayList<Token> tokens = new ArrayList<>();
    public final Selection focus = new Selection();
    public ParseOptions options;
    public boolean finished;

    /**
     * Null outside the list. With pending set, the focused element gives the token being input in
     * its place when there is one.
     */
    public Token tokenAt(int index, boolean pending) {
        if (index < 0 || index >= this.tokens.size()) return null;
        Token token = this.tokens.get(index);
        return pending && isFocused(token) && this.focus.token != null ? this.focus.token : token;
    }

    /** Indices outside the list are excluded. */
    public boolean isExcluded(Integer index) {
        return index == null || index < 0 || index >= this.tokens.size();
    }

    public boolean isFocused(Token token) {
        return token != null && token == this.focus.element;
    }

    public void select(Token element) {
        this.focus.element = element;
    }

    /** The first and last cells. */
    public boolean isBoundary(int index) {
        return index == 0 || index == this.tokens.size() - 1;
    }

    /** Two phrases of plain keys (letters, digits, dot, brackets) join into one word. */
    public boolean areLinked(Token a, Token b) {
        return Phrase.matchesPlainForm(a) && Phrase.matchesPlainForm(b);
    }

    /** A new list of the phrases; changing it leaves the sentence as it is. */
    public List<Phrase> getPhrases() {
        List<Phrase> phrases = new ArrayList<>();
        for (Token token : this.tokens) {
            if (token instanceof Phrase) phrases.add((Phrase) token);
        }
        return phrases;
    }

    public boolean isEmpty() {
        for (Token token : this.tokens) {
            if (!token.isEmpty()) return false;
        }
        return true;
    }

    /** Back to one focused gap. */
    public void reset(boolean finished) {
        this.tokens.clear();
        this.focus.token = null;
        CellDraftBaseMarker gap = new CellDraftBaseMarker();
        this.tokens.add(gap);
        select(gap);
        this.finished = finished;
    }

    public StringBuilder build(ParseOptions opts) {
        StringBuilder builder = new StringBuilder();
        for (Token token : this.tokens) {
            builder.append(token.buildText(opts));
        }
        return builder;
    }
}

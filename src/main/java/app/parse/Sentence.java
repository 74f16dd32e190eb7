package app.parse;

import app.model.CellDraftBaseMarker;
import app.model.Phrase;

import keyboard.SentenceOrigin;

import state.CompletionState;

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
    /** Where the sentence was started. */
    public SentenceOrigin origin;
    /** The completion offered for its tokens, null when there is none. */
    public CompletionState completion;
    /**
     * Only markChanged changes this count, and getState reports it boxed.
     */
    private int changes;

    /**
     * Null outside the list. With pending set, the focused element gives the token being input in
     * its place when there is one.
     */
    public Token tokenAt(int index, boolean pending) {
        if (index < 0 || index >= this.tokens.size()) return null;
        Token token = this.tokens.get(index);
        // The input token stands in only at the focused element's index. Every other index gives
        // the listed token.
        return pending && isFocused(token) && this.focus.token != null ? this.focus.token : token;
    }

    /** Indices outside the list are excluded. */
    public boolean isExcluded(Integer index) {
        // A null index counts as excluded instead of failing on unboxing.
        return index == null || index < 0 || index >= this.tokens.size();
    }

    public boolean isFocused(Token token) {
        // Compares by identity. A null token is never focused, even when no element is focused.
        return token != null && token == this.focus.element;
    }

    public void select(Token element) {
        this.focus.element = element;
    }

    /** The first and last cells. */
    public boolean isBoundary(int index) {
        // In a list of one token, index 0 is both first and last.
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

    /** The index of the focused element, -1 when none is focused. */
    public int cursorPosition() {
        // Compares by identity, so an equal but different token is not found.
        for (int i = 0; i < this.tokens.size(); i++) {
            if (this.tokens.get(i) == this.focus.element) return i;
        }
        return -1;
    }

    public boolean hasCursorToken() {
        return this.focus.token != null;
    }

    /**
     * Puts the token being input into the list: before a focused gap, which keeps the focus, or in
     * place of a focused token, which it then becomes.
     */
    public void update(boolean finished) {
        Token token = this.focus.token;
        if (token != null) {
            // With tokens [a, gap, b] and the gap focused at 1, the new token t gives [a, t, gap,
            // b], and the gap stays focused at 2. With a focused, it gives [t, gap, b] with t
            // focused. With nothing focused, t is appended.
            int at = cursorPosition();
            if (at < 0) {
                this.tokens.add(token);
            } else if (this.focus.element instanceof CellDraftBaseMarker) {
                this.tokens.add(at, token);
            } else {
                this.tokens.set(at, token);
                select(token);
            }
            // Cleared so that a second update does not put the same token in again.
            this.focus.token = null;
        }
        this.finished = finished;
    }

    /** Takes the other sentence's tokens, focus, options and finished flag. */
    public void restoreFrom(Sentence other) {
        this.tokens.clear();
        // Shares the other sentence's token objects, so the identity checks still find the focused
        // element. The change count, origin and completion are not taken.
        this.tokens.addAll(other.tokens);
        this.focus.element = other.focus.element;
        this.focus.token = other.focus.token;
        this.options = other.options;
        this.finished = other.finished;
    }

    /** Back to one focused gap. */
    public void reset(boolean finished) {
        this.tokens.clear();
        this.focus.token = null;
        // A new gap on each reset, since tokens are told apart by identity.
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

    /**
     * The token's place in the list (the same object, not an equal one), -1 when it is not there.
     * With pending, the token being input stands at the focused element's place.
     */
    public int indexOf(Token token, boolean pending) {
        // The input token is not in the list yet, so its place is the focused position.
        if (pending && token != null && token == this.focus.token) return cursorPosition();
        for (int i = 0; i < this.tokens.size(); i++) {
            if (this.tokens.get(i) == token) return i;
        }
        return -1;
    }

    public void markChanged(int count) {
        // The count grows by the given amount and wraps on int overflow.
        this.changes += count;
    }

    /** The sentence's state as the input events report it: how many changes it has had. */
    public Object getState() {
        return this.changes;
    }
}

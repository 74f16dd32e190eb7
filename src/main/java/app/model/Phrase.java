/*
 * Token made of a list of input targets plus a holder for an optional word snapshot. A held word
 * supplies the text, possibly with its alternate form or gloss; otherwise the items' labels are
 * joined. Static matchers test every item with a KeyPredicate, and the rewrite methods swap the
 * first or last EditorTarget for a copy with changed spelling, built by EntryApplier in mode 0 via
 * Draft.build.
 */
package app.model;

import app.ime.layout.KeyPredicate;
import app.holder.StateHolder;
import app.input.EditorTarget;
import app.mapping.LabelMapper;
import app.parse.InputTarget;
import app.parse.ParseOptions;
import app.parse.Token;
import app.store.Draft;
import app.support.EnumSupport;
import app.word.AnnotatedWord;
import app.word.FixedWord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Phrase extends Token {
    public Phrase parent;


    {
        // Runs before any constructor body, so every Phrase starts with an empty item list and a
        // holder with no word.
        this.items = new ArrayList<>();
        this.state = new StateHolder(null, 4);
    }

    public ArrayList items;
    public StateHolder state;

    @Override
    final public Token copy() {
        // The new list holds the same item objects; the word and a true locked flag carry over,
        // but parent is not set on the copy.
        var c = new Phrase();
        c.setState((WordSnapshot) this.state.value);
        if (this.state.locked) c.state.locked = true;
        c.items = new ArrayList(this.items);
        return c;
    }

    final public void setState(WordSnapshot snapshot) {
        // Replaces the whole holder, so the old holder's locked flag does not carry over; copy
        // reapplies it for that reason.
        this.state = new StateHolder(snapshot, 4);
    }

    public final boolean allMatch(Predicate pd) {
        for (var inputTarget : this.items) {
            if (!pd.test((InputTarget) inputTarget)) return false;
        }
        // Unlike Stream.allMatch, an empty item list gives false, so an empty Phrase fails every
        // allMatch test.
        return !this.items.isEmpty();
    }

    @Override
    final public StringBuilder buildText(ParseOptions opts) {
        StringBuilder builder = new StringBuilder();
        WordSnapshot snapshot = (WordSnapshot) this.state.value;
        // Without a word, opts is ignored and the item labels are concatenated.
        if (snapshot == null) {
            this.collectLabels().forEach(s -> {
                builder.append(s);
            });
            return builder;
        }
        String s = snapshot.form;

        if (snapshot instanceof AnnotatedWord && opts != null) {
            AnnotatedWord annotated = (AnnotatedWord) snapshot;

            String gloss = annotated.gloss.text;

            // The alternate form replaces the form first, so any gloss shown in parentheses
            // follows it; e.g. form "ma" with gloss "horse" gives "ma(horse)".
            if (opts.useAlternate && annotated.alternateForm != null) s = annotated.alternateForm;
            // 0: 只显示注释, 1: 注释放在括号里追加
            if (opts.annotationMode != 0 && gloss != null) {
                switch (EnumSupport.ordinal(opts.annotationMode)) {
                    case 0: {
                        s = gloss;
                        break;
                    }
                    case 1: {
                        s = new StringBuilder().append(s).append("(").append(gloss).append(")").toString();
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        if (s != null) builder.append(s);

        return builder;
    }


    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (null == obj || Phrase.class != obj.getClass()) return false;

        Phrase t = (Phrase) obj;
        // parent and the locked flag are ignored, matching hashCode, which also uses only items
        // and the word.
        return this.items.equals(t.items) && Objects.equals(this.state.value, t.state.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.items, this.state.value);
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    final public void addItem(InputTarget ct) {
        this.items.add(ct);
    }

    final public InputTarget first() {
        // first and last return null for an empty Phrase.
        return this.items.isEmpty() ? null : (InputTarget) this.items.get(0);
    }

    final public InputTarget last() {
        return this.items.isEmpty() ? null : (InputTarget) this.items.get(this.items.size() - 1);
    }

    final public String joinedText() {
        return this.collectLabels().stream().collect(Collectors.joining(""));
    }

    public final List<String> collectLabels() {
        // Each item is mapped to a label and kept only if the KeyPredicate passes, so some items
        // may contribute no text.
        return (List<String>) this.items.stream().map(new LabelMapper(11)).filter(new KeyPredicate(20)).collect(Collectors.toList());
    }

    final public static boolean matchesLeadingClass(Token object) {
        if (object instanceof Phrase) {
            Phrase phrase = (Phrase) object;

            return phrase.state.value instanceof FixedWord || phrase.allMatch(new KeyPredicate(21));
        }

        return false;
    }

    final public static boolean matchesPlainForm(Token object) {
        // A Phrase holding an AnnotatedWord is never plain, whatever its items.
        return object instanceof Phrase && !Phrase.hasNounForm(object) && ((Phrase) object).allMatch(new KeyPredicate(16));
    }

    final public static boolean matchesVariantForm(Token object) {
        return object instanceof Phrase && ((Phrase) object).allMatch(new KeyPredicate(22));
    }

    final public static boolean hasNounForm(Token object) {
        return object instanceof Phrase && ((Phrase) object).state.value instanceof AnnotatedWord;
    }

    final public static boolean matchesSpecialStem(Token object) {
        return object instanceof Phrase && ((Phrase) object).allMatch(new KeyPredicate(18));
    }

    final public static boolean matchesAltStem(Token object) {
        return object instanceof Phrase && ((Phrase) object).allMatch(new KeyPredicate(17));
    }

    final public void applyEndingRule() {
        EditorTarget target = (EditorTarget) this.last();
        // Needs at least one item, with an EditorTarget last; an empty Phrase gives a null target
        // and the spelling read throws.
        String s = target.spelling;

        // Toggles a final g: "ping" becomes "pin" and "lin" becomes "ling"; other endings keep the
        // spelling, but the item is still rebuilt.
        if (s.endsWith("eng") || s.endsWith("ing") || s.endsWith("ang")) {
            s = s.substring(0, s.length() - 1);
        } else if (s.endsWith("en") || s.endsWith("in") || s.endsWith("an")) {
            s = s.concat("g");
        }

        int index = this.items.size() - 1;

        EntryApplier applier = new EntryApplier(target, s, 0);

        EditorTarget updated = (EditorTarget) Draft.build(EditorTarget.DRAFT, applier);

        this.items.set(index, updated);
    }

    final public void addKeepingOneMarked(InputTarget target) {
        // 第一个权重为 1 的 EditorTarget 之后的项全部移除, 再追加新项
        boolean foundMarked = false;

        Iterator<InputTarget> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            InputTarget item = iterator.next();
            // Example: [a(weight 2), b(weight 1), c(weight 1)] plus d gives [a, b, d]; with no
            // weight-1 EditorTarget nothing is removed.
            if (foundMarked) {
                iterator.remove();
                continue;
            }

            if ((item instanceof EditorTarget) && 1 == ((EditorTarget) item).weight) {
                foundMarked = true;
            }
        }

        this.items.add(target);
    }

    final public void softenSibilant() {
        EditorTarget target = (EditorTarget) this.first();

        String s = target.spelling;

        // The two-letter check must come first, or "shi" would match "s" and become "shhi"; as
        // written, "shi" becomes "si" and "zi" becomes "zhi".
        if (s.startsWith("sh") || s.startsWith("ch") || s.startsWith("zh")) {
            s = s.charAt(0) + s.substring(2);
        } else if (s.startsWith("s") || s.startsWith("c") || s.startsWith("z")) {
            s = s.charAt(0) + "h" + s.substring(1);
        }

        EntryApplier applier = new EntryApplier(target, s, 0);
        EditorTarget updated = (EditorTarget) Draft.build(EditorTarget.DRAFT, applier);
        this.items.set(0, updated);
    }

    final public void swapNl() {
        EditorTarget target = (EditorTarget) this.first();
        String s = target.spelling;
        // Swaps a leading n and l, e.g. "nan" becomes "lan"; the first item must be an
        // EditorTarget.
        if (s.startsWith("n")) {
            s = "l" + s.substring(1);
        } else if (s.startsWith("l")) {
            s = "n" + s.substring(1);
        }

        EntryApplier applier = new EntryApplier(target, s, 0);
        EditorTarget updated = (EditorTarget) Draft.build(EditorTarget.DRAFT, applier);
        this.items.set(0, updated);
    }
}           /* End of class Phrase */

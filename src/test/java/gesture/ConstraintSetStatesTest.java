/*
 * Robolectric tests for ConstraintSetStates, whose constructors each pair an owner with a state of
 * a different kind, read back through its owner and state fields. They cover snapshotting and
 * resetting a Sentence through an InputSession, picking tokens around the cursor, loading
 * ConstraintSets from XML, padding a bottom sheet from window insets, and a lookup over dotted
 * FqName prefixes. Each sentence is built fresh, so token edits never cross tests. The static
 * InputListCaches.FIRST slot is shared, and the test that fills it sets it back to null.
 */
package gesture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Insets;
import android.media.SoundPool;
import android.util.LruCache;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.Constraint;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.InsetsListenerState;
import com.google.android.material.internal.RelativePadding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.CellDraftBaseMarker;
import app.parse.ParseOptions;
import app.parse.Sentence;
import app.parse.Token;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import inputlist.EditState;

@RunWith(RobolectricTestRunner.class)
public class ConstraintSetStatesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Minimal concrete token: it always renders as "w", never reports empty and copies to a new
     * Word, so the tests can count tokens without real parsing.
     */
    static final class Word extends Token {
        public Token copy() { return new Word(); }
        public StringBuilder buildText(ParseOptions opts) { return new StringBuilder("w"); }
        public boolean isEmpty() { return false; }
    }

    /** gap, word, focused gap */
    private static Sentence sentence() {
        Sentence s = new Sentence();
        s.tokens.addAll(List.of(new CellDraftBaseMarker(), new Word(), new CellDraftBaseMarker()));
        s.select(s.tokens.get(2));
        return s;
    }

    @Test
    public void editStateSnapshotsAndResetsTheSentence() {
        Sentence sentence = sentence();
        keyboard.InputSession session = new keyboard.InputSession(sentence, true);
        ConstraintSetStates list = new ConstraintSetStates(6);
        assertFalse(list.isActive());

        // Mode 2 keeps a copy of the sentence, which goes back to one focused gap.
        list.updateState(session, 2);
        assertTrue(list.isActive());
        assertEquals(3, ((Sentence) ((EditState) list.state).sentence).tokens.size());
        assertEquals(1, sentence.tokens.size());
        assertTrue(sentence.isFocused(sentence.tokens.get(0)));
        assertTrue(sentence.options.useAlternate);

        // Mode 1 keeps nothing, and the caches are cleared after.
        LruCache<String, String> cache = new LruCache<>(4);
        cache.put("k", "v");
        // Installed just before resetState so the test can see the cache emptied, and set back to
        // null right after so the shared static slot does not carry this cache into other tests.
        InputListCaches.FIRST.cache = cache;
        sentence.tokens.add(new Word());
        list.resetState(session, false);
        InputListCaches.FIRST.cache = null;
        assertFalse(list.isActive());
        assertEquals(1, sentence.tokens.size());
        assertEquals(0, cache.size());

        sentence.tokens.add(new Word());
        sentence.finished = true; // a finished sentence is left alone
        list.updateState(session, 2);
        // With finished set, updateState in mode 2 takes no snapshot, so the list stays inactive
        // although the sentence now has two tokens.
        assertFalse(list.isActive());

        // Kind 0 makes its own owner and state, a SoundPool and an empty map; comparing with a new
        // HashMap passes for any empty Map.
        ConstraintSetStates sounds = new ConstraintSetStates(0);
        assertTrue(sounds.owner instanceof SoundPool);
        assertEquals(new HashMap<>(), sounds.state);
    }

    @Test
    public void selectChildByIndexOrAroundTheCursor() {
        Sentence s = sentence();
        assertSame(s.tokens.get(1), ConstraintSetStates.selectChild(s, 1));
        assertSame(s.tokens.get(2), ConstraintSetStates.selectChild(s, -1));
        assertNull(ConstraintSetStates.selectChild(s, -2));
        // A token being input goes in before the cursor gap (index 2), and -2 gives it.
        Word typed = new Word();
        s.focus.token = typed;
        assertSame(typed, ConstraintSetStates.selectChild(s, -2));
        // The lookup also inserted the typed token into the list, taking it from three tokens to
        // four.
        assertEquals(4, s.tokens.size());
    }

    @Test
    public void loadsAConstraintSetFromXml() throws Exception {
        XmlResourceParser parser = context.getResources().getXml(R.xml.bottom_sheet_constraints);
        // Steps past the document start so the parser sits on the root element when loadFromXml
        // reads it.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        ConstraintSetStates states = new ConstraintSetStates(null, new SparseArray<ConstraintSet>());
        states.loadFromXml(context, parser);

        ConstraintSet set = ((SparseArray<ConstraintSet>) states.state).get(R.id.sheet_expanded);
        Constraint title = (Constraint) set.constraints.get(R.id.sheet_title);
        // Attribute values are kept as text, so alpha and rotation compare as strings, while the
        // custom colour compares as a boxed int.
        assertEquals("0.5", title.propertySet.values.get("alpha"));
        assertEquals("90.0", title.transform.values.get("rotation"));
        assertEquals(0xff336699, title.customConstraints.get("textColor"));
    }

    @Test
    public void bottomSheetInsetsPadAndMarginTheSheet() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // Six flags are on, so every padded and margined side takes part; top padding has none and
        // stays at the view's own 2.
        behavior.paddingBottomSystemWindowInsets = behavior.paddingLeftSystemWindowInsets = behavior.paddingRightSystemWindowInsets = behavior.marginLeftSystemWindowInsets = behavior.marginRightSystemWindowInsets = behavior.marginTopSystemWindowInsets = true;
        behavior.peekHeight = 100;
        InsetsListenerState owner = new InsetsListenerState();
        owner.behavior = behavior;
        owner.shouldHandleGestureInsets = true;
        RelativePadding initial = new RelativePadding(); // start, end, bottom
        initial.start = 10;
        initial.end = 20;
        initial.bottom = 30;
        View sheet = new View(context);
        sheet.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        sheet.setPadding(1, 2, 3, 4);
        WindowInsetsCompat insets = new WindowInsetsCompat(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(5, 40, 7, 48))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 60)).build());
        // Repeated dispatches start again from the initial padding.
        ConstraintSetStates listener = new ConstraintSetStates(owner, initial);
        // The second dispatch must give the same totals, not add to them: building on the first
        // result would make the left padding 20, not 15.
        listener.onApplyWindowInsets(sheet, insets);
        assertSame(insets, listener.onApplyWindowInsets(sheet, insets));

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) sheet.getLayoutParams();
        // Left 15 = start 10 + bar 5, right 27 = end 20 + bar 7, bottom 78 = bottom 30 + bar 48,
        // and top stays 2; the margins take the bar insets 5, 40 and 7 as they are.
        assertEquals(List.of(15, 2, 27, 78, 5, 40, 7), List.of(sheet.getPaddingLeft(), sheet.getPaddingTop(),
                sheet.getPaddingRight(), sheet.getPaddingBottom(), lp.leftMargin, lp.topMargin, lp.rightMargin));
        // insetTop is the bar top 40, gestureInsetBottom the mandatory gesture bottom 60, and the
        // peek height is 148 = 100 + the 48 bottom bar inset.
        assertEquals(List.of(40, 60, 148), List.of(behavior.insetTop, behavior.gestureInsetBottom, behavior.calculatedPeekHeight));
    }

    @Test
    public void nullabilityStatesFindTheMostSpecificNameOnce() {
        Map<FqName, String> map = new HashMap<>();
        map.put(new FqName("a"), "A");
        map.put(new FqName("a.b"), "B");
        Function1 states = (Function1) new ConstraintSetStates(map).state;
        assertEquals("B", states.invoke(new FqName("a.b.c")));
        // Matching is by whole name segments: a.bc lies under a but not under a.b.
        assertEquals("A", states.invoke(new FqName("a.bc")));
        assertNull(states.invoke(new FqName("z")));

        map.put(new FqName("a.b.c"), "C");
        // The answer for a.b.c stays B after the map gains a.b.c, so a name already looked up
        // keeps its first result.
        assertEquals("B", states.invoke(new FqName("a.b.c")));
    }
}

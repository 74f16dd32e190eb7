/*
 * Holds two untyped slots, owner and state, whose contents depend on the constructor. A button
 * keeps its label in owner and its listener in state. The int constructor keeps an edit state or a
 * SoundPool with a map, and the Map constructor keeps nullability states with a memoized lookup.
 * updateState and resetState save an input session's sentence into state and reset the sentence,
 * and isActive then reads the saved mode. loadFromXml parses one ConstraintSet block into the
 * SparseArray in state, and onApplyWindowInsets pads a bottom sheet view for system insets.
 */
package gesture;

import androidx.constraintlayout.widget.Constraint;
import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;
import android.util.LruCache;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.InsetsListenerState;
import com.google.android.material.internal.RelativePadding;
import com.google.android.material.internal.ViewUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.parse.Sentence;
import app.parse.Token;
import app.util.ShadowUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import host.ControllerHost;

import builtins.NullabilityAnnotationStates;

import inputlist.EditState;

/**
 * The meaning of owner and state depends on the constructor used. isActive casts state to EditState,
 * loadFromXml to SparseArray, and onApplyWindowInsets casts state to RelativePadding and owner to
 * InsetsListenerState. A mismatched instance throws ClassCastException.
 */
public final class ConstraintSetStates implements NullabilityAnnotationStates, OnApplyWindowInsetsListener {

    public Object owner;
    public Object state;

    // -1: the only token; i >= 0: token at index i; -2 / -3: token at cursorPosition() or cursorPosition() + 2
    public static Token selectChild(Sentence sentence, int i) {
        // Any other negative index, or hasCursorToken() being false, returns null.
        if (i == -1) {
            // Unlike the other branches, -1 reads the token list directly and never calls
            // update(false).
            return ShadowUtils.reduceToSingle(sentence.tokens);
        }
        if (i >= 0) {
            // An index is only read after update(false) has run on a sentence whose cursorPosition() is 0.
            if (sentence.cursorPosition() == 0) {
                sentence.update(false);
            }
            return sentence.tokenAt(i, false);
        } else if (sentence.hasCursorToken()) {
            // cursorPosition() is read before update(false), so -2 and -3 count from the value prior to that call.
            // For example, cursorPosition() of 4 gives index 4 or 6.
            int k = sentence.cursorPosition();
            sentence.update(false);
            if (i == -2) {
                return sentence.tokenAt(k, false);
            }
            if (i == -3) {
                return sentence.tokenAt(k + 2, false);
            }
        }
        // With a cursor token, any negative index other than -1, -2 or -3 still runs update(false)
        // before null is returned here.
        return null;
    }
    /**
     * Moves the session's sentence into state and leaves the session with a fresh one. The mode is
     * stored in the EditState, where isActive compares it with 2.
     */
    public void updateState(keyboard.InputSession target, int mode) {
        Sentence sentence = target.sentence;
        // Nothing changes while the sentence's finished flag is set.
        if (sentence.finished) return;

        // A nonzero code for the mode snapshots the sentence into state. A zero code, or an empty
        // copy (isEmpty() true), stores EditState.empty() instead.
        if (app.support.EnumSupport.ordinal(mode) != 0) {
            Sentence sentenceCopy = new Sentence();
            // The snapshot is taken before the tokens are cleared below, so it reflects the
            // sentence as it was.
            sentenceCopy.restoreFrom(sentence);
            if (!sentenceCopy.isEmpty()) {
                state = new EditState(mode, sentenceCopy);
            }
            else {
               state = EditState.empty();
            }
        } else {
            state = EditState.empty();
        }

        // The sentence is reset to exactly one blank gap token, which is also selected.
        sentence.options = null;
        // Focus is emptied along with the tokens, so nothing points at a removed token before the
        // blank draft is selected.
        sentence.tokens.clear();
        sentence.focus.element = null;
        sentence.focus.token = null;
        ArrayList cells = sentence.tokens;
        app.model.CellDraftBaseMarker blankDraft = new app.model.CellDraftBaseMarker();
        cells.add(blankDraft);
        sentence.select(blankDraft);

        // target.sentence is the same sentence, so fresh options replace any earlier ones after the
        // reset.
        app.parse.ParseOptions options = new app.parse.ParseOptions(0, target.useAlternate);
        target.sentence.options = options;

    }

    public void resetState(keyboard.InputSession target, boolean useSecondMode) {
        // useSecondMode chooses mode 2 and otherwise mode 1. The sentence is saved and reset
        // first, then both input list caches are emptied.
        updateState(target, useSecondMode ? 2 : 1);
        // Either cache may be null, so each is checked before evictAll drops its entries.
        LruCache firstCache = InputListCaches.FIRST.cache;
        if (firstCache != null) {
            firstCache.evictAll();
        }
        LruCache secondCache = InputListCaches.SECOND.cache;
        if (secondCache != null) {
            secondCache.evictAll();
        }
    }

    /**
     * Nullability-annotation form: owner keeps the given states map, and state keeps a memoized
     * function with nullable results. That function comes from a lock-based storage manager and is
     * built around a lookup that receives this instance.
     */
    public ConstraintSetStates(Map states) {
        this.owner = states;

        this.state = new storagemanager.LockBasedStorageManager("Java nullability annotation states").createMemoizedFunctionWithNullableValues(new builtins.MostSpecificFqNameLookup(this, 20));
    }
    /**
     * Needs an EditState in state, as set by the kind 6 constructor or updateState. Otherwise the
     * cast or the field read fails.
     */
    public boolean isActive() {
        // True only when the stored edit state's mode equals 2.
        return ((EditState) this.state).mode == 2;
    }

    /**
     * Reads the ConstraintSet element the parser stands on. The first attribute named id gives the
     * key. Events are then consumed until the closing ConstraintSet tag, and the collected
     * Constraints are stored in the SparseArray held in state.
     */
    public void loadFromXml(Context context, XmlResourceParser parser) {
        ConstraintSet constraintSet = new ConstraintSet();
        int numAttributes = parser.getAttributeCount();
        for (int i = 0; i < numAttributes; i++) {

            if ("id".equals(parser.getAttributeName(i))) {
                // A value with a slash, such as "@+id/start", is resolved through resources by the
                // text after the slash, here "start". When that name is unknown, getIdentifier
                // returns 0, and 0 stays the id because only -1 triggers the fallback below.
                String value = parser.getAttributeValue(i);
                int id;
                if (value.contains("/")) {
                    String s = value.substring(value.indexOf(47)+1);
                    id = context.getResources().getIdentifier(s, "id", context.getPackageName());
                }
                else{
                    id = -1;
                }
                // Without a slash, the text after the first character is parsed as a number, so
                // "x12" gives 12. Non-numeric text throws NumberFormatException, which the try
                // below does not cover. A one-character value only logs and keeps -1 as the key.
                if (id == -1 ) {
                    if (value.length() > 1) {
                        id = Integer.parseInt(value.substring(1));
                    }
                    else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try{
                    // Parsing starts from the current event, which is the ConstraintSet start tag
                    // itself. That tag matches no case and is ignored.
                    int eventType = parser.getEventType();
                    Constraint parser1 = null;

                    // Labeled so that the ConstraintSet end tag can leave the loop from inside the
                    // nested switch.
                    parsing:
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        String name;
                        switch (eventType) {
                            case XmlPullParser.START_DOCUMENT:
                                name = parser.getName();
                                break;
                            case XmlPullParser.START_TAG: {
                                int type;
                                name = parser.getName();
                                switch (name) {
                                    case "Layout":
                                        type = 5;
                                        break;
                                    case "Transform":
                                        type = 4;
                                        break;
                                    case "PropertySet":
                                        type = 3;
                                        break;
                                    case "Motion":
                                        type = 6;
                                        break;
                                    case "CustomAttribute":
                                        type = 7;
                                        break;
                                    case "Guideline":
                                        type = 1;
                                        break;
                                    case "Constraint":
                                        type = 0;
                                        break;
                                    case "Barrier":
                                        type = 2;
                                        break;
                                    default:
                                        // Any unrecognised tag, including the enclosing
                                        // ConstraintSet, is skipped without error.
                                        type = -1;
                                        break;
                                }

                                switch (type) {
                                    // Constraint, Guideline and Barrier each start a new Constraint from
                                    // the tag's attributes, dropping any unfinished one. Guideline
                                    // additionally sets layout.isGuideline, and Barrier sets layout.helperType to 1.
                                    case 0: {
                                        parser1 = ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                        break;
                                    }
                                    case 1:
                                        parser1 = ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                        parser1.layout.isGuideline = true;
                                        break;
                                    case 2:
                                        parser1 = ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                        parser1.layout.helperType = 1;
                                        break;
                                    // Child tags fill one part of the open Constraint. If none is open,
                                    // they throw with the current line number.
                                    case 3:
                                        if (parser1 != null) {
                                            parser1.propertySet.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        break;
                                    case 4:
                                        if (parser1 != null) {
                                            parser1.transform.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        break;
                                    case 5:
                                        if (parser1 != null) {
                                            parser1.layout.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        break;
                                    case 6:
                                        if (parser1 != null) {
                                            parser1.motion.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        break;
                                    case 7:
                                        if (parser1 != null) {
                                            ConstraintAttribute.parse(context, parser, parser1.customConstraints);
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        break;
                                }
                                break;
                            }
                            case XmlPullParser.END_TAG:
                                name = parser.getName();
                                // This name is matched case-sensitively, unlike the Constraint
                                // check below, which ignores case.
                                if ("ConstraintSet".equals(name)) {
                                    break parsing;
                                }
                                // Only a Constraint end tag stores the open Constraint, keyed by its viewId
                                // field, and then closes it. Guideline and Barrier end tags store
                                // nothing here.
                                if (name.equalsIgnoreCase("Constraint")) {
                                    // If no Constraint is open, reading parser1.viewId throws
                                    // NullPointerException. A later Constraint with the same
                                    // viewId replaces the earlier entry.
                                    constraintSet.constraints.put(parser1.viewId, parser1);
                                    parser1 = null;
                                }
                                break;
                        }

                        // The loop also stops at END_DOCUMENT when no closing ConstraintSet tag
                        // appears.
                        eventType = parser.next();
                    }
                } catch (XmlPullParserException xmlPullParserException) {
                    // Parse and IO errors are printed and swallowed, and whatever was collected so
                    // far is still stored below.
                    xmlPullParserException.printStackTrace();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
                ((SparseArray)this.state).put(id, constraintSet);
                // Only the first id attribute is processed. Without an id attribute nothing is
                // parsed or stored.
                break;
            }
        }
    }

    // Kind 6 holds an initial edit state; every other kind holds a SoundPool and an empty HashMap
    public ConstraintSetStates(int kind) {
        switch (kind) {
            case 6:
                // Kind 6 pairs ControllerHost.INSTANCE with an empty edit state, so isActive can
                // be read at once.
                owner = ControllerHost.INSTANCE;
                state = EditState.empty();
                return;
            default: {
                // The sound pool is tagged for UI sonification, both in usage and in content type.
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
                state = new HashMap();

                // setMaxStreams(10) caps simultaneous playback at ten streams. The map in state
                // starts empty.
                owner = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(audioAttributes).build();
                return;
            }
        }
    }

    /**
     * General two-slot form. DialogBuilder.setNegativeButton uses it with a label String as owner
     * and a DialogInterface.OnClickListener as state.
     */
    public ConstraintSetStates(Object owner, Object state) {
        this.owner = owner;
        this.state = state;
    }

    /**
     * Leaves both slots null. isActive, onApplyWindowInsets and a loadFromXml that finds an id
     * then fail until the slots are set.
     */
    public ConstraintSetStates() {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {

        RelativePadding initialPadding = (RelativePadding) this.state;
        InsetsListenerState initialState = (InsetsListenerState)owner;
        // The behavior held by the owner must itself be a BottomSheetBehavior.
        final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) initialState.behavior;

        // systemBarsInsets.top is stored in insetTop here and is used as the top margin below.
        androidx.core.graphics.Insets systemBarsInsets = insets.impl.getInsets(7);
        androidx.core.graphics.Insets imeInsets = insets.impl.getInsets(32);
        bottomSheetBehavior.insetTop = systemBarsInsets.top;

        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        int bottomPadding = view.getPaddingBottom();
        // Bottom padding is the live bottom inset plus the saved initial bottom: an initial 16
        // with an inset of 48 gives 64. insetBottom keeps the raw 48.
        boolean shouldPadBottomSystemWindowInsets = bottomSheetBehavior.paddingBottomSystemWindowInsets;
        if (shouldPadBottomSystemWindowInsets) {
            final int bottomInset = insets.getSystemWindowInsetBottom();
            bottomSheetBehavior.insetBottom = bottomInset;
            bottomPadding = bottomInset + initialPadding.bottom;
        }
        final boolean shouldPadLeftSystemWindowInsets = bottomSheetBehavior.paddingLeftSystemWindowInsets;
        if (shouldPadLeftSystemWindowInsets) {
            // Padding starts from the initial values, not the current ones, so repeated dispatches
            // do not add up. In RTL the two initial side values swap: left uses end and right uses
            // start.
            int px = isRtl ? initialPadding.end : initialPadding.start;
            // For example, in LTR an initial start of 8 and a left inset of 24 give left padding
            // 32.
            leftPadding = px + systemBarsInsets.left;

        }
        final boolean shouldPadRightSystemWindowInsets = bottomSheetBehavior.paddingRightSystemWindowInsets;
        if (shouldPadRightSystemWindowInsets) {
            // Mirrors the left case: in LTR it uses end plus the right inset.
            int px = isRtl ? initialPadding.start : initialPadding.end;
            rightPadding = px + systemBarsInsets.right;

        }
        // The cast assumes the view's layout params are MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        boolean marginsChanged = false;
        // A margin is written only when its flag is set and the value differs. setLayoutParams,
        // which requests a new layout, therefore runs only after a real change.
        if (bottomSheetBehavior.marginLeftSystemWindowInsets && lp.leftMargin != systemBarsInsets.left) {
            lp.leftMargin = systemBarsInsets.left;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.marginRightSystemWindowInsets && lp.rightMargin != systemBarsInsets.right) {
            lp.rightMargin = systemBarsInsets.right;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.marginTopSystemWindowInsets && lp.topMargin != systemBarsInsets.top) {
            lp.topMargin = systemBarsInsets.top;
            marginsChanged = true;
        }
        if (marginsChanged) {
            view.setLayoutParams(lp);
        }
        // Top padding is kept as it is. Only left, right and bottom are recomputed.
        int paddingTop2 = view.getPaddingTop();
        view.setPadding(leftPadding, paddingTop2, rightPadding, bottomPadding);
        // The extra inset's bottom value is recorded only when initialState.shouldHandleGestureInsets is set.
        if (initialState.shouldHandleGestureInsets) {
            bottomSheetBehavior.gestureInsetBottom = imeInsets.bottom;

        }
        // updatePeekHeight() runs only when the bottom inset or that extra value may have changed.
        if (shouldPadBottomSystemWindowInsets || initialState.shouldHandleGestureInsets) {
            bottomSheetBehavior.updatePeekHeight();
        }

        // The insets are returned unchanged, so this listener does not consume them.
        return insets;
    }
}

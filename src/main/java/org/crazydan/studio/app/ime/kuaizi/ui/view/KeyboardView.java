package org.crazydan.studio.app.ime.kuaizi.ui.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.parse.InputTarget;

import editor.EditorInputState;

import events.KeyPayload;

import gesture.GestureListener;
import gesture.GestureType;
import gesture.MotionPoint;
import gesture.MotionRecord;
import gesture.SimpleTickMotion;
import gesture.TrailDrawer;

import gesture2.InputEvent;
import gesture2.InputEventBuilder;
import gesture2.KeyType;

import keys.ActionPosition;
import keys.KeyLocation;
import keys.SingleKeyEvent;

import motion.MotionData;
import motion.TextRange;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The keyboard's key view: it shows the keys row by row (a null is an empty cell) with their
 * labels, and turns the touches on them into gestures for its gesture listeners: the trail drawer,
 * which it draws over the keys, and the mapping onto key events for its listener. The popup the
 * controllers ask for is drawn over the keys. Its item animator animates keys coming and going.
 */
public class KeyboardView extends FrameLayout {
    public final LayoutTransition defaultItemAnimator = new LayoutTransition();
    public InputTarget[][] keys = {};
    public Consumer<InputEvent> listener;
    public final TrailDrawer trail = new TrailDrawer();
    /**
     * Each gesture reaches the trail drawer first, then the key-event mapping, in list order.
     */
    public final List<GestureListener> gestureListeners = new ArrayList<>(List.<GestureListener>of(trail, this::sendKeyEvent));
    /** The popup's text, null when none is shown. */
    public CharSequence popup;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Movement from the down point beyond this many pixels counts as a drag.
     */
    private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    /**
     * Each row is 48 dp high, in pixels: at density 2.0 a row is 96 px.
     */
    public final int keyHeight = (int) (48 * getResources().getDisplayMetrics().density);
    private InputTarget pressed, tapped;
    private MotionPoint down, last;
    private long tappedAt;
    private boolean moving, longPressed;
    private int tick;
    /** The points of the last 100 ms, which tell a flip's speed. */
    private final ArrayDeque<MotionPoint> recent = new ArrayDeque<>();
    /** A press held still past the long-press timeout starts a long press, which ticks at the key-repeat delay. */
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            if (!longPressed) gesture(GestureType.LongPressStart, last);
            longPressed = true;
            gesture(GestureType.LongPressTick, new SimpleTickMotion(last, tick++));
            postDelayed(this, ViewConfiguration.getKeyRepeatDelay());
        }
    };

    public KeyboardView(Context context) {
        super(context);
        setItemAnimator(defaultItemAnimator);
        setWillNotDraw(false);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItemAnimator(LayoutTransition animator) {
        setLayoutTransition(animator);
    }

    public void setKeys(InputTarget[][] keys) {
        this.keys = keys;
        requestLayout();
        invalidate();
    }

    /** A ctrl key shows its label, else its data (the keyboard a switcher goes to) or action; a char key its text. */
    public static String label(InputTarget key) {
        if (key instanceof EditorInputState s) {
            return s.label != null ? s.label : String.valueOf(s.data != null ? s.data.value : s.action);
        }
        return String.valueOf(key);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The height is the row count times the key height; the width is whatever the parent
        // offers.
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), keys.length * keyHeight);
    }

    public InputTarget keyAt(float x, float y) {
        int row = (int) (y / keyHeight);
        // Outside the view or below the last row there is no key.
        if (row < 0 || row >= keys.length || x < 0 || x >= getWidth()) return null;
        // The column scales x by this row's key count. With a width of 1000 and 10 keys, x = 250
        // falls in column 2. An empty cell returns null.
        return keys[row][(int) (x * keys[row].length / getWidth())];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < keys.length; i++) {
            // Keys in a row share its width evenly, and rows may hold different counts.
            float width = (float) getWidth() / keys[i].length;
            for (int j = 0; j < keys[i].length; j++) {
                if (keys[i][j] == null) continue;
                float x = j * width, y = i * keyHeight;
                // Ctrl keys get a different fill from char keys.
                paint.setColor(keys[i][j] instanceof EditorInputState ? 0xFFB0BEC5 : 0xFFECEFF1);
                canvas.drawRoundRect(x + 2, y + 2, x + width - 2, y + keyHeight - 2, 6, 6, paint);
                String label = label(keys[i][j]);
                paint.setColor(0xFF000000);
                paint.setTextSize(keyHeight / 3f);
                // The first setTextSize lets measureText work at full size. The label is then
                // shrunk to fit the key less 8 px, never above a third of the key height. With a
                // key height of 96, the size is 32; a label 200 px wide in a 108 px key ends at 32
                // * 100 / 200 = 16.
                paint.setTextSize(Math.min(keyHeight / 3f, keyHeight / 3f * (width - 8) / paint.measureText(label)));
                canvas.drawText(label, x + width / 2, y + keyHeight * 0.6f, paint);
            }
        }
        // Drawn after the keys and before the popup, so the trail lies over the keys and under the
        // popup.
        trail.drawTrail(canvas);
        if (popup != null) {
            String text = popup.toString();
            paint.setTextSize(keyHeight / 3f);
            // Half the popup's width is half the text plus 8 px, capped at half the view.
            float half = Math.min(getWidth() / 2f, paint.measureText(text) / 2 + 8);
            paint.setColor(0xFF37474F);
            canvas.drawRoundRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, keyHeight, 6, 6, paint);
            paint.setColor(0xFFFFFFFF);
            canvas.drawText(text, getWidth() / 2f, keyHeight * 0.6f, paint);
        }
    }

    /** Shows the popup's text over the keys, or hides it for null. */
    public void showPopup(CharSequence text) {
        popup = text;
        invalidate();
    }

    /**
     * Down presses the key; a move past the touch slop starts a drag of the pressed key, unless a
     * long press has started, which the move goes on; up hides the popup, ends the long press or the
     * drag (one still fast in its last 100 ms is also a flip), then the press, and taps the key when
     * it neither moved nor was held (a second tap on it within the double-tap time is also a double
     * tap).
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MotionPoint at = new MotionPoint(event.getX(), event.getY(), event.getEventTime());
        // A new touch starts a fresh window.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) recent.clear();
        recent.addLast(at);
        while (at.timestamp - recent.getFirst().timestamp > 100) recent.removeFirst();
        // The long-press runnable reports this point.
        last = at;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> {
                pressed = keyAt(at.position.x, at.position.y);
                down = at;
                // Per-touch state is reset on every down.
                moving = longPressed = false;
                tick = 0;
                gesture(GestureType.PressStart, at);
                // The long press fires only if neither a drag nor an up comes first.
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
            }
            case MotionEvent.ACTION_MOVE -> {
                // Only the first crossing of the slop starts the drag; the touch then stays moving
                // until up.
                if (!moving && down.position.measure(at.position).score > slop) {
                    moving = true;
                    // Stops the pending long press or its ticks. After a long press has started,
                    // no MovingStart is sent, but moves still go out as Moving.
                    removeCallbacks(longPress);
                    if (!longPressed) gesture(GestureType.MovingStart, down);
                }
                if (moving) gesture(GestureType.Moving, at);
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                removeCallbacks(longPress);
                // The popup is hidden on every up or cancel.
                popup = null;
                if (longPressed) {
                    gesture(GestureType.LongPressEnd, at);
                } else if (moving) {
                    gesture(GestureType.MovingEnd, at);
                    // The flip spans from the oldest point of the last 100 ms to the up point. Its
                    // speed in px/s is length * 1000 / ms: 60 px over 50 ms is 1200 px/s. The
                    // check time > 0 avoids dividing by zero.
                    MotionData flip = recent.getFirst().position.measure(at.position);
                    long time = at.timestamp - recent.getFirst().timestamp;
                    if (time > 0 && flip.score * 1000 / time >= ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                        gesture(GestureType.Flipping, new MotionRecord(at, flip));
                    }
                }
                gesture(GestureType.PressEnd, at);
                // A long press, a drag or a cancel gives no tap.
                if (longPressed || moving || event.getActionMasked() == MotionEvent.ACTION_CANCEL) break;
                gesture(GestureType.SingleTap, at);
                // A double tap needs the same key as the last single tap, within the double-tap
                // timeout of it.
                boolean twice = pressed == tapped && event.getEventTime() - tappedAt < ViewConfiguration.getDoubleTapTimeout();
                if (twice) gesture(GestureType.DoubleTap, at);
                // Clearing tapped after a double tap makes a third tap count as a first tap again.
                tapped = twice ? null : pressed;
                tappedAt = event.getEventTime();
            }
        }
        invalidate();
        // Every touch is consumed, and the view is redrawn.
        return true;
    }

    private void gesture(GestureType type, MotionPoint point) {
        for (GestureListener gestureListener : gestureListeners) gestureListener.onGesture(type, point);
    }

    /**
     * A gesture on a key goes to the listener as the key event of the same order: a tap with its
     * location, a long-press tick as a SingleKeyEvent, a flip with its direction (1 up, 2 down,
     * 3 right, 4 left), any other with the key and the point.
     */
    private void sendKeyEvent(GestureType type, MotionPoint point) {
        // Gestures off any key, or with no listener set, send nothing.
        if (pressed == null || listener == null) return;
        TextRange at = point.position;
        Object payload = switch (type) {
            case SingleTap -> new KeyLocation(pressed, at, 0);
            case LongPressTick -> new SingleKeyEvent(pressed, at);
            case Flipping -> {
                TextRange v = ((MotionRecord) point).motion.position;
                yield new ActionPosition(new KeyLocation(pressed, at,
                        Math.abs(v.x) >= Math.abs(v.y) ? (v.x > 0 ? 3 : 4) : (v.y < 0 ? 1 : 2)));
            }
            default -> new KeyPayload(pressed, at);
        };
        // The builder is shared; reset clears what the last event left before this one's fields
        // are set.
        InputEventBuilder builder = InputEvent.sharedBuilder;
        builder.reset();
        // KeyType is picked by GestureType's ordinal, so both enums must list their values in the
        // same order.
        builder.primary = KeyType.values()[type.ordinal()];
        builder.secondary = payload;
        listener.accept(new InputEvent(builder));
    }
}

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

import gesture2.InputEvent;
import gesture2.InputEventBuilder;
import gesture2.KeyType;

import keys.KeyLocation;

import motion.TextRange;

import java.util.function.Consumer;

/**
 * The keyboard's key view: it shows the keys row by row (a null is an empty cell) with their
 * labels, and turns the touches on them into gesture events for its listener. Its item animator
 * animates keys coming and going.
 */
public class KeyboardView extends FrameLayout {
    public final LayoutTransition defaultItemAnimator = new LayoutTransition();
    public InputTarget[][] keys = {};
    public Consumer<InputEvent> listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    public final int keyHeight = (int) (48 * getResources().getDisplayMetrics().density);
    private InputTarget pressed, tapped;
    private TextRange down;
    private long tappedAt;
    private boolean moving;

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
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), keys.length * keyHeight);
    }

    public InputTarget keyAt(float x, float y) {
        int row = (int) (y / keyHeight);
        if (row < 0 || row >= keys.length || x < 0 || x >= getWidth()) return null;
        return keys[row][(int) (x * keys[row].length / getWidth())];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < keys.length; i++) {
            float width = (float) getWidth() / keys[i].length;
            for (int j = 0; j < keys[i].length; j++) {
                if (keys[i][j] == null) continue;
                float x = j * width, y = i * keyHeight;
                paint.setColor(keys[i][j] instanceof EditorInputState ? 0xFFB0BEC5 : 0xFFECEFF1);
                canvas.drawRoundRect(x + 2, y + 2, x + width - 2, y + keyHeight - 2, 6, 6, paint);
                String label = label(keys[i][j]);
                paint.setColor(0xFF000000);
                paint.setTextSize(keyHeight / 3f);
                paint.setTextSize(Math.min(keyHeight / 3f, keyHeight / 3f * (width - 8) / paint.measureText(label)));
                canvas.drawText(label, x + width / 2, y + keyHeight * 0.6f, paint);
            }
        }
    }

    /**
     * Down presses the key; a move past the touch slop starts a drag of the pressed key; up stops
     * the drag, or taps the key (a second tap on it within the double-tap time is also a double tap).
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TextRange at = new TextRange(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> {
                pressed = keyAt(at.x, at.y);
                down = at;
                moving = false;
                send(KeyType.Press_Key_Start, new KeyPayload(pressed, at));
            }
            case MotionEvent.ACTION_MOVE -> {
                if (!moving && down.measure(at).score > slop) {
                    moving = true;
                    send(KeyType.FingerMoving_Start, new KeyPayload(pressed, down));
                }
                if (moving) send(KeyType.FingerMoving, new KeyPayload(pressed, at));
            }
            case MotionEvent.ACTION_UP -> {
                if (moving) {
                    send(KeyType.FingerMoving_Stop, new KeyPayload(pressed, at));
                    break;
                }
                send(KeyType.Press_Key_Stop, new KeyPayload(pressed, at));
                send(KeyType.SingleTap_Key, new KeyLocation(pressed, at, 0));
                boolean twice = pressed == tapped && event.getEventTime() - tappedAt < ViewConfiguration.getDoubleTapTimeout();
                if (twice) send(KeyType.DoubleTap_Key, new KeyPayload(pressed, at));
                tapped = twice ? null : pressed;
                tappedAt = event.getEventTime();
            }
        }
        return true;
    }

    private void send(KeyType type, Object payload) {
        if (pressed == null || listener == null) return;
        InputEventBuilder builder = InputEvent.sharedBuilder;
        builder.reset();
        builder.primary = type;
        builder.secondary = payload;
        listener.accept(new InputEvent(builder));
    }
}

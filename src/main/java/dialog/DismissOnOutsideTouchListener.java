/*
 * Touch listener for a dialog's window decor view. It passes touches that land inside the content
 * area through unchanged, and sends touches outside it to the dialog. The content bounds are the
 * content view's box shifted by the inset rectangle's left and top, captured at construction.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DismissOnOutsideTouchListener implements View.OnTouchListener {

	public final int left;
	public final int top;
	public final int touchSlop;
	public final Dialog dialog;

	public DismissOnOutsideTouchListener (Dialog dialog, Rect rect) {
		this.dialog = dialog;
		this.left = rect.left;
		this.top = rect.top;
		this.touchSlop = ViewConfiguration
				.get(dialog.getContext())
				.getScaledWindowTouchSlop();
	}

	@Override public final boolean onTouch (View view, MotionEvent event) {
		final View content = view.findViewById(android.R.id.content);

		// Example: inset left 24, content left 0 and width 300 give a horizontal range of 24 to
		// 324.
		final int
				contentLeft = content.getLeft() + left,
				contentRight = contentLeft + content.getWidth(),
				contentTop = top + content.getTop(),
				contentBottom = contentTop + content.getHeight();

		final boolean inside = new RectF(contentLeft, contentTop, contentRight, contentBottom).contains(
				event.getX(),
				event.getY()
		);

		if (inside) {
			return false;
		}

		// The copy is changed rather than the original event; an UP outside the content becomes
		// ACTION_OUTSIDE.
		final MotionEvent newEv = MotionEvent.obtain(event);

		if (event.getAction() == MotionEvent.ACTION_UP) {
			newEv.setAction(MotionEvent.ACTION_OUTSIDE);
		}
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			// place the event just outside the window bounds
			newEv.setAction(MotionEvent.ACTION_DOWN);
			// Moving one pixel past the scaled window touch slop puts the point clearly beyond the
			// window edge, even once the slop allowance is applied.
			newEv.setLocation(-touchSlop - 1, -touchSlop - 1);
		}

		view.performClick();
		// The dialog's own touch handling decides the response, and its result is what the
		// listener reports as consumed.
		return dialog.onTouchEvent(newEv);
	}

}

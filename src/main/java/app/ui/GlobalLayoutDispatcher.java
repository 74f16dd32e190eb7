/*
 * Reacts to each global layout pass for one widget, picked by kind at construction, so one
 * listener class serves a navigation view, two menu popup types, a spinner and a dropdown. Each
 * call reads the target's current position or anchor visibility. It then either reapplies padding
 * and inset foregrounds, shows the popup again, or dismisses the popup once its anchor is no
 * longer shown. Only the spinner case unregisters the listener; the other cases leave it
 * registered.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.WindowUtils;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.view.menu.CascadingMenuInfo;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.StandardMenuPopup;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.DropdownPopup;

import java.util.ArrayList;

/**
 * Shared OnGlobalLayoutListener, {@link #kind} selects the target.
 * <ul>
 * <li>0: NavigationView updates its top padding and inset foregrounds</li>
 * <li>1: CascadingMenuPopup shows its windows again, or dismisses when the anchor is hidden</li>
 * <li>2: StandardMenuPopup shows its window again, or dismisses when the anchor is hidden</li>
 * <li>3: AppCompatSpinner shows its popup if not showing, then removes this listener</li>
 * <li>other: DropdownPopup shows again while its owner is visible, else dismisses</li>
 * </ul>
 */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public GlobalLayoutDispatcher(Object obj, int kind) {
        this.kind = kind;
        target = obj;
    }

	@Override
	public void onGlobalLayout() {
	    switch (kind) {
        case 0: {
            NavigationView view = (NavigationView) target;
            // Fills tmpLocation with the view's screen position; a y of 0 marks the view as behind
            // the status bar.
            view.getLocationOnScreen(view.tmpLocation);
            int[] location = view.tmpLocation;
            boolean onTop = location[1] == 0;
            NavigationMenuPresenter presenter = view.presenter;
            // Padding is recomputed only when that state flips. Top padding is the default only
            // when the view is behind the status bar and the header is empty; otherwise it is 0.
            if (presenter.behindStatusBar != onTop) {
                presenter.behindStatusBar = onTop;
                int topPadding = presenter.headerLayout.getChildCount() > 0 || !presenter.behindStatusBar
                        ? 0 : presenter.defaultTopPadding;
                View menuView = presenter.menuView;
                menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
            }
            view.setDrawTopInsetForeground(onTop && view.topInsetScrimEnabled);
            int left = location[0];
            // The left inset is drawn when the view starts at x 0 or its right edge sits exactly
            // at x 0.
            view.setDrawLeftInsetForeground(left == 0 || view.getWidth() + left == 0);
            // find the hosting activity through the context wrappers
            Context context = view.getContext();
            Activity activity;
            // Unwraps base contexts until an Activity is found. A context that is not a
            // ContextWrapper ends the walk with no activity, and the bottom and right insets are
            // then left unchanged.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    activity = null;
                    break;
                }
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (activity != null) {
                Rect bounds = WindowUtils.currentWindowBounds(activity);
                // The view is at the bottom when its top equals the window height minus its own
                // height. Drawing the bottom inset also needs a non-transparent navigation bar
                // colour and the scrim enabled.
                boolean atBottom = bounds.height() - view.getHeight() == location[1];
                boolean navigationBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                view.setDrawBottomInsetForeground(atBottom && navigationBarVisible && view.bottomInsetScrimEnabled);
                // The right inset is drawn when the view starts at the window's right edge or ends
                // flush with it.
                view.setDrawRightInsetForeground(bounds.width() == location[0]
                        || bounds.width() - view.getWidth() == location[0]);
            }
            break;
        }
        case 1: {
            CascadingMenuPopup popup = (CascadingMenuPopup) target;
            if (popup.isShowing()) {
                ArrayList showingMenus = popup.shownMenus;
                // Only non-modal popups are handled, and the first shown menu's window decides
                // that.
                if (showingMenus.size() > 0 && !((CascadingMenuInfo) showingMenus.get(0)).window.modal) {
                    View anchor = popup.shownAnchor;
                    // While the anchor is still shown, every open cascading window is shown again;
                    // otherwise the whole popup is dismissed.
                    if (anchor != null && anchor.isShown()) {
                        for (CascadingMenuInfo item : (ArrayList<CascadingMenuInfo>) showingMenus) {
                            item.window.show();
                        }
                    } else {
                        popup.dismiss();
                    }
                }
            }
            break;
        }
        case 2: {
            StandardMenuPopup popup = (StandardMenuPopup) target;
            // Same rule as the cascading case, applied to the single popup window.
            if (popup.isShowing() && !popup.popupWindow.modal) {
                View anchor = popup.shownAnchor;
                if (anchor != null && anchor.isShown()) {
                    popup.popupWindow.show();
                } else {
                    popup.dismiss();
                }
            }
            break;
        }
        case 3: {
            AppCompatSpinner view = (AppCompatSpinner) target;
            // Shows the spinner's popup with the view's current text direction and alignment,
            // unless it is already showing.
            if (!view.getInternalPopup().isShowing()) {
                int textDirection = view.getTextDirection();
                int textAlignment = view.getTextAlignment();
                view.popup.show(textDirection, textAlignment);
            }
            // Unregistering here makes this case run at most once per registration; a null
            // observer skips the removal.
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer != null) {
                observer.removeOnGlobalLayoutListener(this);
            }
            break;
        }
        default: {
            DropdownPopup popup = (DropdownPopup) target;
            View owner = popup.owner;
            // The dropdown stays up only while its owner is attached and has a visible area, which
            // getGlobalVisibleRect writes into visibleRect. The content width is measured again
            // before show.
            if (owner.isAttachedToWindow() && owner.getGlobalVisibleRect(popup.visibleRect)) {
                popup.measureContentWidth();
                popup.show();
            } else {
                popup.dismiss();
            }
            break;
        }
        }
	}
}

package app.sidesheet;

import app.view.ViewClickHandler;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Passes the fixed targetState to behavior.setState on each click and always reports true.
 */
public final class HideOnClickListener implements ViewClickHandler {
    public final SideSheetBehavior behavior;
    public final int targetState;

    public HideOnClickListener(SideSheetBehavior behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    @Override
    public final boolean onViewClick(View view) {
        behavior.setState(targetState);

        return true;
    }
}

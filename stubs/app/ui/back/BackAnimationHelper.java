// Stand-in for Material's MaterialBackAnimationHelper (called members only).
package app.ui.back;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.activity.BackEventCompat;

public abstract class BackAnimationHelper {
    public final View view;
    public final TimeInterpolator progressInterpolator = new PathInterpolator(0f, 0f, 0f, 1f);
    // Durations in ms: hiding at no progress, hiding at full progress, cancelling
    public final int durationStart = 300;
    public final int durationEnd = 150;
    public final int cancelDuration = 100;
    /** The back event in progress, null when none. */
    public BackEventCompat backEvent;

    public BackAnimationHelper(View view) {
        this.view = view;
    }

    public void startBackProgress(BackEventCompat backEvent) {
        this.backEvent = backEvent;
    }

    /** Records the newer event and returns the one before it (null when none was started). */
    public BackEventCompat updateBackProgress(BackEventCompat backEvent) {
        BackEventCompat previous = this.backEvent;
        this.backEvent = backEvent;
        return previous;
    }
}

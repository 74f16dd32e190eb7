package app.ui;

import android.graphics.Color;

/**
 * Scrim (overlay background) color values for drawer animations.
 *
 * @see AnimatorUpdateHandler
 */
public abstract class ScrimColors {

    /**
     * Alpha value of the default scrim color, used for animation interpolation.
     */
    public static final int scrimAlpha = Color.alpha(-1728053248);
}

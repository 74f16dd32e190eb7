/*
 * Static wrappers over PrecomputedText.Params.Builder and a View accessibility call.
 * setAccessibilityHeading always passes true, so it can mark a view as a heading but never clear
 * that mark.
 */
package app.textappearance;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.View;

/**
 * Helper to access the PrecomputedText APIs.
 *
 */
public abstract class PrecomputedTextHelper {

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void buildParams(PrecomputedText.Params.Builder paramsBuilder) {
        paramsBuilder.build();
    }

    public static void setAccessibilityHeading(View host) {
        host.setAccessibilityHeading(true);
    }
}

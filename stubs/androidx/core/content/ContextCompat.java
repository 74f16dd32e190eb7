// Stand-in for androidx's ContextCompat (called members only).
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}

// Stand-in for androidx's ContextCompat (called members only).
package y;

import android.content.Context;

public class b {
    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}

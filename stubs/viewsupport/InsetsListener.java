// Stand-in for androidx's OnApplyWindowInsetsListener (called members only).
package viewsupport;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}

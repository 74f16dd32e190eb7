// Stand-in for androidx's OnApplyWindowInsetsListener (called members only).
package viewsupport;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener {
    WindowInsetsCompat z(View view, WindowInsetsCompat insets);
}

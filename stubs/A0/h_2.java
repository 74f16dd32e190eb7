// Stand-in for kotlin-reflect's PossiblyInnerType and Material's MaterialBackOrchestrator (called members only).
package A0;

import android.os.Build;
import android.view.View;

import java.util.List;
import com.google.android.material.motion.Api33BackCallbackDelegate;
import com.google.android.material.motion.MaterialBackHandler;

public final class h_2 {
    public final app.util.h_2 classifier;
    public final List<?> arguments;
    public final h_2 outer;

    public h_2(app.util.h_2 classifier, List<?> arguments, h_2 outer) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.outer = outer;
    }

    /** The back callback delegate (null before API 33), the back handler and its view. */
    public Api33BackCallbackDelegate c;
    public MaterialBackHandler d;
    public View e;

    public h_2(MaterialBackHandler handler, View view) {
        this(null, null, null);
        c = Build.VERSION.SDK_INT >= 33 ? new Api33BackCallbackDelegate() : null;
        d = handler;
        e = view;
    }
}

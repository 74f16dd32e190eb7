// Stand-in for Material's MaterialBackOrchestrator (called members only).
package com.google.android.material.motion;

import android.os.Build;
import android.view.View;

public final class MaterialBackOrchestrator {
    /** The back callback delegate (null before API 33), the back handler and its view. */
    public Api33BackCallbackDelegate c;
    public MaterialBackHandler d;
    public View e;

    public MaterialBackOrchestrator(MaterialBackHandler handler, View view) {
        c = Build.VERSION.SDK_INT >= 33 ? new Api33BackCallbackDelegate() : null;
        d = handler;
        e = view;
    }
}

// Stand-in for Material's MaterialBackOrchestrator (called members only).
package com.google.android.material.motion;

import android.os.Build;
import android.view.View;

public final class MaterialBackOrchestrator {
    /** The back callback delegate (null before API 33), the back handler and its view. */
    public Api33BackCallbackDelegate backCallbackDelegate;
    public MaterialBackHandler backHandler;
    public View view;

    public MaterialBackOrchestrator(MaterialBackHandler handler, View view) {
        // Material uses a separate delegate on API 34 and up.
        backCallbackDelegate = Build.VERSION.SDK_INT >= 33 ? new Api33BackCallbackDelegate() : null;
        backHandler = handler;
        this.view = view;
    }
}

// Stand-in for Material's BackCallbackDelegate, API 33 form (called members only).
package com.google.android.material.motion;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public class Api33BackCallbackDelegate {
    /** The registered callback, null while not listening. */
    public OnBackInvokedCallback callback;

    /** Registers a callback that hands back to the handler; an overlay one takes priority. */
    public void startListeningForBackCallbacks(MaterialBackHandler handler, View view, boolean priorityOverlay) {
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (callback != null || dispatcher == null) {
            return;
        }
        callback = handler::handleBackInvoked;
        dispatcher.registerOnBackInvokedCallback(priorityOverlay
                ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public void stopListeningForBackCallbacks(View view) {
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (callback != null && dispatcher != null) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
        }
        callback = null;
    }
}

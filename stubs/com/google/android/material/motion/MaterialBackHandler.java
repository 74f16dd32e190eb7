// Stand-in for Material's MaterialBackHandler (called members only).
package com.google.android.material.motion;

public interface MaterialBackHandler {
    /**
     * Material's handler also has progress and cancel callbacks.
     */
    void handleBackInvoked();
}

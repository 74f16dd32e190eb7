/*
 * Parcelable view state that carries an extra Bundle after the superclass state. writeToParcel
 * writes the bundle after the super state, and the parcel constructor reads it back in that same
 * order, so the two must change together.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state that carries an extra {@link Bundle}.
 * */
public final class BundleSavedState extends AbsSavedState {
    public Bundle bundle;

    /**
     * Android looks up CREATOR to rebuild instances; ParcelableCreator kind 0 calls the parcel
     * constructor.
     */
    public static final Parcelable.Creator<BundleSavedState> CREATOR =
        new ParcelableCreator(0);

    
    public BundleSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        bundle = source.readBundle(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeBundle(bundle);
    }
    
    public BundleSavedState(Parcelable superState) {
        super(superState);
    }
    
}

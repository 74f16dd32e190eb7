// Stand-in for androidx's AbsSavedState, on the framework's (called members only).
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableCreator;

public class AbsSavedState extends android.view.AbsSavedState {
    public static final Parcelable.Creator<AbsSavedState> CREATOR = new ParcelableCreator(3);

    public AbsSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public AbsSavedState(Parcelable superState) {
        super(superState);
    }
}

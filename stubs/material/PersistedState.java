// Stand-in for a library view's SavedState, ParcelableCreator kind 11 (called members only).
package material;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableCreator;

import saved.BaseSavedState;

public class PersistedState extends BaseSavedState {
    public static final Parcelable.Creator<PersistedState> CREATOR = new ParcelableCreator(11);

    public PersistedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

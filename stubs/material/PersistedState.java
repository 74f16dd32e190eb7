// Stand-in for a library view's SavedState, ParcelableCreator kind 11 (called members only).
package material;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableCreator;

import androidx.customview.view.AbsSavedState;

public class PersistedState extends AbsSavedState {
    public static final Parcelable.Creator<PersistedState> CREATOR = new ParcelableCreator(11);

    public PersistedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

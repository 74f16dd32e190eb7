// Stand-in for a library view's SavedState, ParcelableCreator kind 10 (called members only).
package material;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableCreator;

import androidx.customview.view.AbsSavedState;

public class CheckedSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new ParcelableCreator(10);

    public CheckedSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

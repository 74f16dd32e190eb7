// Stand-in for a library view's SavedState, ParcelableCreator kind 1 (called members only).
package result;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableCreator;

import saved.BaseSavedState;

public class ResultSavedState extends BaseSavedState {
    public static final Parcelable.Creator<ResultSavedState> CREATOR = new ParcelableCreator(1);

    public ResultSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

// Stand-in for a library view's SavedState, ParcelableCreator kind 1 (called members only).
package result;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableCreator;

import androidx.customview.view.AbsSavedState;

public class ResultSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ResultSavedState> CREATOR = new ParcelableCreator(1);

    public ResultSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

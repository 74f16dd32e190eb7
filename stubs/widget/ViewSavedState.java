// Stand-in for a library view's SavedState, ParcelableCreator kind 6 (called members only).
package widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableCreator;

import androidx.customview.view.AbsSavedState;

public class ViewSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ParcelableCreator(6);

    public ViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

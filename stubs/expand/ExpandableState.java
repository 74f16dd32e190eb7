// Stand-in for a library view's SavedState, ParcelableCreator kind 4 (called members only).
package expand;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableCreator;

import androidx.customview.view.AbsSavedState;

public class ExpandableState extends AbsSavedState {
    public static final Parcelable.Creator<ExpandableState> CREATOR = new ParcelableCreator(4);

    public ExpandableState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

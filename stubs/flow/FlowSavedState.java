// Stand-in for a library view's SavedState, ParcelableCreator kind 8 (called members only).
package flow;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableCreator;

import androidx.customview.view.AbsSavedState;

public class FlowSavedState extends AbsSavedState {
    public static final Parcelable.Creator<FlowSavedState> CREATOR = new ParcelableCreator(8);

    public FlowSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

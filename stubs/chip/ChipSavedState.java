// Stand-in for a library view's SavedState, ParcelableCreator kind 2 (called members only).
package chip;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableCreator;

import androidx.customview.view.AbsSavedState;

public class ChipSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ChipSavedState> CREATOR = new ParcelableCreator(2);

    public ChipSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

// Stand-in for a library view's SavedState, ParcelableCreator kind 7 (called members only).
package option;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableCreator;

import androidx.customview.view.AbsSavedState;

public class OptionState extends AbsSavedState {
    public static final Parcelable.Creator<OptionState> CREATOR = new ParcelableCreator(7);

    public OptionState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

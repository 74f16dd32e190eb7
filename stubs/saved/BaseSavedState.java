// Stand-in for androidx's AbsSavedState, on the framework's (called members only).
package saved;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.ui.ParcelableCreator;

public class BaseSavedState extends AbsSavedState {
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new ParcelableCreator(3);

    public BaseSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public BaseSavedState(Parcelable superState) {
        super(superState);
    }
}

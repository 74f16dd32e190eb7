// Stand-in for a library view's SavedState, ParcelableCreator kind 5 (called members only).
package holder;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableCreator;

import androidx.customview.view.AbsSavedState;

public class SavedStateHolder extends AbsSavedState {
    public static final Parcelable.Creator<SavedStateHolder> CREATOR = new ParcelableCreator(5);

    public SavedStateHolder(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

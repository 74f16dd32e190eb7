// Stand-in for a library view's SavedState, ParcelableCreator kind 9 (called members only).
package search;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ParcelableCreator;

import androidx.customview.view.AbsSavedState;

public class SearchSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SearchSavedState> CREATOR = new ParcelableCreator(9);

    public SearchSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

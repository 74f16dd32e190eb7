/*
 * Rebuilds saved-state objects from a Parcel for eleven numbered kinds plus a default, with the
 * class picked by kind at construction. Both createFromParcel methods and newArray must keep the
 * same kind-to-class table, since Android may call any of the three on the same creator.
 */
package app.ui;

import chip.ChipSavedState;

import android.os.Parcel;
import android.os.Parcelable;

import holder.SavedStateHolder;

import widget.ViewSavedState;

import androidx.customview.view.AbsSavedState;

import material.CheckedSavedState;
import material.PersistedState;

import result.ResultSavedState;

import expand.ExpandableState;

import option.OptionState;

import flow.FlowSavedState;

import search.SearchSavedState;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {

    /**
     * Selects the class; any value outside 0 to 10 falls through to PersistedState.
     */
    public final int kind;
    
    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
        // This one-argument form passes a null class loader to every constructor; the two-argument
        // form below passes the caller's loader instead.
        case 0: return new BundleSavedState(source, null);
        case 1: return new ResultSavedState(source, null);
        case 2: return new ChipSavedState(source, null);
        case 3: {
                // A parcel carrying any non-null super state is rejected with
                // IllegalStateException; otherwise the shared EMPTY_STATE is returned rather than
                // a new object.
                Parcelable superState = source.readParcelable(null);
                if (superState != null) {
                  throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            }
        case 4: return new ExpandableState(source, null);
        case 5: return new SavedStateHolder(source, null);
        case 6: return new ViewSavedState(source, null);
        case 7: return new OptionState(source, null);
        case 8: return new FlowSavedState(source, null);
        case 9: return new SearchSavedState(source, null);
        case 10: return new CheckedSavedState(source, null);
        default: return new PersistedState(source, null);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Array element types follow the same kind table, with kind 3 giving AbsSavedState arrays.
        switch (kind) {
        case 0: return new BundleSavedState[size];
        case 1: return new ResultSavedState[size];
        case 2: return new ChipSavedState[size];
        case 3: return new AbsSavedState[size];
        case 4: return new ExpandableState[size];
        case 5: return new SavedStateHolder[size];
        case 6: return new ViewSavedState[size];
        case 7: return new OptionState[size];
        case 8: return new FlowSavedState[size];
        case 9: return new SearchSavedState[size];
        case 10: return new CheckedSavedState[size];
        default: return new PersistedState[size];
        }
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        // Same table as the loader-less version; only the loader passed on differs.
        switch (kind) {
        case 0: return new BundleSavedState(source, loader);
        case 1: return new ResultSavedState(source, loader);
        case 2: return new ChipSavedState(source, loader);
        case 3: {
                Parcelable superState = source.readParcelable(loader);
                if (superState != null) {
                  throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            }
        case 4: return new ExpandableState(source, loader);
        case 5: return new SavedStateHolder(source, loader);
        case 6: return new ViewSavedState(source, loader);
        case 7: return new OptionState(source, loader);
        case 8: return new FlowSavedState(source, loader);
        case 9: return new SearchSavedState(source, loader);
        case 10: return new CheckedSavedState(source, loader);
        default: return new PersistedState(source, loader);
        }
    }

}

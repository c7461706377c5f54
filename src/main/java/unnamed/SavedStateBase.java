/*
 * Parcelable base for saved view state carrying an optional parent state, with EMPTY_STATE marking
 * an absent parent in memory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {

    public static final EmptyState EMPTY_STATE = new EmptyState();

    public final Parcelable superState;

    public SavedStateBase() {
        superState = null;
    }

    // A missing super state is read back as EMPTY_STATE.
    public SavedStateBase(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    // EMPTY_STATE is stored as null.
    public SavedStateBase(Parcelable superState) {
        if (superState == null) {
            Logger2.throwWithMessage("superState must not be null");
            throw null;
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // superState is written unchanged, so a holder built from EMPTY_STATE writes null, which
        // the parcel constructor reads back as EMPTY_STATE.
        dest.writeParcelable(superState, flags);
    }

    public static final Parcelable.Creator<SavedStateBase> CREATOR = new SavedStateCreator(1);

}

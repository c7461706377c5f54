/*
 * Parcelable creator whose variant picks what is restored. Variant 0 reads a value and its
 * mutation policy into a StateRegistryEntry. Variant 1 accepts only a null stored parcelable and
 * returns the shared empty state. Any other variant builds a DefaultParcelable. Both
 * createFromParcel forms share this dispatch, the one without a loader passing null, and newArray
 * returns an array of the matching type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator
implements Parcelable.ClassLoaderCreator {
    public final int variant;

    public SavedStateCreator(int n) {
        this.variant = n;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.variant) {
            default: {
                return new DefaultParcelable(parcel, null);
            }
            case 1: {
                if (parcel.readParcelable(null) == null) {
                    return SavedStateBase.EMPTY_STATE;
                }
                MultiFunctionAdapter.throwIllegalState("superState must be null");
                return null;
            }
            // Variant 0 falls through to readFromParcel below the switch.
            case 0: 
        }
        return SavedStateCreator.readFromParcel(parcel, null);
    }

    /**
     * Reads the value first and then the policy int, so the writer must use the same order; a null
     * loader falls back to this class's loader.
     */
    public static StateRegistryEntry readFromParcel(Parcel parcel, ClassLoader loader) {
        Object value = parcel.readValue(loader == null ? SavedStateCreator.class.getClassLoader() : loader);
        // the stored int selects the mutation policy of the restored state
        int policyCode = parcel.readInt();
        StatePolicy policy;
        // Codes map 0 to never-equal, 1 to structural and 2 to referential; any other code is
        // reported as unsupported.
        if (policyCode != 0) {
            if (policyCode != 1) {
                if (policyCode != 2) {
                    MultiFunctionAdapter.throwIllegalState("Unsupported MutableState policy " + policyCode + " was restored");
                    return null;
                }
                policy = ReferentialStatePolicy.INSTANCE;
            } else {
                policy = StructuralStatePolicy.INSTANCE;
            }
        } else {
            policy = NeverEqualStatePolicy.INSTANCE;
        }
        return new StateRegistryEntry(value, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.variant) {
            default: {
                return new DefaultParcelable(parcel, loader);
            }
            case 1: {
                if (parcel.readParcelable(loader) == null) {
                    return SavedStateBase.EMPTY_STATE;
                }
                MultiFunctionAdapter.throwIllegalState("superState must be null");
                return null;
            }
            case 0: 
        }
        return SavedStateCreator.readFromParcel(parcel, loader);
    }

    @Override
    public final Object[] newArray(int n) {
        switch (this.variant) {
            default: {
                return new DefaultParcelable[n];
            }
            case 1: {
                return new SavedStateBase[n];
            }
            case 0: 
        }
        return new StateRegistryEntry[n];
    }
}

/*
 * Parcelable of two booleans and an int, written as numbered fields between q65.d0 and q65.f0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends j3 {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new uz8(5);
    public final boolean enabled;
    public final boolean visible;

    public final int mode;

    public ParcelableFlags(int mode, boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
        this.mode = mode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = q65.d0(parcel, 20293);
        // q65.c0 announces each field with its id and a 4-byte size before the int: 2 for enabled,
        // 3 for visible and 4 for mode. mode is written last even though it is the first
        // constructor argument.
        q65.c0(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        q65.c0(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        q65.c0(parcel, 4, 4);
        parcel.writeInt(this.mode);
        q65.f0(parcel, headerPosition);
    }
}

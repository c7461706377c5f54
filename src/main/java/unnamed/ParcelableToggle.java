/*
 * Parcelable holding a boolean flag and an int. Each is written as its own numbered field with a
 * 4-byte header inside one object block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableToggle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableToggle> CREATOR = new ParcelableToggleCreator(4);
    public final boolean enabled;
    public final int state;

    public ParcelableToggle(boolean z, int i) {
        this.enabled = z;
        this.state = i;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int h0 = Checks.beginObject(out, 20293);
        Checks.writeHeader(out, 2, 4);
        // The boolean is stored as the int 1 or 0.
        out.writeInt(this.enabled ? 1 : 0);
        Checks.writeHeader(out, 3, 4);
        out.writeInt(this.state);
        Checks.finishObject(out, h0);
    }
}

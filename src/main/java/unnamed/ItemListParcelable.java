/*
 * Parcelable carrying a version int and a list of items, written inside an object header as field
 * 1 for the version and field 2 for the typed list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ItemListParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemListParcelable> CREATOR = new MultiParcelCreator(22);
    public final int version;
    public List items;

    public ItemListParcelable(int version, List items) {
        this.version = version;
        this.items = items;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position, which finishObjectHeader needs once both
        // fields are written, so these two calls must bracket all field writes.
        int headerStart = Checks.beginObjectHeader(parcel, 20293);
        // Field 1 is declared with size 4 to match the single int written next.
        Checks.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        Checks.writeTypedList(parcel, this.items, 2);
        Checks.finishObjectHeader(parcel, headerStart);
    }
}

/*
 * Parcelable holder of a title, a count and a label, which writeToParcel writes under field ids 2,
 * 3 and 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTextEntry extends j3 {
    public static final Parcelable.Creator<ParcelableTextEntry> CREATOR = new uz8(15);

    public final String title;

    public final int count;

    public final String label;

    public ParcelableTextEntry(String title, int count, String label) {
        this.title = title;
        this.count = count;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to the closing q65.f0 call, so every field write
        // must stay between those two calls.
        int headerPosition = q65.d0(parcel, 20293);
        q65.X(parcel, 2, this.title);
        q65.c0(parcel, 3, 4);
        parcel.writeInt(this.count);
        q65.X(parcel, 4, this.label);
        q65.f0(parcel, headerPosition);
    }
}

/*
 * Holds a name, an optional byte payload and a list of integers, and writes them to a Parcel as
 * numbered fields 1 to 3 inside one object header. CREATOR is the matching reader. Equality
 * compares all three fields through ObjectEquality.equalsNullable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class NamedPayload extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<NamedPayload> CREATOR;
    public final String name;
    public final byte[] payload;
    public final ArrayList items;

    static {
        CREATOR = (Parcelable.Creator)new NamedPayloadCreator(2);
    }

    /**
     * The list is copied, so later changes to the caller's list don't reach this object. A null
     * list becomes an empty one, so items is never null.
     */
    public NamedPayload(final String name, final byte[] payload, final ArrayList list) {
        this.name = name;
        this.payload = payload;
        ArrayList items;
        if (list == null) {
            items = new ArrayList(0);
        }
        else {
            items = new ArrayList(list);
        }
        this.items = items;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NamedPayload)) {
            return false;
        }
        final NamedPayload namedPayload = (NamedPayload)o;
        return ObjectEquality.equalsNullable(this.name, namedPayload.name) && ObjectEquality.equalsNullable(this.payload, namedPayload.payload) && ObjectEquality.equalsNullable(this.items, namedPayload.items);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.name, this.payload, this.items });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int beginObjectHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        final byte[] payload = this.payload;
        // Field 2 is left out of the parcel entirely when payload is null, rather than written as
        // empty.
        if (payload != null) {
            final int beginHeader = ParcelWriter.beginHeader(parcel, 2);
            parcel.writeByteArray(payload);
            ParcelWriter.endHeader(parcel, beginHeader);
        }
        // Items are written as a count followed by each element unboxed as Integer, so [4, 7]
        // writes 2, 4, 7. A non-Integer element throws ClassCastException and a null element
        // throws NullPointerException.
        final ArrayList arrayList = new ArrayList(this.items);
        final int beginHeader2 = ParcelWriter.beginHeader(parcel, 3);
        final int size = arrayList.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; ++i) {
            parcel.writeInt((Integer)arrayList.get(i));
        }
        ParcelWriter.endHeader(parcel, beginHeader2);
        // The object header closes last, after field 3's header, so it wraps every field.
        ParcelWriter.endHeader(parcel, beginObjectHeader);
    }
}

/*
 * Writes and reads a parcel as a run of field blocks, each an int size, an int field id, then the
 * payload. beginField opens a block and fixes the previous block's size once the next one starts,
 * and seekField walks blocks forward while reading. createChild starts a nested writer at the
 * current parcel position that shares this one's caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelBlockWriter extends BlockParcel {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String prefix;
    public final SparseIntArray fieldPositions;
    /**
     * Start of the next unread block; it begins at startPosition and only moves forward.
     */
    public int readPosition;
    public int currentField;
    public int readFieldId;

    public ParcelBlockWriter(Parcel parcel) {
        // Covers the parcel from its current position up to its data size, with an empty prefix
        // and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(0), new CacheMap(0), new CacheMap(0));
    }

    public ParcelBlockWriter(Parcel parcel, int i, int i2, String str, CacheMap cacheMap, CacheMap cacheMap2, CacheMap cacheMap3) {
        super(cacheMap, cacheMap2, cacheMap3);
        this.fieldPositions = new SparseIntArray();
        this.currentField = -1;
        this.readFieldId = -1;
        this.parcel = parcel;
        this.startPosition = i;
        this.endPosition = i2;
        this.readPosition = i;
        this.prefix = str;
    }

    @Override // unnamed.BlockParcel
    public final ParcelBlockWriter createChild() {
        Parcel parcel = this.parcel;
        int iDataPosition = parcel.dataPosition();
        int i = this.readPosition;
        if (i == this.startPosition) {
            // If nothing has been read yet, the child's end falls back to this writer's end.
            i = this.endPosition;
        }
        return new ParcelBlockWriter(parcel, iDataPosition, i, CommonUtils.appendTwo(new StringBuilder(), this.prefix, "  "), this.readCache, this.writeCache, this.parcelizerCache);
    }

    @Override // unnamed.BlockParcel
    public final boolean seekField(int i) {
        int i2;
        while (true) {
            int i3 = this.readPosition;
            int i4 = this.endPosition;
            if (i3 >= i4) {
                i2 = this.readFieldId;
                break;
            }
            if (this.readFieldId == i) {
                return true;
            }
            // Field ids are compared as decimal strings; once the last read id sorts after the
            // requested one, the search stops without reading further.
            if (String.valueOf(this.readFieldId).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            // Each block starts with its size followed by its field id
            this.parcel.setDataPosition(this.readPosition);
            int i5 = this.readPosition;
            // The size counts from the block's start, so a block at 100 with size 24 puts the next
            // block at 124.
            int i6 = this.parcel.readInt() + i5;
            this.readFieldId = this.parcel.readInt();
            this.readPosition = i6;
        }
        return i2 == i;
    }

    @Override // unnamed.BlockParcel
    public final void beginField(int i) {
        int i2 = this.currentField;
        SparseIntArray sparseIntArray = this.fieldPositions;
        if (i2 >= 0) {
            // Patch the size of the previous block now that its end is known
            int i3 = sparseIntArray.get(i2);
            Parcel parcel = this.parcel;
            int iDataPosition = parcel.dataPosition();
            parcel.setDataPosition(i3);
            parcel.writeInt(iDataPosition - i3);
            parcel.setDataPosition(iDataPosition);
        }
        this.currentField = i;
        sparseIntArray.put(i, this.parcel.dataPosition());
        Parcel parcel2 = this.parcel;
        // Placeholder size, overwritten when the next field begins; until then the block's size
        // reads as 0.
        parcel2.writeInt(0);
        parcel2.writeInt(i);
    }
}

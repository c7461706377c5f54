/*
 * Parcelable record of a video's width, height and rotation. It has value equality and a writer
 * that marks each int with a field id inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class VideoInfo extends SafeParcelableBase {
    public static final LogTag tag = new LogTag("VideoInfo", null);
    /**
     * CREATOR rebuilds instances from parcels, so its reading must match the field ids written in
     * writeToParcel.
     */
    public static final Parcelable.Creator<VideoInfo> CREATOR = new ParcelCreator(0);

    public final int width;

    public final int height;

    public final int rotation;

    public VideoInfo(int i, int i2, int i3) {
        this.width = i;
        this.height = i2;
        this.rotation = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VideoInfo) && this.height == ((VideoInfo) obj).height && this.width == ((VideoInfo) obj).width && this.rotation == ((VideoInfo) obj).rotation;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash order (height, width, rotation) differs from the field order. It only needs to
        // agree with equals, which checks the same three fields.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.height), Integer.valueOf(this.width), Integer.valueOf(this.rotation)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is what endObjectHeader needs to close the header. Field ids
        // 2, 3 and 4 carry width, height and rotation; changing an id requires the same change in
        // the reader.
        int i2 = Checks.beginObjectHeader(parcel, 20293);
        Checks.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.width);
        Checks.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.height);
        Checks.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.rotation);
        Checks.endObjectHeader(parcel, i2);
    }
}

/*
 * A parcelable snapshot of player volume and related state. Equality and hashing cover all seven
 * fields, toString shows only the volume, and writeToParcel writes the fields as a header-framed
 * object with field ids 2 through 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerVolumeState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlayerVolumeState> CREATOR = new ParcelCreator(5);
    public double volume;
    public boolean muted;
    public int activeState;
    public PlayerMetadata metadata;
    public int standbyState;
    public PlayerSettings settings;
    public double volumeStep;

    /**
     * Equal only when all seven fields match.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlayerVolumeState)) {
            return false;
        }
        PlayerVolumeState playerVolumeState = (PlayerVolumeState) obj;
        // Doubles are compared with ==. metadata and settings are compared through Intrinsics.areEqual,
        // so they may be null.
        if (this.volume == playerVolumeState.volume && this.muted == playerVolumeState.muted && this.activeState == playerVolumeState.activeState && Intrinsics.areEqual(this.metadata, playerVolumeState.metadata) && this.standbyState == playerVolumeState.standbyState) {
            if (Intrinsics.areEqual(this.settings, playerVolumeState.settings) && this.volumeStep == playerVolumeState.volumeStep) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Arrays.hashCode over the same seven fields, in declaration order; a null metadata or
        // settings contributes 0.
        return Arrays.hashCode(new Object[]{Double.valueOf(this.volume), Boolean.valueOf(this.muted), Integer.valueOf(this.activeState), this.metadata, Integer.valueOf(this.standbyState), this.settings, Double.valueOf(this.volumeStep)});
    }

    public final String toString() {
        // Locale.ROOT keeps the decimal point fixed whatever the device locale is; %f prints six
        // decimals, for example "volume=0.500000".
        return String.format(Locale.ROOT, "volume=%f", Double.valueOf(this.volume));
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be passed to finishObjectHeader after the last field is
        // written.
        int headerStart = Checks.beginObjectHeader(parcel, 20293);
        // Each primitive field is preceded by a header with its field id; the second number is 8
        // before each double and 4 before each int.
        Checks.writeHeader(parcel, 2, 8);
        parcel.writeDouble(this.volume);
        Checks.writeHeader(parcel, 3, 4);
        // The boolean is written as an int, 1 or 0.
        parcel.writeInt(this.muted ? 1 : 0);
        Checks.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.activeState);
        // Parcelable fields go through writeParcelable with the caller's flags and take no
        // separate writeHeader call.
        Checks.writeParcelable(parcel, 5, this.metadata, i);
        Checks.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.standbyState);
        Checks.writeParcelable(parcel, 7, this.settings, i);
        Checks.writeHeader(parcel, 8, 8);
        parcel.writeDouble(this.volumeStep);
        Checks.finishObjectHeader(parcel, headerStart);
    }
}

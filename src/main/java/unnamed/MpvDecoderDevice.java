/*
 * Value object describing the decoder device: the SDK level and codec family are stored, while
 * manufacturer and model are read from android.os.Build each time equals, hashCode and toString
 * run.
 */
package unnamed;

import android.os.Build;

public final class MpvDecoderDevice {
    public final int sdkInt;
    public final String codecFamily;

    public MpvDecoderDevice(int sdkInt, String codecFamily) {
        String str = Build.MANUFACTURER;
        String str1 = Build.MODEL;
        // getClass() on the Build strings throws NullPointerException if either is null, so
        // construction fails instead of yielding an object without device names.
        str.getClass();
        str1.getClass();
        this.sdkInt = sdkInt;
        this.codecFamily = codecFamily;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof MpvDecoderDevice)) {
            return false;
        }
        String str = Build.MANUFACTURER;
        if(!SharedHelpers.objectsEqual(str, str)) {
            return false;
        }
        String str1 = Build.MODEL;
        if(!SharedHelpers.objectsEqual(str1, str1)) {
            return false;
        }
        // Instances differ only by sdkInt and codecFamily, because manufacturer and model come
        // from the same Build fields for every instance.
        if(this.sdkInt != ((MpvDecoderDevice)o).sdkInt) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.codecFamily, ((MpvDecoderDevice)o).codecFamily);
    }

    @Override
    public int hashCode() {
        int combined = MiscUtils.hashCombineString(Build.MANUFACTURER.hashCode() * 0x1F, 0x1F, Build.MODEL);
        int withSdk = HashUtils.hashCombineInt(this.sdkInt, combined, 0x1F);
        String codecFamily = this.codecFamily;
        // A null codecFamily adds 0 to the hash.
        return withSdk + (codecFamily == null ? 0 : codecFamily.hashCode());
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder0 = BuilderUtils.startBuilder("MpvDecoderDevice(manufacturer=", Build.MANUFACTURER, ", model=", Build.MODEL, ", sdkInt=");
        stringBuilder0.append(this.sdkInt);
        stringBuilder0.append(", codecFamily=");
        stringBuilder0.append(this.codecFamily);
        stringBuilder0.append(")");
        return stringBuilder0.toString();
    }
}

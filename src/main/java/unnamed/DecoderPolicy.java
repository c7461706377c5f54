package unnamed;

import java.util.Objects;

/**
 * The device and stream a remembered mpv decoder mode applies to: SDK level, record format version,
 * maker, model, codec and HDR profile. Two keys are equal when every field is equal, so a record
 * matches only the same device, codec and HDR profile it was learned on.
 */
public final class DecoderPolicy {
    public final int sdkInt;
    public final int policyVersion;
    public final String manufacturer;
    public final String model;
    public final String codec;
    public final String hdrProfile;

    public DecoderPolicy(int sdkInt, int policyVersion, String manufacturer, String model, String codec, String hdrProfile) {
        this.sdkInt = sdkInt;
        this.policyVersion = policyVersion;
        this.manufacturer = manufacturer;
        this.model = model;
        this.codec = codec;
        this.hdrProfile = hdrProfile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecoderPolicy)) {
            return false;
        }
        DecoderPolicy policy = (DecoderPolicy) other;
        return sdkInt == policy.sdkInt && policyVersion == policy.policyVersion && Objects.equals(manufacturer, policy.manufacturer)
                && Objects.equals(model, policy.model) && Objects.equals(codec, policy.codec) && Objects.equals(hdrProfile, policy.hdrProfile);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(sdkInt, policyVersion, manufacturer, model, codec, hdrProfile);
    }

    @Override
    public final String toString() {
        return "DecoderPolicy(sdkInt=" + sdkInt + ", policyVersion=" + policyVersion + ", manufacturer=" + manufacturer + ", model=" + model
                + ", codec=" + codec + ", hdrProfile=" + hdrProfile + ")";
    }
}

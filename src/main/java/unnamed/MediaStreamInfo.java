/*
 * Immutable record of one media stream's metadata: its type and index, codec, titles and
 * languages, and video size. It also holds frame rate, profile, range, bit depth, pixel format,
 * audio channels, bit rate, default and external flags, and a delivery URL. The constructor stores
 * each value as given. equals and hashCode use all 20 fields in declaration order, and toString
 * labels each of them, so a new field must be added to all three to keep equal objects hashing
 * alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaStreamInfo {

    /**
     * The only field read without a null check in equals and hashCode, so a null type makes both
     * throw NullPointerException.
     */
    public final String type;

    /**
     * Every other reference field may be null: equals treats two nulls as equal, and hashCode
     * counts null as 0.
     */
    public final Integer index;

    public final String codec;

    public final String displayTitle;

    public final String title;

    public final String language;

    public final String displayLanguage;

    public final Integer width;

    public final Integer height;

    public final String aspectRatio;

    /**
     * Compared with Float.equals through Intrinsics.areEqual, so NaN equals NaN and 0.0f differs
     * from -0.0f.
     */
    public final Float frameRate;

    public final String profile;

    public final String videoRange;

    public final Integer bitDepth;

    public final String pixelFormat;

    public final Integer channels;

    public final Integer bitRate;

    /**
     * Primitive flags are compared with == and folded into the hash after bitRate.
     */
    public final boolean isDefault;

    public final boolean isExternal;

    public final String deliveryUrl;

    /**
     * No validation or defaulting; nulls and any numeric values are kept as passed.
     */
    public MediaStreamInfo(String type, Integer index, String codec, String displayTitle, String title,
            String language, String displayLanguage, Integer width, Integer height, String aspectRatio,
            Float frameRate, String profile, String videoRange, Integer bitDepth, String pixelFormat,
            Integer channels, Integer bitRate, boolean isDefault, boolean isExternal, String deliveryUrl) {

        this.type = type;
        this.index = index;
        this.codec = codec;
        this.displayTitle = displayTitle;
        this.title = title;
        this.language = language;
        this.displayLanguage = displayLanguage;
        this.width = width;
        this.height = height;
        this.aspectRatio = aspectRatio;
        this.frameRate = frameRate;
        this.profile = profile;
        this.videoRange = videoRange;
        this.bitDepth = bitDepth;
        this.pixelFormat = pixelFormat;
        this.channels = channels;
        this.bitRate = bitRate;
        this.isDefault = isDefault;
        this.isExternal = isExternal;
        this.deliveryUrl = deliveryUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut first. After the type check, fields are compared in declaration order,
        // and the && chain stops at the first mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaStreamInfo)) {
            return false;
        }
        MediaStreamInfo mediaStreamInfo = (MediaStreamInfo) obj;
        return this.type.equals(mediaStreamInfo.type) && Intrinsics.areEqual(this.index, mediaStreamInfo.index) && Intrinsics.areEqual(this.codec, mediaStreamInfo.codec) && Intrinsics.areEqual(this.displayTitle, mediaStreamInfo.displayTitle) && Intrinsics.areEqual(this.title, mediaStreamInfo.title) && Intrinsics.areEqual(this.language, mediaStreamInfo.language) && Intrinsics.areEqual(this.displayLanguage, mediaStreamInfo.displayLanguage) && Intrinsics.areEqual(this.width, mediaStreamInfo.width) && Intrinsics.areEqual(this.height, mediaStreamInfo.height) && Intrinsics.areEqual(this.aspectRatio, mediaStreamInfo.aspectRatio) && Intrinsics.areEqual((Object) this.frameRate, mediaStreamInfo.frameRate) && Intrinsics.areEqual(this.profile, mediaStreamInfo.profile) && Intrinsics.areEqual(this.videoRange, mediaStreamInfo.videoRange) && Intrinsics.areEqual(this.bitDepth, mediaStreamInfo.bitDepth) && Intrinsics.areEqual(this.pixelFormat, mediaStreamInfo.pixelFormat) && Intrinsics.areEqual(this.channels, mediaStreamInfo.channels) && Intrinsics.areEqual(this.bitRate, mediaStreamInfo.bitRate) && this.isDefault == mediaStreamInfo.isDefault && this.isExternal == mediaStreamInfo.isExternal && Intrinsics.areEqual(this.deliveryUrl, mediaStreamInfo.deliveryUrl);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash, with null as 0, then multiplies by 31, wrapping on
        // int overflow. For example, type hash 1 and index hash 2 give (1*31 + 2)*31 = 1023 after
        // the index step.
        int result = this.type.hashCode() * 31;
        result = (result + (this.index == null ? 0 : this.index.hashCode())) * 31;
        result = (result + (this.codec == null ? 0 : this.codec.hashCode())) * 31;
        result = (result + (this.displayTitle == null ? 0 : this.displayTitle.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.language == null ? 0 : this.language.hashCode())) * 31;
        result = (result + (this.displayLanguage == null ? 0 : this.displayLanguage.hashCode())) * 31;
        result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
        result = (result + (this.height == null ? 0 : this.height.hashCode())) * 31;
        result = (result + (this.aspectRatio == null ? 0 : this.aspectRatio.hashCode())) * 31;
        result = (result + (this.frameRate == null ? 0 : this.frameRate.hashCode())) * 31;
        result = (result + (this.profile == null ? 0 : this.profile.hashCode())) * 31;
        result = (result + (this.videoRange == null ? 0 : this.videoRange.hashCode())) * 31;
        result = (result + (this.bitDepth == null ? 0 : this.bitDepth.hashCode())) * 31;
        result = (result + (this.pixelFormat == null ? 0 : this.pixelFormat.hashCode())) * 31;
        result = (result + (this.channels == null ? 0 : this.channels.hashCode())) * 31;
        // The bitRate step's product goes through HashUtil.hashBoolean twice, once per flag, each
        // time with 31 as the multiplier argument.
        int withFlags = HashUtil.hashBoolean(HashUtil.hashBoolean((result + (this.bitRate == null ? 0 : this.bitRate.hashCode())) * 31, 31, this.isDefault), 31, this.isExternal);
        // deliveryUrl is added last with no further multiplication; a null URL adds 0.
        return withFlags + (this.deliveryUrl != null ? this.deliveryUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output starts with the label DetailMediaStreamInfo, not the class name.
        StringBuilder sb = new StringBuilder("DetailMediaStreamInfo(type=");
        sb.append(this.type);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", codec=");
        // Each helper call takes values together with the labels that follow them; the label
        // strings keep the fields in declaration order.
        StringBuilderUtil.appendPair(sb, this.codec, ", displayTitle=", this.displayTitle, ", title=");
        StringBuilderUtil.appendPair(sb, this.title, ", language=", this.language, ", displayLanguage=");
        StringBuilderUtil.appendStringInt(this.width, this.displayLanguage, ", width=", ", height=", sb);
        Formatter.appendIntString(this.height, ", aspectRatio=", this.aspectRatio, ", frameRate=", sb);
        sb.append(this.frameRate);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append(", videoRange=");
        StringBuilderUtil.appendStringInt(this.bitDepth, this.videoRange, ", bitDepth=", ", pixelFormat=", sb);
        StringBuilderUtil.appendStringInt(this.channels, this.pixelFormat, ", channels=", ", bitRate=", sb);
        sb.append(this.bitRate);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", isExternal=");
        sb.append(this.isExternal);
        sb.append(", deliveryUrl=");
        sb.append(this.deliveryUrl);
        sb.append(")");
        return sb.toString();
    }
}

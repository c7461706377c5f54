/*
 * Immutable value record for one favorited media entry: media key, source fields, media id, title,
 * optional display fields and favoritedAt. equals, hashCode and toString all cover the same
 * fourteen fields in declaration order, so equal records also produce equal hashes from identical
 * inputs.
 */
package unnamed;

public final class LocalFavoriteRecord
{
    public final String mediaKey;
    public final String sourceKey;
    public final String sourceType;
    public final String sourceId;
    public final String sourceName;
    public final String sourceIconUrl;
    public final String sourceIconName;
    public final String mediaId;
    public final String title;
    public final String subtitle;
    public final String posterUrl;
    public final String mediaType;
    public final String detailLocator;
    public final long favoritedAt;
    
    /**
     * The first five arguments go to requireNonNulls, and mediaId and title are checked with
     * getClass, which throws NullPointerException on null. sourceIconUrl, sourceIconName,
     * subtitle, posterUrl, mediaType and detailLocator may be null, and hashCode counts a null
     * among them as 0.
     */
    public LocalFavoriteRecord(final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final String mediaId, final String title, final String subtitle, final String posterUrl, final String mediaType, final String detailLocator, final long favoritedAt) {
        BuilderUtils.requireNonNulls(s, s2, s3, s4, s5);
        mediaId.getClass();
        title.getClass();
        this.mediaKey = s;
        this.sourceKey = s2;
        this.sourceType = s3;
        this.sourceId = s4;
        this.sourceName = s5;
        this.sourceIconUrl = s6;
        this.sourceIconName = s7;
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.posterUrl = posterUrl;
        this.mediaType = mediaType;
        this.detailLocator = detailLocator;
        this.favoritedAt = favoritedAt;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalFavoriteRecord)) {
            return false;
        }
        final LocalFavoriteRecord obj = (LocalFavoriteRecord)o;
        // Strings are compared through objectsEqual in field order and favoritedAt with ==; the &&
        // chain stops at the first field that differs.
        return SharedHelpers.objectsEqual(this.mediaKey, obj.mediaKey) && SharedHelpers.objectsEqual(this.sourceKey, obj.sourceKey) && SharedHelpers.objectsEqual(this.sourceType, obj.sourceType) && SharedHelpers.objectsEqual(this.sourceId, obj.sourceId) && SharedHelpers.objectsEqual(this.sourceName, obj.sourceName) && SharedHelpers.objectsEqual(this.sourceIconUrl, obj.sourceIconUrl) && SharedHelpers.objectsEqual(this.sourceIconName, obj.sourceIconName) && SharedHelpers.objectsEqual(this.mediaId, obj.mediaId) && SharedHelpers.objectsEqual(this.title, obj.title) && SharedHelpers.objectsEqual(this.subtitle, obj.subtitle) && SharedHelpers.objectsEqual(this.posterUrl, obj.posterUrl) && SharedHelpers.objectsEqual(this.mediaType, obj.mediaType) && SharedHelpers.objectsEqual(this.detailLocator, obj.detailLocator) && this.favoritedAt == obj.favoritedAt;
    }
    
    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and folds in the next field, starting from
        // mediaKey's hash times 31. The required string fields are folded by hashCombineString,
        // and the nullable ones are added directly, with null counting as 0.
        final int hash = HashUtil.hashCombineString(HashUtil.hashCombineString(HashUtil.hashCombineString(HashUtil.hashCombineString(this.mediaKey.hashCode() * 31, 31, this.sourceKey), 31, this.sourceType), 31, this.sourceId), 31, this.sourceName);
        final String sourceIconUrl = this.sourceIconUrl;
        final int withIconUrl = (hash + (sourceIconUrl == null ? 0 : sourceIconUrl.hashCode())) * 31;
        final String sourceIconName = this.sourceIconName;
        final int withTitle = HashUtil.hashCombineString(HashUtil.hashCombineString((withIconUrl + (sourceIconName == null ? 0 : sourceIconName.hashCode())) * 31, 31, this.mediaId), 31, this.title);
        final String subtitle = this.subtitle;
        final int withSubtitle = (withTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        final String posterUrl = this.posterUrl;
        final int withPosterUrl = (withSubtitle + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        final String mediaType = this.mediaType;
        final int withMediaType = (withPosterUrl + (mediaType == null ? 0 : mediaType.hashCode())) * 31;
        final String detailLocator = this.detailLocator;
        // Worked tail: with detailLocator null, withLocator is withMediaType times 31, and a
        // favoritedAt of 5 then adds Long.hashCode(5), which is 5.
        final int withLocator = (withMediaType + (detailLocator != null ? detailLocator.hashCode() : 0)) * 31;
        return Long.hashCode(this.favoritedAt) + withLocator;
    }
    
    @Override
    public final String toString() {
        // Builds text of the form LocalFavoriteRecord(mediaKey=…, sourceKey=…, …, favoritedAt=…);
        // each helper call is given a value, the following label, the next value and the label
        // after that, so labels and values alternate in field order.
        final StringBuilder labeledBuilder = BuilderUtils.newLabeledBuilder("LocalFavoriteRecord(mediaKey=", this.mediaKey, ", sourceKey=", this.sourceKey, ", sourceType=");
        BuilderUtils.appendLabeled(labeledBuilder, this.sourceType, ", sourceId=", this.sourceId, ", sourceName=");
        BuilderUtils.appendLabeled(labeledBuilder, this.sourceName, ", sourceIconUrl=", this.sourceIconUrl, ", sourceIconName=");
        BuilderUtils.appendLabeled(labeledBuilder, this.sourceIconName, ", mediaId=", this.mediaId, ", title=");
        BuilderUtils.appendLabeled(labeledBuilder, this.title, ", subtitle=", this.subtitle, ", posterUrl=");
        BuilderUtils.appendLabeled(labeledBuilder, this.posterUrl, ", mediaType=", this.mediaType, ", detailLocator=");
        // A null detailLocator prints as null, as StringBuilder.append does for a null string.
        labeledBuilder.append(this.detailLocator);
        labeledBuilder.append(", favoritedAt=");
        labeledBuilder.append(this.favoritedAt);
        labeledBuilder.append(")");
        return labeledBuilder.toString();
    }
}

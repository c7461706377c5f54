/*
 * Immutable record of one watch-history entry: keys for the playback, media and source, display
 * data for the source and the media, optional episode details, resume position, duration,
 * completion and last play time. equals, hashCode and toString cover every field in declaration
 * order, the same way across all three. isEmbyOrJellyfin classifies the entry by a prefix of its
 * source type.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class HotHistoryItem {

    /**
     * hashCode calls hashCode on playbackKey directly and passes the other key fields to helper
     * combiners, so these keys are expected to be non-null; the constructor passes them to
     * BuilderUtils before storing anything.
     */
    public final String playbackKey;
    public final String mediaKey;
    public final String sourceKey;
    public final String sourceType;
    public final String sourceId;
    public final String sourceName;
    /**
     * The icon, subtitle, poster, media type, locator and episode fields may be null, and hashCode
     * gives a null one 0.
     */
    public final String sourceIconUrl;
    public final String sourceIconName;
    public final String mediaId;
    public final String title;
    public final String subtitle;
    public final String posterUrl;
    public final String mediaType;
    public final String detailLocator;
    public final String playableId;
    /**
     * Season and episode numbers are boxed so that they can be null; equals compares them
     * null-safely and hashCode counts null as 0.
     */
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final String episodeTitle;
    /**
     * The position is a primitive and always present, while the duration is boxed and may be null.
     */
    public final long positionMillis;
    public final Long durationMillis;
    public final boolean completed;
    /**
     * Last field in equals, hashCode and toString; in hashCode it is added with no trailing
     * multiply by 31.
     */
    public final long lastPlayedAt;

    public HotHistoryItem(String playbackKey, String mediaKey, String sourceKey, String sourceType, String sourceId, String sourceName, String sourceIconUrl, String sourceIconName, String mediaId, String title, String subtitle, String posterUrl, String mediaType, String detailLocator, String playableId, Integer seasonNumber, Integer episodeNumber, String episodeTitle, long positionMillis, Long durationMillis, boolean completed, long lastPlayedAt) {
        // Both checks run before any field is assigned, so a failing argument leaves no partly
        // built object.
        BuilderUtils.checkNotNull(playbackKey, mediaKey, sourceKey, sourceType, sourceId);
        BuilderUtils.checkAllNotNull(sourceName, mediaId, title, playableId);
        this.playbackKey = playbackKey;
        this.mediaKey = mediaKey;
        this.sourceKey = sourceKey;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.sourceIconUrl = sourceIconUrl;
        this.sourceIconName = sourceIconName;
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.posterUrl = posterUrl;
        this.mediaType = mediaType;
        this.detailLocator = detailLocator;
        this.playableId = playableId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.episodeTitle = episodeTitle;
        this.positionMillis = positionMillis;
        this.durationMillis = durationMillis;
        this.completed = completed;
        this.lastPlayedAt = lastPlayedAt;
    }

    /**
     * Case-insensitive prefix test on sourceType: "Jellyfin-home" and "EMBY" give true, while
     * "my-emby" gives false because only the start of the string is checked.
     */
    public final boolean isEmbyOrJellyfin() {
        String str = this.sourceType;
        return StringsKt.startsWith(str, "emby", true) || StringsKt.startsWith(str, "jellyfin", true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HotHistoryItem)) {
            return false;
        }
        HotHistoryItem hotHistoryItem = (HotHistoryItem) obj;
        // Each field is compared null-safely in declaration order, and the method returns false at
        // the first difference, so changing the field order only changes how fast a mismatch is
        // found.
        if (!SharedHelpers.objectsEqual(this.playbackKey, hotHistoryItem.playbackKey)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.mediaKey, hotHistoryItem.mediaKey)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sourceKey, hotHistoryItem.sourceKey)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sourceType, hotHistoryItem.sourceType)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sourceId, hotHistoryItem.sourceId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sourceName, hotHistoryItem.sourceName)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sourceIconUrl, hotHistoryItem.sourceIconUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sourceIconName, hotHistoryItem.sourceIconName)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.mediaId, hotHistoryItem.mediaId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, hotHistoryItem.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.subtitle, hotHistoryItem.subtitle)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.posterUrl, hotHistoryItem.posterUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.mediaType, hotHistoryItem.mediaType)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.detailLocator, hotHistoryItem.detailLocator)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.playableId, hotHistoryItem.playableId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.seasonNumber, hotHistoryItem.seasonNumber)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.episodeNumber, hotHistoryItem.episodeNumber)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.episodeTitle, hotHistoryItem.episodeTitle)) {
            return false;
        }
        // The position, completed and lastPlayedAt fields are primitives and are compared with ==;
        // durationMillis is boxed and goes through the null-safe helper.
        if (this.positionMillis != hotHistoryItem.positionMillis) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.durationMillis, hotHistoryItem.durationMillis)) {
            return false;
        }
        if (this.completed != hotHistoryItem.completed) {
            return false;
        }
        return this.lastPlayedAt == hotHistoryItem.lastPlayedAt;
    }

    @Override
    public final int hashCode() {
        // Each nullable field is folded inline as (hash + (field == null ? 0 : field.hashCode()))
        // * 31, and the helpers fold in the fields between them. For example, with a running hash
        // h and a null sourceIconUrl, hash1 is h * 31.
        int hash = MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.playbackKey.hashCode() * 31, 31, this.mediaKey), 31, this.sourceKey), 31, this.sourceType), 31, this.sourceId), 31, this.sourceName);
        String sourceIconUrl = this.sourceIconUrl;
        int hash1 = (hash + (sourceIconUrl == null ? 0 : sourceIconUrl.hashCode())) * 31;
        String sourceIconName = this.sourceIconName;
        int hash2 = MiscUtils.hashCombineString(MiscUtils.hashCombineString((hash1 + (sourceIconName == null ? 0 : sourceIconName.hashCode())) * 31, 31, this.mediaId), 31, this.title);
        String subtitle = this.subtitle;
        int hash3 = (hash2 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String posterUrl = this.posterUrl;
        int hash4 = (hash3 + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        String mediaType = this.mediaType;
        int hash5 = (hash4 + (mediaType == null ? 0 : mediaType.hashCode())) * 31;
        String detailLocator = this.detailLocator;
        int hash6 = MiscUtils.hashCombineString((hash5 + (detailLocator == null ? 0 : detailLocator.hashCode())) * 31, 31, this.playableId);
        Integer seasonNumber = this.seasonNumber;
        int hash7 = (hash6 + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
        Integer episodeNumber = this.episodeNumber;
        int hash8 = (hash7 + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
        String episodeTitle = this.episodeTitle;
        int hash9 = MiscUtils.hashCombineLong((hash8 + (episodeTitle == null ? 0 : episodeTitle.hashCode())) * 31, 31, this.positionMillis);
        Long durationMillis = this.durationMillis;
        // durationMillis follows the same null-gives-0 rule before the completed flag is combined.
        int hash10 = MiscUtils.hashCombineBoolean((hash9 + (durationMillis != null ? durationMillis.hashCode() : 0)) * 31, 31, this.completed);
        return Long.hashCode(this.lastPlayedAt) + hash10;
    }

    @Override
    public final String toString() {
        // Output looks like HotHistoryItem(playbackKey=..., ..., lastPlayedAt=...) with the fields
        // in declaration order; the last value and the closing parenthesis are passed to
        // StringFormat.finishWith.
        StringBuilder sb = new StringBuilder("HotHistoryItem(playbackKey=");
        sb.append(this.playbackKey);
        sb.append(", mediaKey=");
        sb.append(this.mediaKey);
        sb.append(", sourceKey=");
        sb.append(this.sourceKey);
        sb.append(", sourceType=");
        sb.append(this.sourceType);
        sb.append(", sourceId=");
        sb.append(this.sourceId);
        sb.append(", sourceName=");
        sb.append(this.sourceName);
        sb.append(", sourceIconUrl=");
        sb.append(this.sourceIconUrl);
        sb.append(", sourceIconName=");
        sb.append(this.sourceIconName);
        sb.append(", mediaId=");
        sb.append(this.mediaId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", posterUrl=");
        sb.append(this.posterUrl);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", detailLocator=");
        sb.append(this.detailLocator);
        sb.append(", playableId=");
        sb.append(this.playableId);
        sb.append(", seasonNumber=");
        sb.append(this.seasonNumber);
        sb.append(", episodeNumber=");
        sb.append(this.episodeNumber);
        sb.append(", episodeTitle=");
        sb.append(this.episodeTitle);
        sb.append(", positionMillis=");
        sb.append(this.positionMillis);
        sb.append(", durationMillis=");
        sb.append(this.durationMillis);
        sb.append(", completed=");
        sb.append(this.completed);
        sb.append(", lastPlayedAt=");
        return StringFormat.finishWith(sb, this.lastPlayedAt, ")");
    }
}

/*
 * Immutable value holder for one episode on a detail page. It carries identity, labels, season and
 * episode numbers, watch progress, resume position, badge, image, a watched flag and two lists.
 * Items are built through the full constructor, through the eight-argument constructor that fills
 * defaults, or through the static copy. copy rebuilds an item and can swap only progress, badge,
 * isWatched and playbackSources. equals, hashCode and toString all walk the same fifteen fields in
 * declaration order.
 */
package unnamed;

import java.util.List;

// 详情页分集条目，包含进度、观看状态与播放源等完整信息
public final class DetailEpisodeItem {
    /**
     * The full constructor null-checks only episodeId, title and playbackSources, so every other
     * reference field may hold null.
     */
    public final String episodeId;
    public final String code;
    public final String title;
    public final String durationLabel;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final String premiereDate;
    public final String mediaCreatedAtLabel;
    /**
     * Boxed so that null can mean no progress; the convenience constructor leaves it null.
     */
    public final Float progress;
    /**
     * Primitive, so it can never be null and defaults to 0 in the convenience constructor; equals
     * compares it with != rather than through objectsEqual.
     */
    public final long originResumePositionMs;
    public final String badge;
    public final String imageUrl;
    public final boolean isWatched;
    public final List mediaStreams;
    public final List playbackSources;

    // 便捷构造：多数字段使用默认值
    public DetailEpisodeItem(String episodeId, String code, String title, String durationLabel, Integer seasonNumber, Integer episodeNumber, String imageUrl, List playbackSources) {
        // Fills the seven omitted fields: no premiere date, an empty mediaCreatedAtLabel, null
        // progress, resume position 0, no badge, not watched, and EmptyList.INSTANCE for
        // mediaStreams. It then delegates, so the same null checks run.
        this(episodeId, code, title, durationLabel, seasonNumber, episodeNumber, null, "", null, 0L, null, imageUrl, false, EmptyList.INSTANCE, playbackSources);
    }

    public DetailEpisodeItem(String episodeId, String code, String title, String durationLabel, Integer seasonNumber, Integer episodeNumber, String premiereDate, String mediaCreatedAtLabel, Float progress, long originResumePositionMs, String badge, String imageUrl, boolean isWatched, List mediaStreams, List playbackSources) {
        // getClass() on a null reference throws NullPointerException, so construction fails at
        // once when episodeId, title or playbackSources is null; the result of the call is unused.
        episodeId.getClass();
        title.getClass();
        playbackSources.getClass();
        this.episodeId = episodeId;
        this.code = code;
        this.title = title;
        this.durationLabel = durationLabel;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.premiereDate = premiereDate;
        this.mediaCreatedAtLabel = mediaCreatedAtLabel;
        this.progress = progress;
        this.originResumePositionMs = originResumePositionMs;
        this.badge = badge;
        this.imageUrl = imageUrl;
        this.isWatched = isWatched;
        this.mediaStreams = mediaStreams;
        this.playbackSources = playbackSources;
    }

    // copy()：mask 中置位的字段保留原值，否则使用传入的 progress、badge、isWatched、playbackSources
    public static DetailEpisodeItem copy(
        DetailEpisodeItem item,
        Float progress,
        String badge,
        boolean isWatched,
        List playbackSources,
        int mask
    ) {
        // Identity, labels, numbers, dates, resume position, image and mediaStreams are always
        // taken from item; only the four masked fields can change.
        String episodeId = item.episodeId;
        String code = item.code;
        String title = item.title;
        String durationLabel = item.durationLabel;
        Integer seasonNumber = item.seasonNumber;
        Integer episodeNumber = item.episodeNumber;
        String premiereDate = item.premiereDate;
        String mediaCreatedAtLabel = item.mediaCreatedAtLabel;

        // A set mask bit keeps item's value and a clear bit takes the argument. Example: mask
        // 16640 (256 | 16384) keeps progress and playbackSources from item, while badge and
        // isWatched come from the arguments; mask 0 replaces all four.
        Float finalProgress = (mask & 256) != 0 ? item.progress : progress;
        long finalOriginResumePositionMs = item.originResumePositionMs;
        String finalBadge = (mask & 1024) != 0 ? item.badge : badge;
        String finalImageUrl = item.imageUrl;
        boolean finalIsWatched = (mask & 4096) != 0 ? item.isWatched : isWatched;
        List finalMediaStreams = item.mediaStreams;
        List finalPlaybackSources = (mask & 16384) != 0 ? item.playbackSources : playbackSources;

        // These checks run before construction, so copy also rejects a null mediaStreams, which
        // the constructor alone would accept, and a null chosen playbackSources.
        BuilderUtils.validateFields(episodeId, code, title, durationLabel, mediaCreatedAtLabel);
        finalMediaStreams.getClass();
        finalPlaybackSources.getClass();
        return new DetailEpisodeItem(episodeId, code, title, durationLabel, seasonNumber, episodeNumber, premiereDate, mediaCreatedAtLabel, finalProgress, finalOriginResumePositionMs, finalBadge, finalImageUrl, finalIsWatched, finalMediaStreams, finalPlaybackSources);
    }

    // 手动实现 equals/hashCode/toString
    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; null or any other type is unequal, because
        // instanceof is false for null.
        if (this == obj) return true;
        if (!(obj instanceof DetailEpisodeItem)) return false;
        DetailEpisodeItem other = (DetailEpisodeItem) obj;
        if (!SharedHelpers.objectsEqual(this.episodeId, other.episodeId)) return false;
        if (!SharedHelpers.objectsEqual(this.code, other.code)) return false;
        if (!SharedHelpers.objectsEqual(this.title, other.title)) return false;
        if (!SharedHelpers.objectsEqual(this.durationLabel, other.durationLabel)) return false;
        if (!SharedHelpers.objectsEqual(this.seasonNumber, other.seasonNumber)) return false;
        if (!SharedHelpers.objectsEqual(this.episodeNumber, other.episodeNumber)) return false;
        if (!SharedHelpers.objectsEqual(this.premiereDate, other.premiereDate)) return false;
        if (!SharedHelpers.objectsEqual(this.mediaCreatedAtLabel, other.mediaCreatedAtLabel)) return false;
        if (!SharedHelpers.objectsEqual(this.progress, other.progress)) return false;
        // Primitive fields use != directly; all reference fields, both lists included, go through
        // SharedHelpers.objectsEqual.
        if (this.originResumePositionMs != other.originResumePositionMs) return false;
        if (!SharedHelpers.objectsEqual(this.badge, other.badge)) return false;
        if (!SharedHelpers.objectsEqual(this.imageUrl, other.imageUrl)) return false;
        if (this.isWatched != other.isWatched) return false;
        if (!SharedHelpers.objectsEqual(this.mediaStreams, other.mediaStreams)) return false;
        if (!SharedHelpers.objectsEqual(this.playbackSources, other.playbackSources)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with factor 31, through the MiscUtils
        // helpers. episodeId is hashed directly because the constructor guarantees it is non-null;
        // nullable fields contribute 0 when null.
        int result = MiscUtils.hashString(MiscUtils.hashString(MiscUtils.hashString(episodeId.hashCode() * 31, 31, code), 31, title), 31, durationLabel);
        result = (result + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
        result = (result + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
        result = MiscUtils.hashString((result + (premiereDate == null ? 0 : premiereDate.hashCode())) * 31, 31, mediaCreatedAtLabel);
        result = MiscUtils.hashCombineLong((result + (progress == null ? 0 : progress.hashCode())) * 31, 31, originResumePositionMs);
        result = (result + (badge == null ? 0 : badge.hashCode())) * 31;
        result = MiscUtils.hashObject(MiscUtils.hashBoolean((result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31, 31, isWatched), 31, mediaStreams);
        // playbackSources is non-null by construction and is added last, without a further
        // multiply by 31.
        return playbackSources.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Output reads DetailEpisodeItem(id=..., code=..., title=..., ...): episodeId is printed
        // under the key id and every other field under its own name. Null fields print as null
        // through StringBuilder.append.
        StringBuilder sb = BuilderUtils.startBuilder("DetailEpisodeItem(id=", episodeId, ", code=", code, ", title=");
        sb.append(title);
        sb.append(", durationLabel=");
        sb.append(durationLabel);
        sb.append(", seasonNumber=");
        // One helper call writes seasonNumber, the episodeNumber label and value, and the
        // premiereDate label; premiereDate itself is appended next.
        MiscUtils.appendIntegers(sb, seasonNumber, ", episodeNumber=", episodeNumber, ", premiereDate=");
        sb.append(premiereDate);
        sb.append(", mediaCreatedAtLabel=");
        sb.append(mediaCreatedAtLabel);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", originResumePositionMs=");
        sb.append(originResumePositionMs);
        sb.append(", badge=");
        sb.append(badge);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(", isWatched=");
        sb.append(isWatched);
        sb.append(", mediaStreams=");
        sb.append(mediaStreams);
        sb.append(", playbackSources=");
        sb.append(playbackSources);
        sb.append(')');
        return sb.toString();
    }
}

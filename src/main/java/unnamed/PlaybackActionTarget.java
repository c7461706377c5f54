/*
 * Holds everything needed to start playback of one item: ids, title and file name, chosen audio
 * and subtitle streams, source kind, capabilities, stream URL with headers, subtitles, resume
 * position, session id and widget history. The short constructor fills the optional fields and
 * delegates to the full one, which checks required fields for null. equals, hashCode and toString
 * cover all 22 fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PlaybackActionTarget {
    public final String playMediaId;
    public final String episodeId;
    public final String serverId;
    public final String streamItemId;
    public final String mediaSourceId;
    public final String container;
    public final String title;
    public final String fileName;
    public final long totalBytes;
    public final Integer audioStreamIndex;
    public final Integer subtitleStreamIndex;
    public final List subtitleStreams;
    public final String danmakuSearchTitle;
    public final ItemKind sourceType;
    public final PlaybackMeta capabilities;
    public final String streamUrl;
    public final Map headers;
    public final List subtitles;
    public final String logoUrl;
    public final long resumePositionMs;
    public final String playbackSessionId;
    public final WidgetInfo widgetHistory;

    /**
     * Leaves the audio and subtitle stream indexes, danmaku title, logo URL, session id and widget
     * history null, uses EmptyList.INSTANCE for both subtitle lists, and sets the resume position
     * to 0.
     */
    public PlaybackActionTarget(String playMediaId, String episodeId, String serverId, String streamItemId, String mediaSourceId, String container, String title, String fileName, long totalBytes, ItemKind sourceType, PlaybackMeta capabilities, String streamUrl, Map headers) {
        this(playMediaId, episodeId, serverId, streamItemId, mediaSourceId, container, title, fileName, totalBytes, null, null, EmptyList.INSTANCE, null, sourceType, capabilities, streamUrl, headers, EmptyList.INSTANCE, null, 0L, null, null);
    }

    public PlaybackActionTarget(String playMediaId, String episodeId, String serverId, String streamItemId, String mediaSourceId, String container, String title, String fileName, long totalBytes, Integer audioStreamIndex, Integer subtitleStreamIndex, List subtitleStreams, String danmakuSearchTitle, ItemKind sourceType, PlaybackMeta capabilities, String streamUrl, Map headers, List subtitles, String logoUrl, long resumePositionMs, String playbackSessionId, WidgetInfo widgetHistory) {
        // The required ids, title and file name go to checkAllNotNull; episodeId, mediaSourceId,
        // container and the other nullable fields are stored as given.
        BuilderUtils.checkAllNotNull(playMediaId, serverId, streamItemId, title, fileName);
        // Calling getClass on a null reference throws NullPointerException, so this line and the
        // next three reject a null source type, capabilities, headers or subtitles before any
        // field is set.
        sourceType.getClass();
        capabilities.getClass();
        headers.getClass();
        subtitles.getClass();
        this.playMediaId = playMediaId;
        this.episodeId = episodeId;
        this.serverId = serverId;
        this.streamItemId = streamItemId;
        this.mediaSourceId = mediaSourceId;
        this.container = container;
        this.title = title;
        this.fileName = fileName;
        this.totalBytes = totalBytes;
        this.audioStreamIndex = audioStreamIndex;
        this.subtitleStreamIndex = subtitleStreamIndex;
        this.subtitleStreams = subtitleStreams;
        this.danmakuSearchTitle = danmakuSearchTitle;
        this.sourceType = sourceType;
        this.capabilities = capabilities;
        this.streamUrl = streamUrl;
        this.headers = headers;
        this.subtitles = subtitles;
        this.logoUrl = logoUrl;
        this.resumePositionMs = resumePositionMs;
        this.playbackSessionId = playbackSessionId;
        this.widgetHistory = widgetHistory;
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false. Reference
     * fields go through objectsEqual, the two longs compare by value, and sourceType compares by
     * reference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackActionTarget)) {
            return false;
        }
        PlaybackActionTarget that = (PlaybackActionTarget) other;
        if (!SharedHelpers.objectsEqual(this.playMediaId, that.playMediaId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.episodeId, that.episodeId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.serverId, that.serverId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.streamItemId, that.streamItemId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.mediaSourceId, that.mediaSourceId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.container, that.container)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, that.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.fileName, that.fileName)) {
            return false;
        }
        if (this.totalBytes != that.totalBytes) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.audioStreamIndex, that.audioStreamIndex)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.subtitleStreamIndex, that.subtitleStreamIndex)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.subtitleStreams, that.subtitleStreams)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.danmakuSearchTitle, that.danmakuSearchTitle)) {
            return false;
        }
        if (this.sourceType != that.sourceType) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.capabilities, that.capabilities)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.streamUrl, that.streamUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.headers, that.headers)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.subtitles, that.subtitles)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.logoUrl, that.logoUrl)) {
            return false;
        }
        if (this.resumePositionMs != that.resumePositionMs) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.playbackSessionId, that.playbackSessionId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.widgetHistory, that.widgetHistory)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running hash in declaration order, multiplying by 31 between steps,
     * with null fields adding 0. With a playMediaId hash of 1 and a null episodeId, the running
     * value is (1 × 31 + 0) × 31 = 961 before serverId. A new field must go into both this method
     * and equals, so that equal objects keep equal hashes.
     */
    public final int hashCode() {
        int result = this.playMediaId.hashCode();
        int multiplied = result * 31;
        String episode = this.episodeId;
        int afterStreamItem = MiscUtils.hashCombineString(MiscUtils.hashCombineString((multiplied + (episode == null ? 0 : episode.hashCode())) * 31, 31, this.serverId), 31, this.streamItemId);
        String mediaSource = this.mediaSourceId;
        int mediaSourceHash = mediaSource == null ? 0 : mediaSource.hashCode();
        int afterMediaSource = (afterStreamItem + mediaSourceHash) * 31;
        String containerValue = this.container;
        int afterContainer = afterMediaSource + (containerValue == null ? 0 : containerValue.hashCode());
        int afterTotalBytes = MiscUtils.hashCombineLong(MiscUtils.hashCombineString(MiscUtils.hashCombineString(afterContainer * 31, 31, this.title), 31, this.fileName), 31, this.totalBytes);
        Integer audioIndex = this.audioStreamIndex;
        int audioHash = audioIndex == null ? 0 : audioIndex.hashCode();
        int afterAudio = (afterTotalBytes + audioHash) * 31;
        Integer subtitleIndex = this.subtitleStreamIndex;
        int afterSubtitleStreams = MiscUtils.hashCombineList((afterAudio + (subtitleIndex == null ? 0 : subtitleIndex.hashCode())) * 31, 31, this.subtitleStreams);
        String danmakuTitle = this.danmakuSearchTitle;
        int afterDanmaku = (afterSubtitleStreams + (danmakuTitle == null ? 0 : danmakuTitle.hashCode())) * 31;
        // sourceType and capabilities are hashed without a null guard, because the constructor
        // rejects null for both.
        int afterSourceType = (this.sourceType.hashCode() + afterDanmaku) * 31;
        int afterCapabilities = (this.capabilities.hashCode() + afterSourceType) * 31;
        String url = this.streamUrl;
        int afterStreamUrl = (afterCapabilities + (url == null ? 0 : url.hashCode())) * 31;
        // hashCombineMap takes the map before the running hash, unlike the other helpers, which
        // take the hash first.
        int afterSubtitles = MiscUtils.hashCombineList(MiscUtils.hashCombineMap(this.headers, afterStreamUrl, 31), 31, this.subtitles);
        String logo = this.logoUrl;
        int afterResume = MiscUtils.hashCombineLong((afterSubtitles + (logo == null ? 0 : logo.hashCode())) * 31, 31, this.resumePositionMs);
        String sessionId = this.playbackSessionId;
        int afterSession = (afterResume + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
        WidgetInfo widget = this.widgetHistory;
        return afterSession + (widget != null ? widget.hashCode() : 0);
    }

    public final String toString() {
        // The printed label is DetailPlaybackActionTarget, not the class name, so log output
        // carries that prefix.
        StringBuilder sb = BuilderUtils.startToString("DetailPlaybackActionTarget(playMediaId=", this.playMediaId, ", episodeId=", this.episodeId, ", serverId=");
        BuilderUtils.appendFields(sb, this.serverId, ", streamItemId=", this.streamItemId, ", mediaSourceId=");
        BuilderUtils.appendFields(sb, this.mediaSourceId, ", container=", this.container, ", title=");
        BuilderUtils.appendFields(sb, this.title, ", fileName=", this.fileName, ", totalBytes=");
        // Numbers and nullable fields are appended directly, so a null field prints as null.
        sb.append(this.totalBytes);
        sb.append(", audioStreamIndex=");
        sb.append(this.audioStreamIndex);
        sb.append(", subtitleStreamIndex=");
        sb.append(this.subtitleStreamIndex);
        sb.append(", subtitleStreams=");
        sb.append(this.subtitleStreams);
        sb.append(", danmakuSearchTitle=");
        sb.append(this.danmakuSearchTitle);
        sb.append(", sourceType=");
        sb.append(this.sourceType);
        sb.append(", capabilities=");
        sb.append(this.capabilities);
        sb.append(", streamUrl=");
        sb.append(this.streamUrl);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", subtitles=");
        sb.append(this.subtitles);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", resumePositionMs=");
        sb.append(this.resumePositionMs);
        sb.append(", playbackSessionId=");
        sb.append(this.playbackSessionId);
        sb.append(", widgetHistory=");
        sb.append(this.widgetHistory);
        sb.append(")");
        return sb.toString();
    }
}

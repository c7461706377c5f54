/*
 * Immutable value for one playback-history entry: its source and media entities, a playable id,
 * and an optional season number, episode number and episode title. equals and hashCode both take
 * all six fields into account, and toString builds a readable form with part of the text written
 * by a BuilderUtils helper.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.LocalMediaEntity;
import com.lantatro.streama.core.database.entity.LocalSourceEntity;

public final class PlaybackHistoryMetadata {
    public final LocalSourceEntity source;
    public final LocalMediaEntity media;
    public final String playableId;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final String episodeTitle;

    public PlaybackHistoryMetadata(LocalSourceEntity localSourceEntity, LocalMediaEntity localMediaEntity, String str, Integer num, Integer num2, String str2) {
        this.source = localSourceEntity;
        this.media = localMediaEntity;
        this.playableId = str;
        this.seasonNumber = num;
        this.episodeNumber = num2;
        this.episodeTitle = str2;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof PlaybackHistoryMetadata)) {
                return false;
            } else {
                PlaybackHistoryMetadata playbackHistoryMetadata = (PlaybackHistoryMetadata) obj;
                // source, media and playableId are dereferenced directly, so this instance must
                // hold non-null values for them; the three optional fields are compared through
                // SharedHelpers.objectsEqual instead.
                if (!(source.equals(playbackHistoryMetadata.source)
                        && this.media.equals(playbackHistoryMetadata.media)
                        && playableId.equals(playbackHistoryMetadata.playableId)
                        && SharedHelpers.objectsEqual(this.seasonNumber, playbackHistoryMetadata.seasonNumber)
                        && SharedHelpers.objectsEqual(this.episodeNumber, playbackHistoryMetadata.episodeNumber)
                        && SharedHelpers.objectsEqual(this.episodeTitle, playbackHistoryMetadata.episodeTitle))) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // source and media are called directly here too, so a null in either throws
        // NullPointerException.
        int hash = 31 * source.hashCode() + media.hashCode();
        hash = MiscUtils.hashCombineString(hash * 31, 31, this.playableId);
        // seasonNumber is added with no multiply by 31 before it, and each nullable field adds 0
        // when null; with all three null the result is the playableId-combined hash times 961 (31
        // squared).
        int currentHash = (hash + (seasonNumber == null ? 0 : seasonNumber.hashCode()));
        currentHash = (currentHash * 31) + (episodeNumber == null ? 0 : episodeNumber.hashCode());
        currentHash = (currentHash * 31) + (episodeTitle == null ? 0 : episodeTitle.hashCode());
        return currentHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WidgetPlaybackHistoryMetadata(source=");
        sb.append(this.source);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", playableId=");

        // The helper gets the season number, the playable id and both labels; the episode number
        // is appended right after it returns, so it follows whatever the helper writes last.
        BuilderUtils.appendPlayableAndNumbers(
                this.seasonNumber,
                this.playableId,
                ", seasonNumber=", ", episodeNumber=",
                sb
        );

        sb.append(this.episodeNumber);
        sb.append(", episodeTitle=");
        sb.append(this.episodeTitle);
        sb.append(")");
        String s = sb.toString();
        return s;
    }
}

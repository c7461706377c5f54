/*
 * Immutable picture of a media player's state at one moment. It covers identity and engine type,
 * the playlist and current item, playback flags, position, duration and buffer, navigation
 * abilities, track lists and selections, media info, preferences, error and notice fields, and
 * unsupported audio codecs. The full constructor stores its thirty arguments unchanged. The mask
 * constructor fills defaults for chosen arguments and underlies the no-argument constructor and
 * initial(). withoutErrors and copy build altered copies through the full constructor, and equals,
 * hashCode and toString cover all thirty fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class PlayerSnapshot {

    /**
     * 播放器唯一标识
     */
    public final long playerIdentity;

    /**
     * Compared by identity in equals and dereferenced in hashCode, so it must be non-null before
     * hashing; the mask constructor's default is EngineType.EXO.
     */
    public final EngineType engineType;

    /**
     * 播放列表
     */
    public final List<PlaylistItem> playlist;

    /**
     * 当前播放项索引
     */
    public final int currentIndex;

    /**
     * 当前播放项
     */
    public final PlaylistItem currentItem;

    /**
     * 播放状态
     */
    public final boolean isPlaying;

    /**
     * 缓冲状态
     */
    public final boolean isBuffering;

    /**
     * 准备状态
     */
    public final boolean isReady;

    /**
     * 播放结束状态
     */
    public final boolean playbackEnded;

    /**
     * Under the mask constructor this defaults to true, as canSeek does, while every other flag
     * defaults to false.
     */
    public final boolean playWhenReady;

    /**
     * 播放位置（毫秒）
     */
    public final long positionMs;

    /**
     * Compared and hashed like positionMs, so two snapshots at the same position but with
     * different generation values are unequal; the default is 0.
     */
    public final long positionDiscontinuityGeneration;

    /**
     * 总时长（毫秒）
     */
    public final long durationMs;

    /**
     * 缓冲位置（毫秒）
     */
    public final long bufferedPositionMs;

    /**
     * 是否直播
     */
    public final boolean isLive;

    /**
     * 是否可Seek
     */
    public final boolean canSeek;

    /**
     * 是否可切换上一项
     */
    public final boolean canPlayPrevious;

    /**
     * 是否可切换下一项
     */
    public final boolean canPlayNext;

    /**
     * 字幕轨道列表
     */
    public final List subtitleTracks;

    /**
     * 音频轨道列表
     */
    public final List audioTracks;

    /**
     * 当前选中的字幕轨道ID
     */
    public final String selectedSubtitleId;

    /**
     * 当前选中的第二字幕轨道ID
     */
    public final String selectedSecondarySubtitleId;

    /**
     * 当前选中的音频轨道ID
     */
    public final String selectedAudioTrackId;

    /**
     * 当前媒体信息
     */
    public final MediaInfo mediaInfo;

    /**
     * 播放偏好设置
     */
    public final PlaybackPreferences preferences;

    /**
     * 错误消息
     */
    public final String errorMessage;

    /**
     * 最近一次结构化播放错误
     */
    public final PlaybackError playbackError;

    /**
     * 最近一次播放事件通知
     */
    public final PlaybackEvent playbackNotice;

    /**
     * 是否需要切换软解码
     */
    public final boolean softwareDecoderFallbackRequired;

    /**
     * 不兼容的音频 codec 列表
     */
    public final List audioUnsupportedCodecs;

    /**
     * Assigns every argument as given, with no checks or defaults. The lists are kept by reference
     * rather than copied, so the snapshot shares whatever list objects the caller passed.
     */
    public PlayerSnapshot(long playerIdentity, EngineType engineType, List playlist, int currentIndex,
            PlaylistItem currentItem, boolean isPlaying, boolean isBuffering, boolean isReady, boolean playbackEnded,
            boolean playWhenReady, long positionMs, long positionDiscontinuityGeneration, long durationMs,
            long bufferedPositionMs, boolean isLive, boolean canSeek, boolean canPlayPrevious, boolean canPlayNext,
            List subtitleTracks, List audioTracks, String selectedSubtitleId, String selectedSecondarySubtitleId,
            String selectedAudioTrackId, MediaInfo mediaInfo, PlaybackPreferences preferences, String errorMessage,
            PlaybackError playbackError, PlaybackEvent playbackNotice, boolean softwareDecoderFallbackRequired,
            List audioUnsupportedCodecs) {
        this.playerIdentity = playerIdentity;
        this.engineType = engineType;
        this.playlist = playlist;
        this.currentIndex = currentIndex;
        this.currentItem = currentItem;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.isReady = isReady;
        this.playbackEnded = playbackEnded;
        this.playWhenReady = playWhenReady;
        this.positionMs = positionMs;
        this.positionDiscontinuityGeneration = positionDiscontinuityGeneration;
        this.durationMs = durationMs;
        this.bufferedPositionMs = bufferedPositionMs;
        this.isLive = isLive;
        this.canSeek = canSeek;
        this.canPlayPrevious = canPlayPrevious;
        this.canPlayNext = canPlayNext;
        this.subtitleTracks = subtitleTracks;
        this.audioTracks = audioTracks;
        this.selectedSubtitleId = selectedSubtitleId;
        this.selectedSecondarySubtitleId = selectedSecondarySubtitleId;
        this.selectedAudioTrackId = selectedAudioTrackId;
        this.mediaInfo = mediaInfo;
        this.preferences = preferences;
        this.errorMessage = errorMessage;
        this.playbackError = playbackError;
        this.playbackNotice = playbackNotice;
        this.softwareDecoderFallbackRequired = softwareDecoderFallbackRequired;
        this.audioUnsupportedCodecs = audioUnsupportedCodecs;
    }

    /**
     * Every set bit of {@code defaultsMask} replaces the matching argument by its default value;
     * the unsupported codec list always starts empty.
     */
    public PlayerSnapshot(long playerIdentity, EngineType engineType, List playlist, int currentIndex,
            PlaylistItem currentItem, boolean isPlaying, boolean isBuffering, boolean isReady, boolean playbackEnded,
            boolean playWhenReady, long positionMs, long positionDiscontinuityGeneration, long durationMs,
            long bufferedPositionMs, boolean isLive, boolean canSeek, boolean canPlayPrevious, boolean canPlayNext,
            List subtitleTracks, List audioTracks, String selectedSubtitleId, String selectedSecondarySubtitleId,
            String selectedAudioTrackId, MediaInfo mediaInfo, PlaybackPreferences preferences, String errorMessage,
            PlaybackError playbackError, PlaybackEvent playbackNotice, boolean softwareDecoderFallbackRequired,
            int defaultsMask) {
        // Bit n of defaultsMask, counting from 0, stands for the n-th parameter: 0x1 is
        // playerIdentity and 0x10000000 is softwareDecoderFallbackRequired, 29 bits in all. A mask
        // of 0x402, for example, turns engineType into EXO and positionMs into 0 and keeps every
        // other argument. Defaults are 0, false, null or the shared empty list, except that
        // playWhenReady and canSeek become true and mediaInfo and preferences become newly built
        // objects.
        this((defaultsMask & 1) != 0 ? 0L : playerIdentity,
                (defaultsMask & 2) != 0 ? EngineType.EXO : engineType,
                (defaultsMask & 4) != 0 ? EmptyListValue.INSTANCE : playlist,
                (defaultsMask & 8) != 0 ? 0 : currentIndex,
                (defaultsMask & 0x10) != 0 ? null : currentItem,
                (defaultsMask & 0x20) != 0 ? false : isPlaying,
                (defaultsMask & 0x40) != 0 ? false : isBuffering,
                (defaultsMask & 0x80) != 0 ? false : isReady,
                (defaultsMask & 0x100) != 0 ? false : playbackEnded,
                (defaultsMask & 0x200) != 0 ? true : playWhenReady,
                (defaultsMask & 0x400) != 0 ? 0L : positionMs,
                (defaultsMask & 0x800) != 0 ? 0L : positionDiscontinuityGeneration,
                (defaultsMask & 0x1000) != 0 ? 0L : durationMs,
                (defaultsMask & 0x2000) != 0 ? 0L : bufferedPositionMs,
                (defaultsMask & 0x4000) != 0 ? false : isLive,
                (0x8000 & defaultsMask) != 0 ? true : canSeek,
                (0x10000 & defaultsMask) != 0 ? false : canPlayPrevious,
                (0x20000 & defaultsMask) != 0 ? false : canPlayNext,
                (0x40000 & defaultsMask) != 0 ? EmptyListValue.INSTANCE : subtitleTracks,
                (0x80000 & defaultsMask) != 0 ? EmptyListValue.INSTANCE : audioTracks,
                (0x100000 & defaultsMask) != 0 ? null : selectedSubtitleId,
                (0x200000 & defaultsMask) != 0 ? null : selectedSecondarySubtitleId,
                (0x400000 & defaultsMask) != 0 ? null : selectedAudioTrackId,
                (0x800000 & defaultsMask) != 0
                        ? new MediaInfo(null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, false, null, 262143)
                        : mediaInfo,
                (0x1000000 & defaultsMask) != 0 ? new PlaybackPreferences() : preferences,
                (0x2000000 & defaultsMask) != 0 ? null : errorMessage,
                (0x4000000 & defaultsMask) != 0 ? null : playbackError,
                (0x8000000 & defaultsMask) != 0 ? null : playbackNotice,
                (defaultsMask & 0x10000000) != 0 ? false : softwareDecoderFallbackRequired,
                EmptyListValue.INSTANCE);
    }

    /** A snapshot with every field at its default, as before any engine has reported. */
    public PlayerSnapshot() {
        // 0x1FFFFFFF sets bits 0 through 28, so each argument passed here is discarded. engineType
        // becomes EXO, playWhenReady and canSeek become true, the lists become empty, and
        // mediaInfo and preferences are built fresh.
        this(0L, null, null, 0, null, false, false, false, false, false, 0L, 0L, 0L, 0L, false, false, false, false,
                null, null, null, null, null, null, null, null, null, null, false, 0x1FFFFFFF);
    }

    /** The snapshot an engine of {@code engineType} publishes before it has played anything. */
    public static PlayerSnapshot initial(EngineType engineType) {
        // 0x1FFFFFFD is 0x1FFFFFFF with bit 0x2 cleared, so engineType is the only argument taken
        // as given and everything else takes its default.
        return new PlayerSnapshot(0L, engineType, null, 0, null, false, false, false, false, false, 0L, 0L, 0L, 0L,
                false, false, false, false, null, null, null, null, null, null, null, null, null, null, false,
                0x1FFFFFFD);
    }

    /** {@code snapshot} without its error message, playback error and notice; everything else is kept. */
    public static PlayerSnapshot withoutErrors(PlayerSnapshot snapshot) {
        // Goes through the full constructor, so the unsupported codec list is carried over; the
        // mask constructor would reset it to empty.
        return new PlayerSnapshot(snapshot.playerIdentity, snapshot.engineType, snapshot.playlist,
                snapshot.currentIndex, snapshot.currentItem, snapshot.isPlaying, snapshot.isBuffering,
                snapshot.isReady, snapshot.playbackEnded, snapshot.playWhenReady, snapshot.positionMs,
                snapshot.positionDiscontinuityGeneration, snapshot.durationMs, snapshot.bufferedPositionMs,
                snapshot.isLive, snapshot.canSeek, snapshot.canPlayPrevious, snapshot.canPlayNext,
                snapshot.subtitleTracks, snapshot.audioTracks, snapshot.selectedSubtitleId,
                snapshot.selectedSecondarySubtitleId, snapshot.selectedAudioTrackId, snapshot.mediaInfo,
                snapshot.preferences, null, null, null, snapshot.softwareDecoderFallbackRequired,
                snapshot.audioUnsupportedCodecs);
    }

    /**
     * Copies {@code snapshot}; a set bit of {@code mask} keeps the snapshot's own value
     * instead of the given one.
     */
    public static PlayerSnapshot copy(PlayerSnapshot snapshot, String errorMessage, PlaybackError playbackError,
            List audioUnsupportedCodecs, int mask) {
        String newErrorMessage;
        // Only three bits are read: 0x2000000, 0x4000000 and 0x20000000. The first two match the
        // errorMessage and playbackError bits of the mask constructor, and 0x20000000 (bit 29)
        // stands for the codec list. A mask of 0x4000000, for example, keeps the old playbackError
        // and takes errorMessage and the codec list from the arguments.
        if ((mask & 0x2000000) != 0) {
            newErrorMessage = snapshot.errorMessage;
        } else {
            newErrorMessage = errorMessage;
        }
        PlaybackError newPlaybackError = (mask & 0x4000000) != 0 ? snapshot.playbackError : playbackError;
        List newAudioUnsupportedCodecs;
        if ((mask & 0x20000000) != 0) {
            newAudioUnsupportedCodecs = snapshot.audioUnsupportedCodecs;
        } else {
            newAudioUnsupportedCodecs = audioUnsupportedCodecs;
        }
        // Every field other than the three chosen ones is copied from snapshot whatever the mask
        // holds, and unlike withoutErrors, playbackNotice is kept.
        return new PlayerSnapshot(snapshot.playerIdentity, snapshot.engineType, snapshot.playlist,
                snapshot.currentIndex, snapshot.currentItem, snapshot.isPlaying, snapshot.isBuffering,
                snapshot.isReady, snapshot.playbackEnded, snapshot.playWhenReady, snapshot.positionMs,
                snapshot.positionDiscontinuityGeneration, snapshot.durationMs, snapshot.bufferedPositionMs,
                snapshot.isLive, snapshot.canSeek, snapshot.canPlayPrevious, snapshot.canPlayNext,
                snapshot.subtitleTracks, snapshot.audioTracks, snapshot.selectedSubtitleId,
                snapshot.selectedSecondarySubtitleId, snapshot.selectedAudioTrackId, snapshot.mediaInfo,
                snapshot.preferences, newErrorMessage, newPlaybackError, snapshot.playbackNotice,
                snapshot.softwareDecoderFallbackRequired, newAudioUnsupportedCodecs);
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false. Primitives and
     * engineType are compared with ==, and every other reference field goes through
     * SharedHelpers.objectsEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerSnapshot)) {
            return false;
        }
        PlayerSnapshot that = (PlayerSnapshot) other;
        if (playerIdentity != that.playerIdentity) {
            return false;
        }
        if (engineType != that.engineType) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(playlist, that.playlist)) {
            return false;
        }
        if (currentIndex != that.currentIndex) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(currentItem, that.currentItem)) {
            return false;
        }
        if (isPlaying != that.isPlaying) {
            return false;
        }
        if (isBuffering != that.isBuffering) {
            return false;
        }
        if (isReady != that.isReady) {
            return false;
        }
        if (playbackEnded != that.playbackEnded) {
            return false;
        }
        if (playWhenReady != that.playWhenReady) {
            return false;
        }
        if (positionMs != that.positionMs) {
            return false;
        }
        if (positionDiscontinuityGeneration != that.positionDiscontinuityGeneration) {
            return false;
        }
        if (durationMs != that.durationMs) {
            return false;
        }
        if (bufferedPositionMs != that.bufferedPositionMs) {
            return false;
        }
        if (isLive != that.isLive) {
            return false;
        }
        if (canSeek != that.canSeek) {
            return false;
        }
        if (canPlayPrevious != that.canPlayPrevious) {
            return false;
        }
        if (canPlayNext != that.canPlayNext) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(subtitleTracks, that.subtitleTracks)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(audioTracks, that.audioTracks)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(selectedSubtitleId, that.selectedSubtitleId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(selectedSecondarySubtitleId, that.selectedSecondarySubtitleId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(selectedAudioTrackId, that.selectedAudioTrackId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(mediaInfo, that.mediaInfo)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(preferences, that.preferences)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(errorMessage, that.errorMessage)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(playbackError, that.playbackError)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(playbackNotice, that.playbackNotice)) {
            return false;
        }
        if (softwareDecoderFallbackRequired != that.softwareDecoderFallbackRequired) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(audioUnsupportedCodecs, that.audioUnsupportedCodecs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step either through the
        // hash helpers or inline. currentItem, the selected ids, errorMessage, playbackError and
        // playbackNotice add 0 when null. engineType, mediaInfo, preferences and
        // audioUnsupportedCodecs are dereferenced directly, so they must be non-null before
        // hashing.
        int result = Long.hashCode(playerIdentity) * 31;
        result = HashUtil.hashCombineObject((engineType.hashCode() + result) * 31, 31, playlist);
        // Formatter.hashCombineInt takes the value first and the running result second, the
        // reverse of the argument order used by the HashUtil helpers.
        result = Formatter.hashCombineInt(currentIndex, result, 31);
        PlaylistItem item = currentItem;
        result = (result + (item == null ? 0 : item.hashCode())) * 31;
        result = HashUtil.hashCombineBoolean(result, 31, isPlaying);
        result = HashUtil.hashCombineBoolean(result, 31, isBuffering);
        result = HashUtil.hashCombineBoolean(result, 31, isReady);
        result = HashUtil.hashCombineBoolean(result, 31, playbackEnded);
        result = HashUtil.hashCombineBoolean(result, 31, playWhenReady);
        result = HashUtil.hashCombineLong(result, 31, positionMs);
        result = HashUtil.hashCombineLong(result, 31, positionDiscontinuityGeneration);
        result = HashUtil.hashCombineLong(result, 31, durationMs);
        result = HashUtil.hashCombineLong(result, 31, bufferedPositionMs);
        result = HashUtil.hashCombineBoolean(result, 31, isLive);
        result = HashUtil.hashCombineBoolean(result, 31, canSeek);
        result = HashUtil.hashCombineBoolean(result, 31, canPlayPrevious);
        result = HashUtil.hashCombineBoolean(result, 31, canPlayNext);
        result = HashUtil.hashCombineObject(result, 31, subtitleTracks);
        result = HashUtil.hashCombineObject(result, 31, audioTracks);
        String subtitleId = selectedSubtitleId;
        result = (result + (subtitleId == null ? 0 : subtitleId.hashCode())) * 31;
        String secondarySubtitleId = selectedSecondarySubtitleId;
        result = (result + (secondarySubtitleId == null ? 0 : secondarySubtitleId.hashCode())) * 31;
        String audioTrackId = selectedAudioTrackId;
        result = (result + (audioTrackId == null ? 0 : audioTrackId.hashCode())) * 31;
        result = (mediaInfo.hashCode() + result) * 31;
        result = (preferences.hashCode() + result) * 31;
        String message = errorMessage;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        PlaybackError error = playbackError;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        PlaybackEvent notice = playbackNotice;
        // The notice is added and multiplied, and the fallback flag is combined in the same step.
        result = HashUtil.hashCombineBoolean((result + (notice == null ? 0 : notice.hashCode())) * 31, 31,
                softwareDecoderFallbackRequired);
        // The codec list is the last field and is added without a final multiply.
        return audioUnsupportedCodecs.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlayerSnapshot(playerIdentity=");
        builder.append(playerIdentity);
        builder.append(", engineType=");
        builder.append(engineType);
        builder.append(", playlist=");
        builder.append(playlist);
        builder.append(", currentIndex=");
        builder.append(currentIndex);
        builder.append(", currentItem=");
        builder.append(currentItem);
        builder.append(", isPlaying=");
        builder.append(isPlaying);
        builder.append(", isBuffering=");
        builder.append(isBuffering);
        builder.append(", isReady=");
        builder.append(isReady);
        builder.append(", playbackEnded=");
        builder.append(playbackEnded);
        builder.append(", playWhenReady=");
        builder.append(playWhenReady);
        // Each line writes the first label, the value and then the next label, so the following
        // append supplies only that next field's value.
        builder.append(", positionMs=").append(positionMs).append(", positionDiscontinuityGeneration=");
        builder.append(positionDiscontinuityGeneration);
        builder.append(", durationMs=").append(durationMs).append(", bufferedPositionMs=");
        builder.append(bufferedPositionMs);
        builder.append(", isLive=");
        builder.append(isLive);
        builder.append(", canSeek=");
        builder.append(canSeek);
        builder.append(", canPlayPrevious=");
        builder.append(canPlayPrevious);
        builder.append(", canPlayNext=");
        builder.append(canPlayNext);
        builder.append(", subtitleTracks=");
        builder.append(subtitleTracks);
        builder.append(", audioTracks=");
        builder.append(audioTracks);
        builder.append(", selectedSubtitleId=");
        builder.append(selectedSubtitleId);
        BuilderUtils.appendFour(builder, ", selectedSecondarySubtitleId=", selectedSecondarySubtitleId,
                ", selectedAudioTrackId=", selectedAudioTrackId);
        return builder.append(", mediaInfo=").append(mediaInfo).append(", preferences=").append(preferences)
                .append(", errorMessage=").append(errorMessage).append(", playbackError=").append(playbackError)
                .append(", playbackNotice=").append(playbackNotice)
                .append(", softwareDecoderFallbackRequired=").append(softwareDecoderFallbackRequired)
                .append(", audioUnsupportedCodecs=").append(audioUnsupportedCodecs)
                .append(")").toString();
    }
}

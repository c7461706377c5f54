/*
 * Records one downloaded media file. It holds the item and server it came from, its title and
 * optional poster, the local file path, its file size and download time, subtitlePaths as one
 * string and an optional danmakuEpisodeId. Equality, hashing and toString use all ten fields in
 * declaration order. The same file stored with a different downloadedAt is therefore a different
 * value.
 */
package com.lantatro.streama.core.database.entity;

import java.util.Objects;

import unnamed.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class OfflineMediaEntity {

    public final String id;

    public final String mediaItemId;

    public final String serverId;

    public final String title;

    public final String posterUrl;

    public final String localFilePath;

    public final long fileSize;

    public final long downloadedAt;

    /**
     * Held as a single string rather than a collection. The constructor rejects null for it, so
     * even a row with no subtitles must supply a non-null string.
     */
    public final String subtitlePaths;

    public final String danmakuEpisodeId;

    public OfflineMediaEntity(
            String id,
            String mediaItemId,
            String serverId,
            String title,
            String posterUrl,
            String localFilePath,
            long fileSize,
            long downloadedAt,
            String subtitlePaths,
            String danmakuEpisodeId
    ) {
        // Runs before any assignment. subtitlePaths is then checked on its own with
        // Objects.requireNonNull, which throws NullPointerException on null. posterUrl and
        // danmakuEpisodeId go through unchecked.
        BuilderUtils.checkNotNull5(id, mediaItemId, serverId, title, localFilePath);
        Objects.requireNonNull(subtitlePaths);
        this.id = id;
        this.mediaItemId = mediaItemId;
        this.serverId = serverId;
        this.title = title;
        this.posterUrl = posterUrl;
        this.localFilePath = localFilePath;
        this.fileSize = fileSize;
        this.downloadedAt = downloadedAt;
        this.subtitlePaths = subtitlePaths;
        this.danmakuEpisodeId = danmakuEpisodeId;
    }

    public final String getServerId() {
        return serverId;
    }

    public final String getSubtitlePaths() {
        return subtitlePaths;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfflineMediaEntity)) {
            return false;
        }
        OfflineMediaEntity entity = (OfflineMediaEntity) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual is null-safe. fileSize and downloadedAt are compared as primitives.
        if (!Intrinsics.areEqual(id, entity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaItemId, entity.mediaItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverId, entity.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, entity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(posterUrl, entity.posterUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(localFilePath, entity.localFilePath)) {
            return false;
        }
        if (fileSize != entity.fileSize) {
            return false;
        }
        if (downloadedAt != entity.downloadedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitlePaths, entity.subtitlePaths)) {
            return false;
        }
        if (!Intrinsics.areEqual(danmakuEpisodeId, entity.danmakuEpisodeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id, mediaItemId, serverId and title fold in first, with each step multiplying by 31.
        int result = HashUtils.hashWithString(HashUtils.hashWithString(
                HashUtils.hashWithString(id.hashCode() * 31, 31, mediaItemId), 31, serverId), 31, title);
        // posterUrl is the only field in this step with a null guard, adding 0 when null.
        // localFilePath, fileSize, downloadedAt and subtitlePaths then fold in through the
        // HashUtils helpers.
        result = HashUtils.hashWithString(HashUtils.hashWithLong(HashUtils.hashWithLong(HashUtils.hashWithString(
                (result + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31, 31, localFilePath), 31, fileSize),
                31, downloadedAt), 31, subtitlePaths);
        // danmakuEpisodeId is added last with no multiply and contributes 0 when null. This
        // matches equals, where two nulls compare equal.
        return result + (danmakuEpisodeId != null ? danmakuEpisodeId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BuilderUtils.startBuilder("OfflineMediaEntity(id=", id, ", mediaItemId=",
                mediaItemId, ", serverId=");
        BuilderUtils.appendParts(builder, serverId, ", title=", title, ", posterUrl=");
        BuilderUtils.appendParts(builder, posterUrl, ", localFilePath=", localFilePath, ", fileSize=");
        // fileSize and downloadedAt are appended as raw long values, with no unit or formatting.
        builder.append(fileSize);
        builder.append(", downloadedAt=").append(downloadedAt).append(", subtitlePaths=");
        // Ends the text with subtitlePaths, then danmakuEpisodeId, then the closing parenthesis.
        return BuilderUtils.finishWithParts(builder, subtitlePaths, ", danmakuEpisodeId=", danmakuEpisodeId, ")");
    }

  public final String getDanmakuEpisodeId() {
    return danmakuEpisodeId;
  }

  public final long getDownloadedAt() {
    return downloadedAt;
  }

  public final long getFileSize() {
    return fileSize;
  }

  public final String getId() {
    return id;
  }

  public final String getLocalFilePath() {
    return localFilePath;
  }

  public final String getMediaItemId() {
    return mediaItemId;
  }

  public final String getPosterUrl() {
    return posterUrl;
  }

  public final String getTitle() {
    return title;
  }
}

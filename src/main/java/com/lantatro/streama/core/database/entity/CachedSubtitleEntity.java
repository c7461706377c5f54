/*
 * Immutable record of a subtitle file saved on disk for one media item, with equality, hashing and
 * text built from its fields. The constructor rejects a null mediaItemId or filePath and always
 * sets source to "opensubtitles". hashCode and toString also account for a serverId that is not
 * stored and always counts as null.
 */
package com.lantatro.streama.core.database.entity;

import kotlin.jvm.internal.Intrinsics;

public final class CachedSubtitleEntity {

  /**
   * Not null-checked by the constructor, unlike mediaItemId and filePath.
   */
  public final String id;

  /** Emby 媒体项 Id */
  public final String mediaItemId;

  /** 语言代码 */
  public final String language;

  /** 字幕文件名 */
  public final String fileName;

  /** 本地文件完整路径 */
  public final String filePath;

  /** 来源标识 */
  public final String source;

  /** 下载完成时间戳 */
  public final long downloadedAt;

  /**
   * Takes six values; with no source parameter, every instance created here reports the same
   * source.
   */
  public CachedSubtitleEntity(
    String id,
    String mediaItemId,
    String language,
    String fileName,
    String filePath,
    long downloadedAt
  ) {
    if (mediaItemId == null) throw new NullPointerException("mediaItemId");
    if (filePath == null) throw new NullPointerException("filePath");
    this.id = id;
    this.mediaItemId = mediaItemId;
    this.language = language;
    this.fileName = fileName;
    this.filePath = filePath;
    this.source = "opensubtitles";
    this.downloadedAt = downloadedAt;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CachedSubtitleEntity)) return false;
    CachedSubtitleEntity o = (CachedSubtitleEntity) other;
    if (!id.equals(o.id)) return false;
    // Intrinsics.areEqual is Kotlin's null-tolerant equality: true for two nulls, otherwise
    // first.equals(second).
    if (!Intrinsics.areEqual(mediaItemId, o.mediaItemId)) return false;
    if (!language.equals(o.language)) return false;
    if (!fileName.equals(o.fileName)) return false;
    if (!Intrinsics.areEqual(filePath, o.filePath)) return false;
    if (!source.equals(o.source)) return false;
    if (downloadedAt != o.downloadedAt) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = id.hashCode();
    result = 31 * result + mediaItemId.hashCode();
    // the server id is always null and hashes to 0
    result = 31 * result;
    result = 31 * result + language.hashCode();
    result = 31 * result + fileName.hashCode();
    result = 31 * result + filePath.hashCode();
    result = 31 * result + source.hashCode();
    // Long.hashCode XORs the high and low 32 bits; for example downloadedAt = 4294967297 (2^32 +
    // 1) gives (2^32 + 1) XOR 1 = 2^32, whose low 32 bits are 0, so it adds 0.
    result = 31 * result + Long.hashCode(downloadedAt);
    return result;
  }

  @Override
  public String toString() {
    // The literal serverId=null sits between mediaItemId and language, the same position the hash
    // gives the unstored server id.
    return "CachedSubtitleEntity(id=" + id + ", mediaItemId=" + mediaItemId + ", serverId=null, language=" + language + ", fileName=" + fileName + ", filePath=" + filePath + ", source=" + source + ", downloadedAt=" + downloadedAt + ")";
  }

  public final long getDownloadedAt() {
    return downloadedAt;
  }

  public final String getFileName() {
    return fileName;
  }

  public final String getFilePath() {
    return filePath;
  }

  public final String getId() {
    return id;
  }

  public final String getLanguage() {
    return language;
  }

  public final String getMediaItemId() {
    return mediaItemId;
  }

  public final String getSource() {
    return source;
  }
}

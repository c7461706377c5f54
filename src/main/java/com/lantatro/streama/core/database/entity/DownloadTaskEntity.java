/*
 * Immutable holder for one download task: where the media comes from, where the file goes, byte
 * counts, status, an optional error and two timestamps. It has only a constructor and getters.
 * equals and hashCode are not overridden, so two instances with the same values are still
 * different objects.
 */
package com.lantatro.streama.core.database.entity;

import unnamed.DownloadStatus;

/**
 * A download_tasks row. serverIdPlaceholderNotUsed is final and holds null for every instance.
 */
public final class DownloadTaskEntity {

  /** Emby 服务器 Id */
  public final String serverIdPlaceholderNotUsed = null;

  /** Row of download_tasks; the fields follow the table's columns, posterUrl and errorMessage may be null. */
  public final String id;
  /**
   * Set from the constructor argument, unlike the field above that always holds null.
   */
  public final String serverId;
  public final String mediaItemId;
  public final String mediaSourceType;
  public final String title;
  public final String fileName;
  public final String filePath;
  public final String sourceUrl;
  public final String posterUrl;
  /**
   * totalBytes and downloadedBytes are stored as passed; nothing here keeps them non-negative or
   * keeps the downloaded count at or below the total.
   */
  public final long totalBytes;
  public final long downloadedBytes;
  public final DownloadStatus status;
  public final String errorMessage;
  public final long createdAt;
  public final long updatedAt;

  /**
   * Copies all fifteen arguments with no null or range checks, so any reference field, status
   * included, is null whenever the caller passes null.
   */
  public DownloadTaskEntity(String id, String serverId, String mediaItemId, String mediaSourceType, String title, String fileName, String filePath, String sourceUrl, String posterUrl, long totalBytes, long downloadedBytes, DownloadStatus status, String errorMessage, long createdAt, long updatedAt) {
    this.id = id;
    this.serverId = serverId;
    this.mediaItemId = mediaItemId;
    this.mediaSourceType = mediaSourceType;
    this.title = title;
    this.fileName = fileName;
    this.filePath = filePath;
    this.sourceUrl = sourceUrl;
    this.posterUrl = posterUrl;
    this.totalBytes = totalBytes;
    this.downloadedBytes = downloadedBytes;
    this.status = status;
    this.errorMessage = errorMessage;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  public final String getId() {
    return id;
  }

  public final String getServerId() {
    return serverId;
  }

  public final String getMediaItemId() {
    return mediaItemId;
  }

  public final String getMediaSourceType() {
    return mediaSourceType;
  }

  public final String getTitle() {
    return title;
  }

  public final String getFileName() {
    return fileName;
  }

  public final String getFilePath() {
    return filePath;
  }

  public final String getSourceUrl() {
    return sourceUrl;
  }

  public final String getPosterUrl() {
    return posterUrl;
  }

  public final long getTotalBytes() {
    return totalBytes;
  }

  public final long getDownloadedBytes() {
    return downloadedBytes;
  }

  public final DownloadStatus getStatus() {
    return status;
  }

  public final String getErrorMessage() {
    return errorMessage;
  }

  public final long getCreatedAt() {
    return createdAt;
  }

  public final long getUpdatedAt() {
    return updatedAt;
  }
}

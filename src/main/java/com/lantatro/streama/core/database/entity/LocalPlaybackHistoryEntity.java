/*
 * Holds one immutable playback-history row: which playable item under a media key and source key
 * was played, the optional season and episode, the position reached, the completed flag and when
 * it was last played. Equality, hashing and the string form cover all eleven fields in declaration
 * order. A new position or lastPlayedAt therefore makes a different value.
 */
package com.lantatro.streama.core.database.entity;

import java.util.Objects;

import unnamed.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class LocalPlaybackHistoryEntity {
  public final String playbackKey;

  public final String mediaKey;

  public final String sourceKey;

  public final String playableId;

  /**
   * Boxed so it may be null. equals counts two nulls as equal, and hashCode gives null a
   * contribution of 0.
   */
  public final Integer seasonNumber;

  public final Integer episodeNumber;

  public final String episodeTitle;

  public final long positionMillis;

  /**
   * Boxed and nullable, unlike positionMillis, so an absent duration stays apart from a zero one
   * in equals. toString prints it as "null".
   */
  public final Long durationMillis;

  public final boolean completed;

  public final long lastPlayedAt;

  public LocalPlaybackHistoryEntity(
      String playbackKey,
      String mediaKey,
      String sourceKey,
      String playableId,
      Integer seasonNumber,
      Integer episodeNumber,
      String episodeTitle,
      long positionMillis,
      Long durationMillis,
      boolean completed,
      long lastPlayedAt
  ) {
    // Only sourceKey is checked, with Objects.requireNonNull, before any assignment. The remaining
    // arguments are stored as passed.
    Objects.requireNonNull(sourceKey);
    this.playbackKey = playbackKey;
    this.mediaKey = mediaKey;
    this.sourceKey = sourceKey;
    this.playableId = playableId;
    this.seasonNumber = seasonNumber;
    this.episodeNumber = episodeNumber;
    this.episodeTitle = episodeTitle;
    this.positionMillis = positionMillis;
    this.durationMillis = durationMillis;
    this.completed = completed;
    this.lastPlayedAt = lastPlayedAt;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof LocalPlaybackHistoryEntity) {
        LocalPlaybackHistoryEntity entity = (LocalPlaybackHistoryEntity) o;
        // The four key strings are compared first. Season, episode, episode title and duration
        // then go through Intrinsics.areEqual, which counts two nulls as equal, and primitives use
        // ==. The first mismatch short-circuits to false.
        if (playbackKey.equals(entity.playbackKey) && mediaKey.equals(entity.mediaKey)
            && Intrinsics.areEqual(sourceKey, entity.sourceKey) && playableId.equals(entity.playableId)
            && Intrinsics.areEqual(seasonNumber, entity.seasonNumber)
            && Intrinsics.areEqual(episodeNumber, entity.episodeNumber)
            && Intrinsics.areEqual(episodeTitle, entity.episodeTitle) && positionMillis == entity.positionMillis
            && Intrinsics.areEqual(durationMillis, entity.durationMillis) && completed == entity.completed
            && lastPlayedAt == entity.lastPlayedAt) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = HashUtils.hashWithString(HashUtils.hashWithString(
        HashUtils.hashWithString(playbackKey.hashCode() * 31, 31, mediaKey), 31, sourceKey), 31, playableId);
    // A null seasonNumber adds 0 here, and so does seasonNumber 0, since Integer.hashCode(0) is 0.
    // Those two rows hash alike even though equals tells them apart. The same holds for
    // episodeNumber on the next line.
    result = (result + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
    result = (result + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
    result = HashUtils.hashWithLong((result + (episodeTitle == null ? 0 : episodeTitle.hashCode())) * 31, 31,
        positionMillis);
    result = HashUtils.hashWithBoolean((result + (durationMillis != null ? durationMillis.hashCode() : 0)) * 31, 31,
        completed);
    // lastPlayedAt is added last with no trailing multiply, through Long.hashCode.
    return Long.hashCode(lastPlayedAt) + result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = BuilderUtils.startBuilder("LocalPlaybackHistoryEntity(playbackKey=", playbackKey,
        ", mediaKey=", mediaKey, ", sourceKey=");
    BuilderUtils.appendParts(builder, sourceKey, ", playableId=", playableId, ", seasonNumber=");
    HashUtils.appendNumbers(builder, seasonNumber, ", episodeNumber=", episodeNumber, ", episodeTitle=");
    // The fields from episodeTitle onward are appended directly. StringBuilder writes a null
    // durationMillis or episodeTitle as "null" and completed as true or false.
    return builder.append(episodeTitle).append(", positionMillis=").append(positionMillis)
        .append(", durationMillis=").append(durationMillis).append(", completed=").append(completed)
        .append(", lastPlayedAt=").append(lastPlayedAt).append(")").toString();
  }

  public final boolean getCompleted() {
    return completed;
  }

  public final Long getDurationMillis() {
    return durationMillis;
  }

  public final Integer getEpisodeNumber() {
    return episodeNumber;
  }

  public final String getEpisodeTitle() {
    return episodeTitle;
  }

  public final long getLastPlayedAt() {
    return lastPlayedAt;
  }

  public final String getMediaKey() {
    return mediaKey;
  }

  public final String getPlayableId() {
    return playableId;
  }

  public final String getPlaybackKey() {
    return playbackKey;
  }

  public final long getPositionMillis() {
    return positionMillis;
  }

  public final Integer getSeasonNumber() {
    return seasonNumber;
  }

  public final String getSourceKey() {
    return sourceKey;
  }
}

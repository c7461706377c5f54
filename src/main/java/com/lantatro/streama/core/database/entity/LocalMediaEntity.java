/*
 * Holds one immutable media row: a media key and source key, an id and title, optional display
 * fields and an updatedAt stamp, with value semantics. The constructor fills every final field
 * once. equals, hashCode and toString then read all nine fields in one fixed order. Two instances
 * are equal only when every field matches, including updatedAt.
 */
package com.lantatro.streama.core.database.entity;

import java.util.Objects;

import unnamed.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;
import unnamed.StringFormat;

public final class LocalMediaEntity {
  public final String mediaKey;

  public final String sourceKey;

  public final String mediaId;

  public final String title;

  public final String subtitle;

  public final String posterUrl;

  public final String mediaType;

  public final String detailLocator;

  public final long updatedAt;

  public LocalMediaEntity(
      String mediaKey,
      String sourceKey,
      String mediaId,
      String title,
      String subtitle,
      String posterUrl,
      String mediaType,
      String detailLocator,
      long updatedAt
  ) {
    // Only mediaId and title are checked here. Objects.requireNonNull throws NullPointerException
    // before any field is assigned, so no partly filled object escapes. The other strings are
    // stored as passed.
    Objects.requireNonNull(mediaId);
    Objects.requireNonNull(title);
    this.mediaKey = mediaKey;
    this.sourceKey = sourceKey;
    this.mediaId = mediaId;
    this.title = title;
    this.subtitle = subtitle;
    this.posterUrl = posterUrl;
    this.mediaType = mediaType;
    this.detailLocator = detailLocator;
    this.updatedAt = updatedAt;
  }

  @Override
  public final boolean equals(Object o) {
    // Identity returns true at once. Anything that is not a LocalMediaEntity, null included, falls
    // through to the false at the end.
    if (this != o) {
      if (o instanceof LocalMediaEntity) {
        LocalMediaEntity entity = (LocalMediaEntity) o;
        // Intrinsics.areEqual does the nullable comparisons and treats two nulls as equal.
        // updatedAt is compared as a primitive, so rows that differ only in that stamp are
        // unequal.
        if (mediaKey.equals(entity.mediaKey) && sourceKey.equals(entity.sourceKey)
            && Intrinsics.areEqual(mediaId, entity.mediaId) && Intrinsics.areEqual(title, entity.title)
            && Intrinsics.areEqual(subtitle, entity.subtitle) && Intrinsics.areEqual(posterUrl, entity.posterUrl)
            && Intrinsics.areEqual(mediaType, entity.mediaType)
            && Intrinsics.areEqual(detailLocator, entity.detailLocator) && updatedAt == entity.updatedAt) {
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
        HashUtils.hashWithString(mediaKey.hashCode() * 31, 31, sourceKey), 31, mediaId), 31, title);
    // Each optional field adds 0 when null, then the running value is multiplied by 31. This
    // matches equals, which also counts two nulls as equal. For example, a null subtitle leaves
    // result changed only by the multiply.
    result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
    result = (result + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
    result = (result + (mediaType == null ? 0 : mediaType.hashCode())) * 31;
    result = (result + (detailLocator != null ? detailLocator.hashCode() : 0)) * 31;
    // updatedAt is added last, with no further multiply. Long.hashCode XORs its upper and lower 32
    // bits, so updatedAt = 1 contributes exactly 1.
    return Long.hashCode(updatedAt) + result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = BuilderUtils.startBuilder("LocalMediaEntity(mediaKey=", mediaKey, ", sourceKey=",
        sourceKey, ", mediaId=");
    BuilderUtils.appendParts(builder, mediaId, ", title=", title, ", subtitle=");
    BuilderUtils.appendParts(builder, subtitle, ", posterUrl=", posterUrl, ", mediaType=");
    BuilderUtils.appendParts(builder, mediaType, ", detailLocator=", detailLocator, ", updatedAt=");
    return StringFormat.finishWithLong(builder, updatedAt, ")");
  }

  public final String getDetailLocator() {
    return detailLocator;
  }

  public final String getMediaId() {
    return mediaId;
  }

  public final String getMediaKey() {
    return mediaKey;
  }

  public final String getMediaType() {
    return mediaType;
  }

  public final String getPosterUrl() {
    return posterUrl;
  }

  public final String getSourceKey() {
    return sourceKey;
  }

  public final String getSubtitle() {
    return subtitle;
  }

  public final String getTitle() {
    return title;
  }

  public final long getUpdatedAt() {
    return updatedAt;
  }
}

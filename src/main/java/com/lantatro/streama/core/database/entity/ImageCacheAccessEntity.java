/*
 * Records when a cached image, found by cacheKey, was last accessed, in milliseconds since the
 * epoch. Both fields are public and final with no getters, and both take part in equals and
 * hashCode. Two records for the same key with different times are therefore not equal.
 */
package com.lantatro.streama.core.database.entity;

import java.util.Objects;

public final class ImageCacheAccessEntity {
  public final String cacheKey;
  public final long lastAccessEpochMillis;

  public ImageCacheAccessEntity(String cacheKey, long lastAccessEpochMillis) {
    this.cacheKey = cacheKey;
    this.lastAccessEpochMillis = lastAccessEpochMillis;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ImageCacheAccessEntity)) return false;
    ImageCacheAccessEntity entity = (ImageCacheAccessEntity) other;
    if (!Objects.equals(cacheKey, entity.cacheKey)) return false;
    if (lastAccessEpochMillis != entity.lastAccessEpochMillis) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // cacheKey is dereferenced and must be non-null here; Long.hashCode folds the 64-bit time into
    // 32 bits.
    var result = cacheKey.hashCode();
    result = 31 * result + Long.hashCode(lastAccessEpochMillis);
    return result;
  }

  @Override
  public String toString() {
    return "ImageCacheAccessEntity(cacheKey=" + cacheKey + ", lastAccessEpochMillis=" + lastAccessEpochMillis + ")";
  }
}

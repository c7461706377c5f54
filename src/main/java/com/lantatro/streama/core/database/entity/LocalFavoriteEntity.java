/*
 * Marks a media item, by mediaKey, as a local favorite together with the long favoritedAt time.
 * equals calls mediaKey.equals directly rather than Objects.equals, so a null mediaKey on the
 * receiver throws instead of comparing.
 */
package com.lantatro.streama.core.database.entity;

public final class LocalFavoriteEntity {
  public final String mediaKey;
  public final long favoritedAt;

  public LocalFavoriteEntity(String mediaKey, long favoritedAt) {
    this.mediaKey = mediaKey;
    this.favoritedAt = favoritedAt;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LocalFavoriteEntity)) return false;
    LocalFavoriteEntity entity = (LocalFavoriteEntity) other;
    if (!mediaKey.equals(entity.mediaKey)) return false;
    if (favoritedAt != entity.favoritedAt) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // mediaKey is dereferenced here too, so it must be non-null for hashing as well as for equals.
    var result = mediaKey.hashCode();
    result = 31 * result + Long.hashCode(favoritedAt);
    return result;
  }

  @Override
  public String toString() {
    return "LocalFavoriteEntity(mediaKey=" + mediaKey + ", favoritedAt=" + favoritedAt + ")";
  }

  public final long getFavoritedAt() {
    return favoritedAt;
  }

  public final String getMediaKey() {
    return mediaKey;
  }
}

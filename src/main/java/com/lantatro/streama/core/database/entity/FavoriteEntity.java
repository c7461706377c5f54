/*
 * Holds one immutable favorite row linking an item on a server to a user, along with display data
 * (title, an optional poster URL and item type) and an updatedAt Instant. key is stored as passed
 * in; nothing here builds it from serverId, itemId or userId. Every field is public and final and
 * has a getter.
 */
package com.lantatro.streama.core.database.entity;

import java.time.Instant;
import java.util.Objects;

public final class FavoriteEntity {
  public final String key;
  public final String serverId;
  public final String itemId;
  public final String userId;
  public final String title;
  public final String posterUrl;
  public final String itemType;
  /**
   * Required: equals calls updatedAt.equals on the receiver and hashCode dereferences it.
   */
  public final Instant updatedAt;

  public FavoriteEntity(String key, String serverId, String itemId, String userId, String title, String posterUrl, String itemType, Instant updatedAt) {
    this.key = key;
    this.serverId = serverId;
    this.itemId = itemId;
    this.userId = userId;
    this.title = title;
    this.posterUrl = posterUrl;
    this.itemType = itemType;
    this.updatedAt = updatedAt;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FavoriteEntity)) return false;
    FavoriteEntity entity = (FavoriteEntity) other;
    // Objects.equals accepts nulls on either side for the String fields.
    if (!Objects.equals(key, entity.key)) return false;
    if (!Objects.equals(serverId, entity.serverId)) return false;
    if (!Objects.equals(itemId, entity.itemId)) return false;
    if (!Objects.equals(userId, entity.userId)) return false;
    if (!Objects.equals(title, entity.title)) return false;
    if (!Objects.equals(posterUrl, entity.posterUrl)) return false;
    if (!Objects.equals(itemType, entity.itemType)) return false;
    // A null updatedAt on this instance throws; a null on the other instance just returns false.
    if (!updatedAt.equals(entity.updatedAt)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // key, serverId, itemId, userId, title and updatedAt are dereferenced and must be non-null.
    // posterUrl and itemType add 0 when they are null.
    var result = key.hashCode();
    result = 31 * result + serverId.hashCode();
    result = 31 * result + itemId.hashCode();
    result = 31 * result + userId.hashCode();
    result = 31 * result + title.hashCode();
    result = 31 * result + (posterUrl != null ? posterUrl.hashCode() : 0);
    result = 31 * result + (itemType != null ? itemType.hashCode() : 0);
    result = 31 * result + updatedAt.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "FavoriteEntity(key=" + key + ", serverId=" + serverId + ", itemId=" + itemId + ", userId=" + userId + ", title=" + title + ", posterUrl=" + posterUrl + ", itemType=" + itemType + ", updatedAt=" + updatedAt + ")";
  }

  public final String getItemId() {
    return itemId;
  }

  public final String getItemType() {
    return itemType;
  }

  public final String getKey() {
    return key;
  }

  public final String getPosterUrl() {
    return posterUrl;
  }

  public final String getServerId() {
    return serverId;
  }

  public final String getTitle() {
    return title;
  }

  public final Instant getUpdatedAt() {
    return updatedAt;
  }

  public final String getUserId() {
    return userId;
  }
}

/*
 * Holds one immutable media item row tied to a server: ids, title, item type, optional poster and
 * backdrop URLs, overview text and the Instant it was last updated. The fields are public and
 * final and there are no getters, so callers read the fields directly. equals and hashCode both
 * cover all nine fields.
 */
package com.lantatro.streama.core.database.entity;

import java.time.Instant;
import java.util.Objects;

public final class EmbyMediaItemEntity {
  public final String id;
  public final String serverId;
  public final String mediaIdentityId;
  public final String title;
  public final String itemType;
  public final String posterUrl;
  public final String backdropUrl;
  public final String overview;
  /**
   * Required: equals calls updatedAt.equals on the receiver and hashCode dereferences it.
   */
  public final Instant updatedAt;

  public EmbyMediaItemEntity(String id, String serverId, String mediaIdentityId, String title, String itemType, String posterUrl, String backdropUrl, String overview, Instant updatedAt) {
    this.id = id;
    this.serverId = serverId;
    this.mediaIdentityId = mediaIdentityId;
    this.title = title;
    this.itemType = itemType;
    this.posterUrl = posterUrl;
    this.backdropUrl = backdropUrl;
    this.overview = overview;
    this.updatedAt = updatedAt;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EmbyMediaItemEntity)) return false;
    EmbyMediaItemEntity entity = (EmbyMediaItemEntity) other;
    // Objects.equals lets the nullable text and URL fields compare without throwing.
    if (!Objects.equals(id, entity.id)) return false;
    if (!Objects.equals(serverId, entity.serverId)) return false;
    if (!Objects.equals(mediaIdentityId, entity.mediaIdentityId)) return false;
    if (!Objects.equals(title, entity.title)) return false;
    if (!Objects.equals(itemType, entity.itemType)) return false;
    if (!Objects.equals(posterUrl, entity.posterUrl)) return false;
    if (!Objects.equals(backdropUrl, entity.backdropUrl)) return false;
    if (!Objects.equals(overview, entity.overview)) return false;
    // Instant.equals returns false for a null argument, so only a null updatedAt on this instance
    // throws.
    if (!updatedAt.equals(entity.updatedAt)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // id, serverId, title, itemType and updatedAt are dereferenced and must be non-null here.
    // mediaIdentityId, posterUrl, backdropUrl and overview add 0 when they are null.
    var result = id.hashCode();
    result = 31 * result + serverId.hashCode();
    result = 31 * result + (mediaIdentityId != null ? mediaIdentityId.hashCode() : 0);
    result = 31 * result + title.hashCode();
    result = 31 * result + itemType.hashCode();
    result = 31 * result + (posterUrl != null ? posterUrl.hashCode() : 0);
    result = 31 * result + (backdropUrl != null ? backdropUrl.hashCode() : 0);
    result = 31 * result + (overview != null ? overview.hashCode() : 0);
    result = 31 * result + updatedAt.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "EmbyMediaItemEntity(id=" + id + ", serverId=" + serverId + ", mediaIdentityId=" + mediaIdentityId + ", title=" + title + ", itemType=" + itemType + ", posterUrl=" + posterUrl + ", backdropUrl=" + backdropUrl + ", overview=" + overview + ", updatedAt=" + updatedAt + ")";
  }
}

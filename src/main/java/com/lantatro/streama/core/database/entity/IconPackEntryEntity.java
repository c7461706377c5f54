/*
 * Holds one immutable icon inside a pack: its id, the owning packId, a display name, a separate
 * searchName, the icon URL and an int displayOrder. equals and hashCode cover all six fields.
 */
package com.lantatro.streama.core.database.entity;

import java.util.Objects;

public final class IconPackEntryEntity {
  public final String id;
  public final String packId;
  public final String name;
  /**
   * Stored apart from name; nothing here derives one from the other.
   */
  public final String searchName;
  public final String iconUrl;
  public final int displayOrder;

  /**
   * displayOrder comes first here, unlike the field order, so positional calls must follow this
   * parameter list and not the field list.
   */
  public IconPackEntryEntity(int displayOrder, String id, String packId, String name, String searchName, String iconUrl) {
    this.id = id;
    this.packId = packId;
    this.name = name;
    this.searchName = searchName;
    this.iconUrl = iconUrl;
    this.displayOrder = displayOrder;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof IconPackEntryEntity)) return false;
    IconPackEntryEntity entity = (IconPackEntryEntity) other;
    if (!Objects.equals(id, entity.id)) return false;
    if (!Objects.equals(packId, entity.packId)) return false;
    if (!Objects.equals(name, entity.name)) return false;
    if (!Objects.equals(searchName, entity.searchName)) return false;
    if (!Objects.equals(iconUrl, entity.iconUrl)) return false;
    if (displayOrder != entity.displayOrder) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // All five strings are dereferenced, so none may be null when hashing, although equals accepts
    // nulls through Objects.equals.
    var result = id.hashCode();
    result = 31 * result + packId.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + searchName.hashCode();
    result = 31 * result + iconUrl.hashCode();
    result = 31 * result + Integer.hashCode(displayOrder);
    return result;
  }

  @Override
  public String toString() {
    return "IconPackEntryEntity(id=" + id + ", packId=" + packId + ", name=" + name + ", searchName=" + searchName + ", iconUrl=" + iconUrl + ", displayOrder=" + displayOrder + ")";
  }

  public final int getDisplayOrder() {
    return displayOrder;
  }

  public final String getIconUrl() {
    return iconUrl;
  }

  public final String getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  public final String getPackId() {
    return packId;
  }

  public final String getSearchName() {
    return searchName;
  }
}

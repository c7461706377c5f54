/*
 * Holds one immutable server row: name and icon settings (a glyph given by iconCodePoint,
 * iconFontFamily and iconFontPackage, or a custom icon URL and name), connection flags, address
 * parts, username and note, library counts, the selected line id, display order, two timestamps,
 * keepAliveDays and preferStrmDirectLink. All 26 fields are public and final, so a change means
 * building a new instance. copy$default does that for eleven fields and carries the other fifteen
 * over from the source. equals and hashCode cover every field, so a changed count or timestamp
 * gives a different value.
 */
package com.lantatro.streama.core.database.entity;

import java.time.Instant;
import java.util.Objects;

public final class EmbyServerEntity {
  public final String id;
  public final String name;
  public final String providerType;
  /**
   * An int code point that equals compares by value and hashCode mixes in with Integer.hashCode.
   */
  public final int iconCodePoint;
  public final String iconFontFamily;
  public final String iconFontPackage;
  /**
   * Optional alternative to the font glyph; equals and hashCode both accept null here.
   */
  public final String customIconUrl;
  public final String customIconName;
  public final boolean isConnected;
  public final boolean needsRelogin;
  public final String host;
  public final String protocol;
  public final int port;
  public final String path;
  public final String username;
  public final String note;
  public final String lastWatchedLabel;
  public final int movieCount;
  public final int seriesCount;
  public final int episodeCount;
  /**
   * Nullable, unlike most String fields: hashCode maps null to 0 and copy$default can replace it
   * through bit 0x100000.
   */
  public final String selectedLineId;
  public final int displayOrder;
  /**
   * Required: equals calls updatedAt.equals on the receiver and hashCode dereferences it.
   */
  public final Instant updatedAt;
  public final int keepAliveDays;
  /**
   * Nullable, unlike updatedAt: equals uses Objects.equals and hashCode maps null to 0.
   */
  public final Instant lastWatchedAt;
  public final boolean preferStrmDirectLink;

  /**
   * Stores all 26 values in parameter order without checks. Neighbouring parameters of the same
   * type, such as movieCount, seriesCount and episodeCount, or isConnected and needsRelogin, are
   * not told apart by the compiler, so arguments must follow this exact order.
   */
  public EmbyServerEntity(String id, String name, String providerType, int iconCodePoint, String iconFontFamily, String iconFontPackage, String customIconUrl, String customIconName, boolean isConnected, boolean needsRelogin, String host, String protocol, int port, String path, String username, String note, String lastWatchedLabel, int movieCount, int seriesCount, int episodeCount, String selectedLineId, int displayOrder, Instant updatedAt, int keepAliveDays, Instant lastWatchedAt, boolean preferStrmDirectLink) {
    this.id = id;
    this.name = name;
    this.providerType = providerType;
    this.iconCodePoint = iconCodePoint;
    this.iconFontFamily = iconFontFamily;
    this.iconFontPackage = iconFontPackage;
    this.customIconUrl = customIconUrl;
    this.customIconName = customIconName;
    this.isConnected = isConnected;
    this.needsRelogin = needsRelogin;
    this.host = host;
    this.protocol = protocol;
    this.port = port;
    this.path = path;
    this.username = username;
    this.note = note;
    this.lastWatchedLabel = lastWatchedLabel;
    this.movieCount = movieCount;
    this.seriesCount = seriesCount;
    this.episodeCount = episodeCount;
    this.selectedLineId = selectedLineId;
    this.displayOrder = displayOrder;
    this.updatedAt = updatedAt;
    this.keepAliveDays = keepAliveDays;
    this.lastWatchedAt = lastWatchedAt;
    this.preferStrmDirectLink = preferStrmDirectLink;
  }

  public final String getCustomIconName() {
    return customIconName;
  }

  public final String getCustomIconUrl() {
    return customIconUrl;
  }

  public final int getDisplayOrder() {
    return displayOrder;
  }

  public final int getEpisodeCount() {
    return episodeCount;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EmbyServerEntity)) return false;
    EmbyServerEntity entity = (EmbyServerEntity) other;
    // Objects.equals accepts nulls, so equals itself does not require the fields that hashCode
    // dereferences.
    if (!Objects.equals(id, entity.id)) return false;
    if (!Objects.equals(name, entity.name)) return false;
    if (!Objects.equals(providerType, entity.providerType)) return false;
    if (iconCodePoint != entity.iconCodePoint) return false;
    if (!Objects.equals(iconFontFamily, entity.iconFontFamily)) return false;
    if (!Objects.equals(iconFontPackage, entity.iconFontPackage)) return false;
    if (!Objects.equals(customIconUrl, entity.customIconUrl)) return false;
    if (!Objects.equals(customIconName, entity.customIconName)) return false;
    if (isConnected != entity.isConnected) return false;
    if (needsRelogin != entity.needsRelogin) return false;
    if (!Objects.equals(host, entity.host)) return false;
    if (!Objects.equals(protocol, entity.protocol)) return false;
    if (port != entity.port) return false;
    if (!Objects.equals(path, entity.path)) return false;
    if (!Objects.equals(username, entity.username)) return false;
    if (!Objects.equals(note, entity.note)) return false;
    if (!Objects.equals(lastWatchedLabel, entity.lastWatchedLabel)) return false;
    if (movieCount != entity.movieCount) return false;
    if (seriesCount != entity.seriesCount) return false;
    if (episodeCount != entity.episodeCount) return false;
    if (!Objects.equals(selectedLineId, entity.selectedLineId)) return false;
    if (displayOrder != entity.displayOrder) return false;
    // updatedAt is the only object field compared with a direct call, so a null value on this
    // instance throws, while a null on the other side returns false.
    if (!updatedAt.equals(entity.updatedAt)) return false;
    if (keepAliveDays != entity.keepAliveDays) return false;
    if (!Objects.equals(lastWatchedAt, entity.lastWatchedAt)) return false;
    if (preferStrmDirectLink != entity.preferStrmDirectLink) return false;
    return true;
  }

  public final String getHost() {
    return host;
  }

  public final int getIconCodePoint() {
    return iconCodePoint;
  }

  public final String getIconFontFamily() {
    return iconFontFamily;
  }

  @Override
  public int hashCode() {
    // Folds in fields in declaration order with multiplier 31. Only iconFontPackage,
    // customIconUrl, customIconName, selectedLineId and lastWatchedAt are guarded against null.
    // Every other object field, including username, note and lastWatchedLabel, is dereferenced and
    // must be non-null.
    var result = id.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + providerType.hashCode();
    result = 31 * result + Integer.hashCode(iconCodePoint);
    result = 31 * result + iconFontFamily.hashCode();
    result = 31 * result + (iconFontPackage != null ? iconFontPackage.hashCode() : 0);
    result = 31 * result + (customIconUrl != null ? customIconUrl.hashCode() : 0);
    result = 31 * result + (customIconName != null ? customIconName.hashCode() : 0);
    result = 31 * result + Boolean.hashCode(isConnected);
    result = 31 * result + Boolean.hashCode(needsRelogin);
    result = 31 * result + host.hashCode();
    result = 31 * result + protocol.hashCode();
    result = 31 * result + Integer.hashCode(port);
    result = 31 * result + path.hashCode();
    result = 31 * result + username.hashCode();
    result = 31 * result + note.hashCode();
    result = 31 * result + lastWatchedLabel.hashCode();
    result = 31 * result + Integer.hashCode(movieCount);
    result = 31 * result + Integer.hashCode(seriesCount);
    result = 31 * result + Integer.hashCode(episodeCount);
    result = 31 * result + (selectedLineId != null ? selectedLineId.hashCode() : 0);
    result = 31 * result + Integer.hashCode(displayOrder);
    result = 31 * result + updatedAt.hashCode();
    result = 31 * result + Integer.hashCode(keepAliveDays);
    result = 31 * result + (lastWatchedAt != null ? lastWatchedAt.hashCode() : 0);
    result = 31 * result + Boolean.hashCode(preferStrmDirectLink);
    return result;
  }

  public final String getIconFontPackage() {
    return iconFontPackage;
  }

  public final String getId() {
    return id;
  }

  public final Instant getLastWatchedAt() {
    return lastWatchedAt;
  }

  public final String getLastWatchedLabel() {
    return lastWatchedLabel;
  }

  public final int getMovieCount() {
    return movieCount;
  }

  public final boolean getNeedsRelogin() {
    return needsRelogin;
  }

  public final String getPath() {
    return path;
  }

  public final int getPort() {
    return port;
  }

  public final String getSelectedLineId() {
    return selectedLineId;
  }

  public final int getSeriesCount() {
    return seriesCount;
  }

  public final String getUsername() {
    return username;
  }

  public final boolean isConnected() {
    return isConnected;
  }

  // A set bit in mask keeps the entity's current value for that field instead of the given one.
  public static EmbyServerEntity copy$default(EmbyServerEntity entity, String name, String customIconUrl, String customIconName, boolean isConnected, boolean needsRelogin, int movieCount, int seriesCount, int episodeCount, String selectedLineId, int displayOrder, Instant updatedAt, int mask) {
    // Each bit is 1 shifted left by the field's index in the constructor: name is index 1 (0x2),
    // customIconUrl is index 6 (0x40) and updatedAt is index 22 (0x400000). This is why the masks
    // have gaps. For example, mask 0x400002 keeps name and updatedAt and takes the other nine
    // passed values.
    if ((mask & 0x2) != 0) name = entity.name;
    if ((mask & 0x40) != 0) customIconUrl = entity.customIconUrl;
    if ((mask & 0x80) != 0) customIconName = entity.customIconName;
    if ((mask & 0x100) != 0) isConnected = entity.isConnected;
    if ((mask & 0x200) != 0) needsRelogin = entity.needsRelogin;
    // Bits 0x20000, 0x40000 and 0x80000 are indexes 17 to 19, so the three counts can be kept or
    // replaced separately.
    if ((mask & 0x20000) != 0) movieCount = entity.movieCount;
    if ((mask & 0x40000) != 0) seriesCount = entity.seriesCount;
    if ((mask & 0x80000) != 0) episodeCount = entity.episodeCount;
    if ((mask & 0x100000) != 0) selectedLineId = entity.selectedLineId;
    if ((mask & 0x200000) != 0) displayOrder = entity.displayOrder;
    if ((mask & 0x400000) != 0) updatedAt = entity.updatedAt;
    // id, providerType, the three icon font fields, host, protocol, port, path, username, note,
    // lastWatchedLabel, keepAliveDays, lastWatchedAt and preferStrmDirectLink are always taken
    // from the source, since no parameter can change them. With mask 0, every passed value is used
    // as given, nulls included.
    return new EmbyServerEntity(entity.id, name, entity.providerType, entity.iconCodePoint, entity.iconFontFamily, entity.iconFontPackage, customIconUrl, customIconName, isConnected, needsRelogin, entity.host, entity.protocol, entity.port, entity.path, entity.username, entity.note, entity.lastWatchedLabel, movieCount, seriesCount, episodeCount, selectedLineId, displayOrder, updatedAt, entity.keepAliveDays, entity.lastWatchedAt, entity.preferStrmDirectLink);
  }

  @Override
  public String toString() {
    return "EmbyServerEntity(id=" + id + ", name=" + name + ", providerType=" + providerType + ", iconCodePoint=" + iconCodePoint + ", iconFontFamily=" + iconFontFamily + ", iconFontPackage=" + iconFontPackage + ", customIconUrl=" + customIconUrl + ", customIconName=" + customIconName + ", isConnected=" + isConnected + ", needsRelogin=" + needsRelogin + ", host=" + host + ", protocol=" + protocol + ", port=" + port + ", path=" + path + ", username=" + username + ", note=" + note + ", lastWatchedLabel=" + lastWatchedLabel + ", movieCount=" + movieCount + ", seriesCount=" + seriesCount + ", episodeCount=" + episodeCount + ", selectedLineId=" + selectedLineId + ", displayOrder=" + displayOrder + ", updatedAt=" + updatedAt + ", keepAliveDays=" + keepAliveDays + ", lastWatchedAt=" + lastWatchedAt + ", preferStrmDirectLink=" + preferStrmDirectLink + ")";
  }

  public final int getKeepAliveDays() {
    return keepAliveDays;
  }

  public final String getName() {
    return name;
  }

  public final String getNote() {
    return note;
  }

  public final boolean getPreferStrmDirectLink() {
    return preferStrmDirectLink;
  }

  public final String getProtocol() {
    return protocol;
  }

  public final String getProviderType() {
    return providerType;
  }

  public final Instant getUpdatedAt() {
    return updatedAt;
  }
}

/*
 * Holds one immutable record of an imported icon pack: id, display name, source URL and the
 * Instant it was imported. equals compares all four fields and hashCode folds in all four, and
 * hashCode dereferences each one, so every field must be non-null before hashing.
 */
package com.lantatro.streama.core.database.entity;

import java.time.Instant;
import java.util.Objects;

public final class IconPackEntity {
  public final String id;
  public final String displayName;
  public final String sourceUrl;
  public final Instant importedAt;

  public IconPackEntity(String id, String displayName, String sourceUrl, Instant importedAt) {
    this.id = id;
    this.displayName = displayName;
    this.sourceUrl = sourceUrl;
    this.importedAt = importedAt;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof IconPackEntity)) return false;
    IconPackEntity entity = (IconPackEntity) other;
    if (!Objects.equals(id, entity.id)) return false;
    if (!Objects.equals(displayName, entity.displayName)) return false;
    if (!Objects.equals(sourceUrl, entity.sourceUrl)) return false;
    // Instant.equals returns false for a null argument, so only a null importedAt on this instance
    // throws.
    if (!importedAt.equals(entity.importedAt)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    var result = id.hashCode();
    result = 31 * result + displayName.hashCode();
    result = 31 * result + sourceUrl.hashCode();
    result = 31 * result + importedAt.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "IconPackEntity(id=" + id + ", displayName=" + displayName + ", sourceUrl=" + sourceUrl + ", importedAt=" + importedAt + ")";
  }

  public final String getDisplayName() {
    return displayName;
  }

  public final String getId() {
    return id;
  }

  public final Instant getImportedAt() {
    return importedAt;
  }

  public final String getSourceUrl() {
    return sourceUrl;
  }
}

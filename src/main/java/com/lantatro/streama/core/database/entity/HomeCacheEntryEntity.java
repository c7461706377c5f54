/*
 * Holds one immutable cached home snapshot per scopeKey: four JSON strings for hero items,
 * continue-watching entries, library entries and sections, plus the Instant it was updated. The
 * JSON is kept as plain text and nothing here parses or checks it. equals and hashCode work on the
 * full strings, so their cost grows with the size of the payload.
 */
package com.lantatro.streama.core.database.entity;

import java.time.Instant;
import java.util.Objects;

public final class HomeCacheEntryEntity {
  public final String scopeKey;
  /**
   * Stored and compared as a plain String; its structure is set wherever it is serialized.
   */
  public final String heroItemsJson;
  public final String continueWatchingJson;
  public final String libraryEntriesJson;
  public final String sectionsJson;
  public final Instant updatedAt;

  public HomeCacheEntryEntity(String scopeKey, String heroItemsJson, String continueWatchingJson, String libraryEntriesJson, String sectionsJson, Instant updatedAt) {
    this.scopeKey = scopeKey;
    this.heroItemsJson = heroItemsJson;
    this.continueWatchingJson = continueWatchingJson;
    this.libraryEntriesJson = libraryEntriesJson;
    this.sectionsJson = sectionsJson;
    this.updatedAt = updatedAt;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof HomeCacheEntryEntity)) return false;
    HomeCacheEntryEntity entity = (HomeCacheEntryEntity) other;
    if (!Objects.equals(scopeKey, entity.scopeKey)) return false;
    if (!Objects.equals(heroItemsJson, entity.heroItemsJson)) return false;
    if (!Objects.equals(continueWatchingJson, entity.continueWatchingJson)) return false;
    if (!Objects.equals(libraryEntriesJson, entity.libraryEntriesJson)) return false;
    if (!Objects.equals(sectionsJson, entity.sectionsJson)) return false;
    // A null updatedAt on this instance throws; a null on the other instance returns false.
    if (!updatedAt.equals(entity.updatedAt)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    var result = scopeKey.hashCode();
    // All five strings and updatedAt are dereferenced, so none may be null when hashing. String
    // caches its own hash, so later calls on the same strings do not rescan large JSON.
    result = 31 * result + heroItemsJson.hashCode();
    result = 31 * result + continueWatchingJson.hashCode();
    result = 31 * result + libraryEntriesJson.hashCode();
    result = 31 * result + sectionsJson.hashCode();
    result = 31 * result + updatedAt.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Prints every JSON payload in full, so the result can be very long.
    return "HomeCacheEntryEntity(scopeKey=" + scopeKey + ", heroItemsJson=" + heroItemsJson + ", continueWatchingJson=" + continueWatchingJson + ", libraryEntriesJson=" + libraryEntriesJson + ", sectionsJson=" + sectionsJson + ", updatedAt=" + updatedAt + ")";
  }

  public final String getContinueWatchingJson() {
    return continueWatchingJson;
  }

  public final String getHeroItemsJson() {
    return heroItemsJson;
  }

  public final String getLibraryEntriesJson() {
    return libraryEntriesJson;
  }

  public final String getScopeKey() {
    return scopeKey;
  }

  public final String getSectionsJson() {
    return sectionsJson;
  }

  public final Instant getUpdatedAt() {
    return updatedAt;
  }
}

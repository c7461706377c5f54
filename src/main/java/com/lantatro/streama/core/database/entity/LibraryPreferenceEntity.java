/*
 * Holds one immutable preference row made of an id, a key and a String value. Because every field
 * is final, the value changes only by building a new instance, which copy$default does while
 * keeping id and key.
 */
package com.lantatro.streama.core.database.entity;

import java.util.Objects;

public final class LibraryPreferenceEntity {
  public final String id;
  public final String key;
  public final String value;

  public LibraryPreferenceEntity(String id, String key, String value) {
    this.id = id;
    this.key = key;
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LibraryPreferenceEntity)) return false;
    LibraryPreferenceEntity entity = (LibraryPreferenceEntity) other;
    if (!Objects.equals(id, entity.id)) return false;
    if (!Objects.equals(key, entity.key)) return false;
    if (!Objects.equals(value, entity.value)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    var result = id.hashCode();
    result = 31 * result + key.hashCode();
    // value is dereferenced like id and key, so all three must be non-null when hashing.
    result = 31 * result + value.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "LibraryPreferenceEntity(id=" + id + ", key=" + key + ", value=" + value + ")";
  }

  /**
   * Uses the new value as given, with no mask and no check, and always copies id and key from o.
   */
  public static LibraryPreferenceEntity copy$default(LibraryPreferenceEntity o, String value) {
    return new LibraryPreferenceEntity(o.id, o.key, value);
  }

  public final String getId() {
    return id;
  }

  public final String getKey() {
    return key;
  }

  public final String getValue() {
    return value;
  }
}

/*
 * Holds one immutable source row: its key, type, id and display name, an optional icon url and
 * icon name, and an updatedAt stamp. equals, hashCode and toString read the seven fields in the
 * same order. A source whose only change is updatedAt therefore counts as a different value.
 */
package com.lantatro.streama.core.database.entity;

import unnamed.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;
import unnamed.StringFormat;

public final class LocalSourceEntity {

  public final String sourceKey;

  public final String sourceType;

  public final String sourceId;

  public final String displayName;

  public final String iconUrl;

  public final String iconName;

  public final long updatedAt;

  public LocalSourceEntity(String sourceKey, String sourceType, String sourceId, String displayName,
      String iconUrl, String iconName, long updatedAt) {
    // Runs before any field is assigned, so if it throws no half-built object is returned. iconUrl
    // and iconName are not passed to it.
    BuilderUtils.checkNotNull4(sourceKey, sourceType, sourceId, displayName);
    this.sourceKey = sourceKey;
    this.sourceType = sourceType;
    this.sourceId = sourceId;
    this.displayName = displayName;
    this.iconUrl = iconUrl;
    this.iconName = iconName;
    this.updatedAt = updatedAt;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LocalSourceEntity)) {
      return false;
    }
    LocalSourceEntity entity = (LocalSourceEntity) o;
    // Each field is tested in declaration order, and the first mismatch returns false.
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
    if (!Intrinsics.areEqual(sourceKey, entity.sourceKey)) {
      return false;
    }
    if (!Intrinsics.areEqual(sourceType, entity.sourceType)) {
      return false;
    }
    if (!Intrinsics.areEqual(sourceId, entity.sourceId)) {
      return false;
    }
    if (!Intrinsics.areEqual(displayName, entity.displayName)) {
      return false;
    }
    if (!Intrinsics.areEqual(iconUrl, entity.iconUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(iconName, entity.iconName)) {
      return false;
    }
    // The timestamp is compared last, as a primitive, so two otherwise identical sources saved at
    // different times are unequal.
    return updatedAt == entity.updatedAt;
  }

  @Override
  public final int hashCode() {
    int result = HashUtils.hashWithString(HashUtils.hashWithString(
        HashUtils.hashWithString(sourceKey.hashCode() * 31, 31, sourceType), 31, sourceId), 31, displayName);
    // Null icon fields add 0 before each multiply by 31. This stays consistent with equals
    // treating two nulls as equal.
    result = (result + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
    result = (result + (iconName != null ? iconName.hashCode() : 0)) * 31;
    // updatedAt is folded in last with no trailing multiply, via Long.hashCode.
    return Long.hashCode(updatedAt) + result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = BuilderUtils.startBuilder("LocalSourceEntity(sourceKey=", sourceKey, ", sourceType=",
        sourceType, ", sourceId=");
    BuilderUtils.appendParts(builder, sourceId, ", displayName=", displayName, ", iconUrl=");
    BuilderUtils.appendParts(builder, iconUrl, ", iconName=", iconName, ", updatedAt=");
    return StringFormat.finishWithLong(builder, updatedAt, ")");
  }

  public final String getDisplayName() {
    return displayName;
  }

  public final String getIconName() {
    return iconName;
  }

  public final String getIconUrl() {
    return iconUrl;
  }

  public final String getSourceId() {
    return sourceId;
  }

  public final String getSourceKey() {
    return sourceKey;
  }

  public final String getSourceType() {
    return sourceType;
  }

  public final long getUpdatedAt() {
    return updatedAt;
  }
}

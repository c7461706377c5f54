/*
 * Ties a local id to a media item on a remote source. It records the server, source type, provider
 * and remote id, plus an optional library id and a metadata JSON string. The five-argument
 * constructor delegates to the full one with libraryId and metadataJson set to null. Equality and
 * hashing cover all seven fields, and no timestamp is involved.
 */
package com.lantatro.streama.core.database.entity;

import unnamed.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class MediaIdentityEntity {

  public final String id;

  public final String serverId;

  public final String sourceType;

  public final String provider;

  public final String remoteMediaId;

  public final String libraryId;

  public final String metadataJson;

  /**
   * Shortcut for rows without library or metadata. Both trailing fields end up null, which equals
   * treats as a value of its own.
   */
  public MediaIdentityEntity(String id, String serverId, String sourceType, String provider, String remoteMediaId) {
    this(id, serverId, sourceType, provider, remoteMediaId, null, null);
  }

  public MediaIdentityEntity(String id, String serverId, String sourceType, String provider, String remoteMediaId, String libraryId, String metadataJson) {
    // serverId is not among the four arguments passed here. It is also the only one of the first
    // five fields that hashCode guards with a null check.
    BuilderUtils.checkNotNull4(id, sourceType, provider, remoteMediaId);
    this.id = id;
    this.serverId = serverId;
    this.sourceType = sourceType;
    this.provider = provider;
    this.remoteMediaId = remoteMediaId;
    this.libraryId = libraryId;
    this.metadataJson = metadataJson;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MediaIdentityEntity)) {
      return false;
    }
    MediaIdentityEntity entity = (MediaIdentityEntity) o;
    if (!Intrinsics.areEqual(id, entity.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(serverId, entity.serverId)) {
      return false;
    }
    if (!Intrinsics.areEqual(sourceType, entity.sourceType)) {
      return false;
    }
    if (!Intrinsics.areEqual(provider, entity.provider)) {
      return false;
    }
    if (!Intrinsics.areEqual(remoteMediaId, entity.remoteMediaId)) {
      return false;
    }
    if (!Intrinsics.areEqual(libraryId, entity.libraryId)) {
      return false;
    }
    if (!Intrinsics.areEqual(metadataJson, entity.metadataJson)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts from id times 31. serverId then adds 0 when null before the next multiply. After
    // that, sourceType, provider and remoteMediaId fold in through HashUtils.hashWithString.
    int result = id.hashCode() * 31;
    result = HashUtils.hashWithString(HashUtils.hashWithString(HashUtils.hashWithString(
        (result + (serverId == null ? 0 : serverId.hashCode())) * 31, 31, sourceType), 31, provider), 31,
        remoteMediaId);
    result = (result + (libraryId == null ? 0 : libraryId.hashCode())) * 31;
    // metadataJson is added last without a trailing multiply, so a null value leaves result as it
    // stands.
    return result + (metadataJson != null ? metadataJson.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder builder = BuilderUtils.startBuilder("MediaIdentityEntity(id=", id, ", serverId=", serverId,
        ", sourceType=");
    BuilderUtils.appendParts(builder, sourceType, ", provider=", provider, ", remoteMediaId=");
    BuilderUtils.appendParts(builder, remoteMediaId, ", libraryId=", libraryId, ", metadataJson=");
    // metadataJson is appended whole, so a large JSON payload makes a long string form.
    return BuilderUtils.appendAndBuild(builder, metadataJson, ")");
  }

  public final String getId() {
    return id;
  }

  public final String getLibraryId() {
    return libraryId;
  }

  public final String getMetadataJson() {
    return metadataJson;
  }

  public final String getProvider() {
    return provider;
  }

  public final String getRemoteMediaId() {
    return remoteMediaId;
  }

  public final String getServerId() {
    return serverId;
  }

  public final String getSourceType() {
    return sourceType;
  }
}

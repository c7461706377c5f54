/*
 * Holds the playback position for one item, user and server under a single key. It also carries a
 * title and poster for display, position and optional run time in ticks, paused and watched flags,
 * an item type, a remoteSyncPending flag and an Instant of the last update. All thirteen fields
 * feed equals, hashCode and toString in declaration order. Flipping remoteSyncPending or moving
 * updatedAt therefore yields a different value.
 */
package com.lantatro.streama.core.database.entity;

import java.time.Instant;

import unnamed.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class PlaybackProgressEntity {

  public final String key;

  public final String serverId;

  public final String itemId;

  public final String userId;

  public final String title;

  public final String posterUrl;

  public final long positionTicks;

  /**
   * Boxed so an unknown run time can stay null instead of 0. The positionTicks field beside it is
   * primitive and always holds a number.
   */
  public final Long runTimeTicks;

  public final boolean isPaused;

  public final boolean isWatched;

  public final String itemType;

  public final boolean remoteSyncPending;

  public final Instant updatedAt;

  public PlaybackProgressEntity(
      String key,
      String serverId,
      String itemId,
      String userId,
      String title,
      String posterUrl,
      long positionTicks,
      Long runTimeTicks,
      boolean isPaused,
      boolean isWatched,
      String itemType,
      boolean remoteSyncPending,
      Instant updatedAt
  ) {
    // key, serverId, itemId, userId and title are passed to the helper before any field is set.
    // posterUrl, runTimeTicks, itemType and updatedAt are not passed.
    BuilderUtils.checkNotNull5(key, serverId, itemId, userId, title);
    this.key = key;
    this.serverId = serverId;
    this.itemId = itemId;
    this.userId = userId;
    this.title = title;
    this.posterUrl = posterUrl;
    this.positionTicks = positionTicks;
    this.runTimeTicks = runTimeTicks;
    this.isPaused = isPaused;
    this.isWatched = isWatched;
    this.itemType = itemType;
    this.remoteSyncPending = remoteSyncPending;
    this.updatedAt = updatedAt;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof PlaybackProgressEntity) {
        PlaybackProgressEntity entity = (PlaybackProgressEntity) o;
        // Strings and runTimeTicks go through Intrinsics.areEqual, which counts two nulls as
        // equal, and primitives use ==. updatedAt uses Instant.equals, which matches only the same
        // instant down to the nanosecond.
        if (Intrinsics.areEqual(key, entity.key) && Intrinsics.areEqual(serverId, entity.serverId)
            && Intrinsics.areEqual(itemId, entity.itemId) && Intrinsics.areEqual(userId, entity.userId)
            && Intrinsics.areEqual(title, entity.title) && Intrinsics.areEqual(posterUrl, entity.posterUrl)
            && positionTicks == entity.positionTicks && Intrinsics.areEqual(runTimeTicks, entity.runTimeTicks)
            && isPaused == entity.isPaused && isWatched == entity.isWatched
            && Intrinsics.areEqual(itemType, entity.itemType) && remoteSyncPending == entity.remoteSyncPending
            && updatedAt.equals(entity.updatedAt)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = HashUtils.hashWithString(HashUtils.hashWithString(HashUtils.hashWithString(
        HashUtils.hashWithString(key.hashCode() * 31, 31, serverId), 31, itemId), 31, userId), 31, title);
    // posterUrl adds 0 when null before multiplying by 31, and then positionTicks folds in.
    result = HashUtils.hashWithLong((result + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31, 31,
        positionTicks);
    // A null runTimeTicks adds 0. So does a run time of 0L, since Long.hashCode(0) is 0, so those
    // rows hash alike while equals keeps them apart. isPaused and isWatched then fold in.
    result = HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(
        (result + (runTimeTicks == null ? 0 : runTimeTicks.hashCode())) * 31, 31, isPaused), 31, isWatched);
    result = HashUtils.hashWithBoolean((result + (itemType != null ? itemType.hashCode() : 0)) * 31, 31,
        remoteSyncPending);
    // updatedAt's hash is added last, with no trailing multiply.
    return updatedAt.hashCode() + result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = BuilderUtils.startBuilder("PlaybackProgressEntity(key=", key, ", serverId=", serverId,
        ", itemId=");
    BuilderUtils.appendParts(builder, itemId, ", userId=", userId, ", title=");
    BuilderUtils.appendParts(builder, title, ", posterUrl=", posterUrl, ", positionTicks=");
    // Values are appended directly, so a null runTimeTicks or itemType shows as "null". updatedAt
    // prints through Instant.toString in ISO-8601 form.
    return builder.append(positionTicks).append(", runTimeTicks=").append(runTimeTicks).append(", isPaused=")
        .append(isPaused).append(", isWatched=").append(isWatched).append(", itemType=").append(itemType)
        .append(", remoteSyncPending=").append(remoteSyncPending).append(", updatedAt=").append(updatedAt)
        .append(")").toString();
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

  public final long getPositionTicks() {
    return positionTicks;
  }

  public final String getPosterUrl() {
    return posterUrl;
  }

  public final boolean getRemoteSyncPending() {
    return remoteSyncPending;
  }

  public final Long getRunTimeTicks() {
    return runTimeTicks;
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

  public final boolean isPaused() {
    return isPaused;
  }

  public final boolean isWatched() {
    return isWatched;
  }
}

/*
 * Holds one resume entry for an item, user and server. It carries an optional series id, the
 * server's name, the item type, position and optional run time in ticks, an optional played
 * percentage, a watched flag, a JSON payload string and an update Instant. equals, hashCode and
 * toString cover all twelve fields in declaration order. Any change, even to payloadJson or
 * updatedAt, therefore makes a new value.
 */
package com.lantatro.streama.core.database.entity;

import java.time.Instant;

import unnamed.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;
import unnamed.StringFormat;

public final class ResumeItemEntity {

    public final String serverId;

    public final String itemId;

    public final String userId;

    public final String seriesId;

    public final String serverName;

    public final String itemType;

    public final long positionTicks;

    public final Long runTimeTicks;

    /**
     * Boxed Double that may be null. Because equality compares the boxed objects, Double.equals
     * rules apply: 0.0 and -0.0 differ, and NaN equals NaN.
     */
    public final Double playedPercentage;

    public final boolean isWatched;

    public final String payloadJson;

    public final Instant updatedAt;

    public ResumeItemEntity(
            String serverId,
            String itemId,
            String userId,
            String seriesId,
            String serverName,
            String itemType,
            long positionTicks,
            Long runTimeTicks,
            Double playedPercentage,
            boolean isWatched,
            String payloadJson,
            Instant updatedAt
    ) {
        // Runs before any field is assigned, so if it throws no partly built object is returned.
        StringFormat.checkNotNull3(serverId, userId, serverName);
        this.serverId = serverId;
        this.itemId = itemId;
        this.userId = userId;
        this.seriesId = seriesId;
        this.serverName = serverName;
        this.itemType = itemType;
        this.positionTicks = positionTicks;
        this.runTimeTicks = runTimeTicks;
        this.playedPercentage = playedPercentage;
        this.isWatched = isWatched;
        this.payloadJson = payloadJson;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ResumeItemEntity) {
                ResumeItemEntity entity = (ResumeItemEntity) o;
                // Most fields go through the null-safe Intrinsics.areEqual. The cast on
                // playedPercentage selects the Object overload, so the two boxed values are
                // compared with Double.equals rather than numerically.
                if (Intrinsics.areEqual(serverId, entity.serverId) && itemId.equals(entity.itemId)
                        && Intrinsics.areEqual(userId, entity.userId)
                        && Intrinsics.areEqual(seriesId, entity.seriesId)
                        && Intrinsics.areEqual(serverName, entity.serverName)
                        && Intrinsics.areEqual(itemType, entity.itemType) && positionTicks == entity.positionTicks
                        && Intrinsics.areEqual(runTimeTicks, entity.runTimeTicks)
                        && Intrinsics.areEqual((Object) playedPercentage, entity.playedPercentage)
                        && isWatched == entity.isWatched && payloadJson.equals(entity.payloadJson)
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
        int result = HashUtils.hashWithString(HashUtils.hashWithString(serverId.hashCode() * 31, 31, itemId), 31,
                userId);
        // seriesId adds 0 when null before the multiply by 31, and then serverName folds in.
        result = HashUtils.hashWithString((result + (seriesId == null ? 0 : seriesId.hashCode())) * 31, 31,
                serverName);
        // itemType adds 0 when null, and then positionTicks folds in through
        // HashUtils.hashWithLong.
        result = HashUtils.hashWithLong((result + (itemType == null ? 0 : itemType.hashCode())) * 31, 31,
                positionTicks);
        // A null runTimeTicks adds 0 before the multiply. That is the same contribution as a run
        // time of 0L, since Long.hashCode(0) is 0.
        result = (result + (runTimeTicks == null ? 0 : runTimeTicks.hashCode())) * 31;
        // playedPercentage adds its Double hash, or 0 when null. isWatched and payloadJson then
        // fold in through the HashUtils helpers.
        result = HashUtils.hashWithString(HashUtils.hashWithBoolean(
                (result + (playedPercentage != null ? playedPercentage.hashCode() : 0)) * 31, 31, isWatched), 31,
                payloadJson);
        // The Instant hash of updatedAt is added last, with no further multiply.
        return updatedAt.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = BuilderUtils.startBuilder("ResumeItemEntity(serverId=", serverId, ", itemId=",
                itemId, ", userId=");
        BuilderUtils.appendParts(builder, userId, ", seriesId=", seriesId, ", serverName=");
        BuilderUtils.appendParts(builder, serverName, ", itemType=", itemType, ", positionTicks=");
        // Boxed values print as "null" when absent. payloadJson is appended whole, so the string
        // form grows with the payload.
        return builder.append(positionTicks).append(", runTimeTicks=").append(runTimeTicks)
                .append(", playedPercentage=").append(playedPercentage).append(", isWatched=").append(isWatched)
                .append(", payloadJson=").append(payloadJson).append(", updatedAt=").append(updatedAt)
                .append(")").toString();
    }

  public final String getItemId() {
    return itemId;
  }

  public final String getItemType() {
    return itemType;
  }

  public final String getPayloadJson() {
    return payloadJson;
  }

  public final Double getPlayedPercentage() {
    return playedPercentage;
  }

  public final long getPositionTicks() {
    return positionTicks;
  }

  public final Long getRunTimeTicks() {
    return runTimeTicks;
  }

  public final String getSeriesId() {
    return seriesId;
  }

  public final String getServerId() {
    return serverId;
  }

  public final String getServerName() {
    return serverName;
  }

  public final Instant getUpdatedAt() {
    return updatedAt;
  }

  public final String getUserId() {
    return userId;
  }

  public final boolean getWatched() {
    return isWatched;
  }
}

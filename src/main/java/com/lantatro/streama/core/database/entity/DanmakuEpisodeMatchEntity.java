/*
 * Immutable record linking a media identity to one episode at a danmaku provider, with how
 * confident and how settled that match is. The constructor rejects null for id, mediaIdentityId,
 * providerId, providerEpisodeId and status; confidence, matchedAt and failureReason may be null.
 * equals compares all eight fields null-safely and hashCode counts each null as 0, so two records
 * are equal exactly when every field matches.
 */
package com.lantatro.streama.core.database.entity;

import unnamed.MatchCompanion;
import kotlin.jvm.internal.Intrinsics;

/** 弹幕 Episode 匹配记录 */
public final class DanmakuEpisodeMatchEntity {

  public final String id;

  public final String mediaIdentityId;

  /**
   * Together with providerEpisodeId this names the episode on the provider's side; both are
   * required.
   */
  public final String providerId;

  public final String providerEpisodeId;

  /** 匹配置信度 */
  public final Double confidence;

  /** 匹配状态 */
  public final String status;

  /** 匹配时间 */
  public final Long matchedAt;

  /**
   * Nullable; the constructor stores it as given, whatever the status is.
   */
  public final String failureReason;

  public DanmakuEpisodeMatchEntity(
    String id,
    String mediaIdentityId,
    String providerId,
    String providerEpisodeId,
    Double confidence,
    String status,
    Long matchedAt,
    String failureReason
  ) {
    // The checks run before any field is set, and each exception message is the name of the
    // rejected parameter.
    if (id == null) throw new NullPointerException("id");
    if (mediaIdentityId == null) throw new NullPointerException("mediaIdentityId");
    if (providerId == null) throw new NullPointerException("providerId");
    if (providerEpisodeId == null) throw new NullPointerException("providerEpisodeId");
    if (status == null) throw new NullPointerException("status");
    this.id = id;
    this.mediaIdentityId = mediaIdentityId;
    this.providerId = providerId;
    this.providerEpisodeId = providerEpisodeId;
    this.confidence = confidence;
    this.status = status;
    this.matchedAt = matchedAt;
    this.failureReason = failureReason;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DanmakuEpisodeMatchEntity)) return false;
    DanmakuEpisodeMatchEntity o = (DanmakuEpisodeMatchEntity) other;
    if (!Intrinsics.areEqual(id, o.id)) return false;
    if (!Intrinsics.areEqual(mediaIdentityId, o.mediaIdentityId)) return false;
    if (!Intrinsics.areEqual(providerId, o.providerId)) return false;
    if (!Intrinsics.areEqual(providerEpisodeId, o.providerEpisodeId)) return false;
    // The cast selects Intrinsics.areEqual(Object, Object), which compares with Double.equals, so
    // NaN equals NaN and 0.0 differs from -0.0, consistent with the Double.hashCode used in
    // hashCode.
    if (!Intrinsics.areEqual((Object) confidence, o.confidence)) return false;
    if (!Intrinsics.areEqual(status, o.status)) return false;
    if (!Intrinsics.areEqual(matchedAt, o.matchedAt)) return false;
    if (!Intrinsics.areEqual(failureReason, o.failureReason)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = id.hashCode();
    result = 31 * result + mediaIdentityId.hashCode();
    result = 31 * result + providerId.hashCode();
    result = 31 * result + providerEpisodeId.hashCode();
    // A null contributes 0 here and in the two optional steps below; with all three null, they add
    // nothing beyond the multiplications by 31.
    result = 31 * result + (confidence == null ? 0 : confidence.hashCode());
    result = 31 * result + status.hashCode();
    result = 31 * result + (matchedAt == null ? 0 : matchedAt.hashCode());
    result = 31 * result + (failureReason == null ? 0 : failureReason.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "DanmakuEpisodeMatchEntity(id=" + id + ", mediaIdentityId=" + mediaIdentityId + ", providerId=" + providerId + ", providerEpisodeId=" + providerEpisodeId + ", confidence=" + confidence + ", status=" + status + ", matchedAt=" + matchedAt + ", failureReason=" + failureReason + ")";
  }

  public static final MatchCompanion Companion = new MatchCompanion();

  public final Double getConfidence() {
    return confidence;
  }

  public final String getFailureReason() {
    return failureReason;
  }

  public final String getId() {
    return id;
  }

  public final Long getMatchedAt() {
    return matchedAt;
  }

  public final String getMediaIdentityId() {
    return mediaIdentityId;
  }

  public final String getProviderEpisodeId() {
    return providerEpisodeId;
  }

  public final String getProviderId() {
    return providerId;
  }

  public final String getStatus() {
    return status;
  }
}

/*
 * Holds one cached response as JSON text under cacheKey, together with the instant it was stored.
 * equals and hashCode use all three fields, and getJson and getFetchedAt return responseJson and
 * updatedAt under second names alongside the plain getters.
 */
package com.lantatro.streama.core.database.entity;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class TraktCacheEntryEntity {

    public final String cacheKey;

    public final String responseJson;

    public final Instant updatedAt;

    public TraktCacheEntryEntity(String cacheKey, String responseJson, Instant updatedAt) {
        this.cacheKey = java.util.Objects.requireNonNull(cacheKey, "cacheKey");
        this.responseJson = java.util.Objects.requireNonNull(responseJson, "responseJson");
        // updatedAt is stored without a null check, unlike the two strings.
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TraktCacheEntryEntity)) return false;
        TraktCacheEntryEntity that = (TraktCacheEntryEntity) obj;
        // The strings are compared with Kotlin's null-tolerant Intrinsics.areEqual. The Instant
        // uses its own equals, which matches only the exact same instant, including nanoseconds.
        return Intrinsics.areEqual(this.cacheKey, that.cacheKey)
                && Intrinsics.areEqual(this.responseJson, that.responseJson)
                && this.updatedAt.equals(that.updatedAt);
    }

    @Override
    public int hashCode() {
        // Folds cacheKey, responseJson and updatedAt in the same order equals uses them, as 31 *
        // result + h.
        int result = cacheKey.hashCode();
        result = 31 * result + responseJson.hashCode();
        result = 31 * result + updatedAt.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TraktCacheEntryEntity(" +
                "cacheKey=" + cacheKey +
                ", responseJson=" + responseJson +
                ", updatedAt=" + updatedAt +
                ")";
    }

  public final String getCacheKey() {
    return cacheKey;
  }

  public final String getResponseJson() {
    return responseJson;
  }

  public final Instant getUpdatedAt() {
    return updatedAt;
  }

  /** The cached response under the name the Trakt repository reads it by. */
  public final String getJson() {
    return responseJson;
  }

  /** When the response was fetched: updatedAt, under the name the Trakt repository reads. */
  public final Instant getFetchedAt() {
    return updatedAt;
  }
}

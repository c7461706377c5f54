/*
 * Stores one script source: its id, name, url and code text, an enabled flag, when it was added,
 * the time, status and log of its last test, and a metadata JSON string. All ten fields feed
 * equals, hashCode and toString in declaration order. Storing a new test time, status or log
 * therefore produces a value unequal to the old one.
 */
package com.lantatro.streama.core.database.entity;

import unnamed.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class ScriptSourceEntity {

    public final String id;

    public final String name;

    public final String url;

    public final String code;

    public final boolean enabled;

    public final long addedAt;

    /**
     * Boxed so it can be null. equals keeps null apart from 0L, but both add 0 to the hash, since
     * Long.hashCode(0) is 0.
     */
    public final Long lastTestedAt;

    public final String lastTestStatus;

    public final String lastTestLog;

    public final String metadataJson;

    public ScriptSourceEntity(
            String id,
            String name,
            String url,
            String code,
            boolean enabled,
            long addedAt,
            Long lastTestedAt,
            String lastTestStatus,
            String lastTestLog,
            String metadataJson
    ) {
        // Runs before any field is assigned. lastTestedAt, lastTestStatus, lastTestLog and
        // metadataJson are not passed to it, so they may be null.
        BuilderUtils.checkNotNull4(id, name, url, code);
        this.id = id;
        this.name = name;
        this.url = url;
        this.code = code;
        this.enabled = enabled;
        this.addedAt = addedAt;
        this.lastTestedAt = lastTestedAt;
        this.lastTestStatus = lastTestStatus;
        this.lastTestLog = lastTestLog;
        this.metadataJson = metadataJson;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScriptSourceEntity)) {
            return false;
        }
        ScriptSourceEntity entity = (ScriptSourceEntity) o;
        // Fields are checked in declaration order, and the first mismatch returns false. The full
        // code text takes part in equality, so comparing two sources can take time that grows with
        // script length.
        if (!Intrinsics.areEqual(id, entity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, entity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, entity.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, entity.code)) {
            return false;
        }
        // enabled and addedAt are primitives and are compared with == rather than
        // Intrinsics.areEqual.
        if (enabled != entity.enabled) {
            return false;
        }
        if (addedAt != entity.addedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(lastTestedAt, entity.lastTestedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastTestStatus, entity.lastTestStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastTestLog, entity.lastTestLog)) {
            return false;
        }
        if (!Intrinsics.areEqual(metadataJson, entity.metadataJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id, name, url and code fold in first, then enabled and addedAt, with each step
        // multiplying by 31.
        int result = HashUtils.hashWithLong(HashUtils.hashWithBoolean(HashUtils.hashWithString(
                HashUtils.hashWithString(HashUtils.hashWithString(id.hashCode() * 31, 31, name), 31, url), 31, code),
                31, enabled), 31, addedAt);
        // Each trailing nullable field adds 0 when null before the multiply. This matches equals,
        // where two nulls compare equal.
        result = (result + (lastTestedAt == null ? 0 : lastTestedAt.hashCode())) * 31;
        result = (result + (lastTestStatus == null ? 0 : lastTestStatus.hashCode())) * 31;
        result = (result + (lastTestLog == null ? 0 : lastTestLog.hashCode())) * 31;
        // metadataJson is added last, with no trailing multiply.
        return result + (metadataJson != null ? metadataJson.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BuilderUtils.startBuilder("ScriptSourceEntity(id=", id, ", name=", name, ", url=");
        // The whole code text goes into the string form, so logging this value prints the script
        // in full.
        BuilderUtils.appendParts(builder, url, ", code=", code, ", enabled=");
        builder.append(enabled);
        builder.append(", addedAt=");
        builder.append(addedAt);
        builder.append(", lastTestedAt=");
        // A null lastTestedAt is written as "null" by StringBuilder.append(Object).
        builder.append(lastTestedAt);
        builder.append(", lastTestStatus=");
        builder.append(lastTestStatus);
        BuilderUtils.appendParts(builder, ", lastTestLog=", lastTestLog, ", metadataJson=", metadataJson);
        return builder.append(")").toString();
    }

  public final long getAddedAt() {
    return addedAt;
  }

  public final String getCode() {
    return code;
  }

  public final boolean getEnabled() {
    return enabled;
  }

  public final String getId() {
    return id;
  }

  public final String getLastTestLog() {
    return lastTestLog;
  }

  public final String getLastTestStatus() {
    return lastTestStatus;
  }

  public final Long getLastTestedAt() {
    return lastTestedAt;
  }

  public final String getMetadataJson() {
    return metadataJson;
  }

  public final String getName() {
    return name;
  }

  public final String getUrl() {
    return url;
  }
}

/*
 * Immutable settings for one danmaku provider: identity, endpoint, an API key with a flag for
 * whether the token goes in the path, and a priority. Only six values are stored, but hashCode and
 * toString also fold in a fixed provider type, an enabled flag that is always true and a note that
 * is always null. equals compares just the six stored fields; the fixed parts are identical for
 * every instance, so equals and hashCode still agree.
 */
package com.lantatro.streama.core.database.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DanmakuProviderEntity {

  public final String id;

  public final String name;

  public final String endpoint;

  public final String apiKey;

  public final boolean tokenInPath;

  public final int priority;

  public DanmakuProviderEntity(
    String id,
    String name,
    String endpoint,
    String apiKey,
    boolean tokenInPath,
    int priority
  ) {
    // Only id and name are required; endpoint and apiKey may be null and hash as 0 when they are.
    if (id == null) throw new NullPointerException("id");
    if (name == null) throw new NullPointerException("name");
    this.id = id;
    this.name = name;
    this.endpoint = endpoint;
    this.apiKey = apiKey;
    this.tokenInPath = tokenInPath;
    this.priority = priority;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DanmakuProviderEntity)) return false;
    DanmakuProviderEntity o = (DanmakuProviderEntity) other;
    if (!Intrinsics.areEqual(id, o.id)) return false;
    if (!Intrinsics.areEqual(name, o.name)) return false;
    if (!Intrinsics.areEqual(endpoint, o.endpoint)) return false;
    if (!Intrinsics.areEqual(apiKey, o.apiKey)) return false;
    if (tokenInPath != o.tokenInPath) return false;
    if (priority != o.priority) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = id.hashCode();
    result = 31 * result + name.hashCode();
    // hash of the fixed provider type
    result = 31 * result - 1827183212;
    result = 31 * result + (endpoint == null ? 0 : endpoint.hashCode());
    // the provider is always enabled
    result = 31 * result + Boolean.hashCode(true);
    // the note is always null and hashes to 0
    result = 31 * result;
    result = 31 * result + (apiKey == null ? 0 : apiKey.hashCode());
    // Adds 1231 when tokenInPath is true and 1237 when it is false.
    result = 31 * result + Boolean.hashCode(tokenInPath);
    result = 31 * result + priority;
    return result;
  }

  @Override
  public String toString() {
    return "DanmakuProviderEntity(id=" + id + ", name=" + name + ", providerType=dandanplay, endpoint=" + endpoint + ", isEnabled=true, note=null, apiKey=" + apiKey + ", tokenInPath=" + tokenInPath + ", priority=" + priority + ")";
  }

  public final String getApiKey() {
    return apiKey;
  }

  public final String getEndpoint() {
    return endpoint;
  }

  public final String getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  public final int getPriority() {
    return priority;
  }

  public final boolean getTokenInPath() {
    return tokenInPath;
  }
}

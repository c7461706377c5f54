/*
 * Holds one immutable row for a network line: where to reach it (host, protocol, port, path and an
 * optional reverseProxyUrl), a latencyMs value, whether it is primary, and its display order. All
 * eleven fields are public and final, so an instance is fixed once a constructor runs and is then
 * only read, either directly or through the getters. equals and hashCode both cover every field,
 * so two rows that differ only in latencyMs or displayOrder are not equal.
 */
package com.lantatro.streama.core.database.entity;

import java.util.Objects;

public final class EmbyLineEntity {
  public final String id;
  public final String serverId;
  public final String name;
  public final String host;
  public final String protocol;
  public final int port;
  public final String path;
  /**
   * This is the only field hashCode treats as nullable, and the mask constructor can set it to
   * null.
   */
  public final String reverseProxyUrl;
  public final int latencyMs;
  public final boolean isPrimary;
  public final int displayOrder;

  /**
   * Stores every value as given, with no checks or defaults; the mask constructor below passes all
   * its values through here.
   */
  public EmbyLineEntity(String id, String serverId, String name, String host, String protocol, int port, String path, String reverseProxyUrl, int latencyMs, boolean isPrimary, int displayOrder) {
    this.id = id;
    this.serverId = serverId;
    this.name = name;
    this.host = host;
    this.protocol = protocol;
    this.port = port;
    this.path = path;
    this.reverseProxyUrl = reverseProxyUrl;
    this.latencyMs = latencyMs;
    this.isPrimary = isPrimary;
    this.displayOrder = displayOrder;
  }

  // Bit 0x80 of mask drops reverseProxyUrl; latencyMs always starts at 0.
  public EmbyLineEntity(String id, String serverId, String name, String host, String protocol, int port, String path, String reverseProxyUrl, boolean isPrimary, int displayOrder, int mask) {
    // Bit 0x80 matches reverseProxyUrl's place as the eighth parameter of the full constructor.
    // Mask 0x80 gives 0x80 & 0x80 = 0x80, which is non-zero, so null is stored. Mask 0x7F gives 0,
    // so the passed URL is kept. No other bit has any effect here.
    this(id, serverId, name, host, protocol, port, path, (mask & 0x80) != 0 ? null : reverseProxyUrl, 0, isPrimary, displayOrder);
  }

  public final String getId() {
    return id;
  }

  public final boolean isPrimary() {
    return isPrimary;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // The instanceof test also rejects null, so equals(null) returns false without reaching the
    // field checks.
    if (!(other instanceof EmbyLineEntity)) return false;
    EmbyLineEntity entity = (EmbyLineEntity) other;
    // Objects.equals accepts nulls on either side, so two instances that both hold null in a field
    // still match on it.
    if (!Objects.equals(id, entity.id)) return false;
    if (!Objects.equals(serverId, entity.serverId)) return false;
    if (!Objects.equals(name, entity.name)) return false;
    if (!Objects.equals(host, entity.host)) return false;
    if (!Objects.equals(protocol, entity.protocol)) return false;
    if (port != entity.port) return false;
    if (!Objects.equals(path, entity.path)) return false;
    if (!Objects.equals(reverseProxyUrl, entity.reverseProxyUrl)) return false;
    if (latencyMs != entity.latencyMs) return false;
    if (isPrimary != entity.isPrimary) return false;
    if (displayOrder != entity.displayOrder) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from id and folds in each field in declaration order with multiplier 31, the same
    // fields equals compares. Every String except reverseProxyUrl is dereferenced directly, so a
    // null id, serverId, name, host, protocol or path throws NullPointerException here even though
    // equals would accept it.
    var result = id.hashCode();
    result = 31 * result + serverId.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + host.hashCode();
    result = 31 * result + protocol.hashCode();
    result = 31 * result + Integer.hashCode(port);
    result = 31 * result + path.hashCode();
    // A null URL adds 0 before the next multiply.
    result = 31 * result + (reverseProxyUrl != null ? reverseProxyUrl.hashCode() : 0);
    result = 31 * result + Integer.hashCode(latencyMs);
    result = 31 * result + Boolean.hashCode(isPrimary);
    result = 31 * result + Integer.hashCode(displayOrder);
    return result;
  }

  @Override
  public String toString() {
    return "EmbyLineEntity(id=" + id + ", serverId=" + serverId + ", name=" + name + ", host=" + host + ", protocol=" + protocol + ", port=" + port + ", path=" + path + ", reverseProxyUrl=" + reverseProxyUrl + ", latencyMs=" + latencyMs + ", isPrimary=" + isPrimary + ", displayOrder=" + displayOrder + ")";
  }

  public final int getDisplayOrder() {
    return displayOrder;
  }

  public final String getHost() {
    return host;
  }

  /**
   * Returns the same field as isPrimary(), so the two accessors always agree.
   */
  public final boolean getIsPrimary() {
    return isPrimary;
  }

  public final int getLatencyMs() {
    return latencyMs;
  }

  public final String getName() {
    return name;
  }

  public final String getPath() {
    return path;
  }

  public final int getPort() {
    return port;
  }

  public final String getProtocol() {
    return protocol;
  }

  public final String getReverseProxyUrl() {
    return reverseProxyUrl;
  }

  public final String getServerId() {
    return serverId;
  }
}

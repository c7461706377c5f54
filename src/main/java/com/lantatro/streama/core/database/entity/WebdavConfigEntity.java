/*
 * Holds one stored WebDAV server setting: id, display name, server URL, an optional username, a
 * root path, an enabled flag and an optional note. The constructor requires id, name, serverUrl
 * and rootPath and lets username and note be null. equals, hashCode and toString cover all seven
 * fields, and the getters expose them, with the flag read through getEnabled.
 */
package com.lantatro.streama.core.database.entity;

import kotlin.jvm.internal.Intrinsics;

public final class WebdavConfigEntity {

    public final String id;

    public final String name;

    public final String serverUrl;

    public final String username;

    public final String rootPath;

    public final boolean isEnabled;

    public final String note;

    public WebdavConfigEntity(String id, String name, String serverUrl,
                              String username, String rootPath,
                              boolean isEnabled, String note) {
        this.id = java.util.Objects.requireNonNull(id, "id");
        this.name = java.util.Objects.requireNonNull(name, "name");
        this.serverUrl = java.util.Objects.requireNonNull(serverUrl, "serverUrl");
        // username and note may be null. hashCode maps a null to 0 for them, and equals treats two
        // nulls as equal through Intrinsics.areEqual.
        this.username = username;
        this.rootPath = java.util.Objects.requireNonNull(rootPath, "rootPath");
        this.isEnabled = isEnabled;
        this.note = note;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WebdavConfigEntity)) return false;
        WebdavConfigEntity that = (WebdavConfigEntity) obj;
        // The equality check compares all seven fields, including the free-text note, so two
        // configs that differ only in their note are not equal.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.serverUrl, that.serverUrl)
                && Intrinsics.areEqual(this.username, that.username)
                && Intrinsics.areEqual(this.rootPath, that.rootPath)
                && this.isEnabled == that.isEnabled
                && Intrinsics.areEqual(this.note, that.note);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as 31 * result + h. The nullable username and note
        // add 0 when absent, and the required fields are dereferenced directly.
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + serverUrl.hashCode();
        result = 31 * result + (username == null ? 0 : username.hashCode());
        result = 31 * result + rootPath.hashCode();
        result = 31 * result + Boolean.hashCode(isEnabled);
        result = 31 * result + (note == null ? 0 : note.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value, and a null username or note appears as the text null.
        return "WebdavConfigEntity(" +
                "id=" + id +
                ", name=" + name +
                ", serverUrl=" + serverUrl +
                ", username=" + username +
                ", rootPath=" + rootPath +
                ", isEnabled=" + isEnabled +
                ", note=" + note +
                ")";
    }

  /**
   * Returns isEnabled; the getter name drops the is prefix that the field name has.
   */
  public final boolean getEnabled() {
    return isEnabled;
  }

  public final String getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  public final String getNote() {
    return note;
  }

  public final String getRootPath() {
    return rootPath;
  }

  public final String getServerUrl() {
    return serverUrl;
  }

  public final String getUsername() {
    return username;
  }
}

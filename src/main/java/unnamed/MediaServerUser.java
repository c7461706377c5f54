/*
 * Immutable value describing a media server user; equality, hashing and the text form are all
 * built from its four fields.
 */
package unnamed;

public final class MediaServerUser {
  public final boolean contentDownloadingEnabled;
  public final String primaryImageTag;
  public final String userId;
  public final String userName;

  public MediaServerUser(String str, String str2, String str3, boolean z) {
    // Rejects a null id or name with a NullPointerException; only the image tag may be null.
    str.getClass();
    str2.getClass();
    this.userId = str;
    this.userName = str2;
    this.primaryImageTag = str3;
    this.contentDownloadingEnabled = z;
  }

  public final String getPrimaryImageTag() {
    return this.primaryImageTag;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MediaServerUser)) {
      return false;
    }
    MediaServerUser mediaServerUser = (MediaServerUser) obj;
    return SharedHelpers.objectsEqual(this.userId, mediaServerUser.userId)
        && SharedHelpers.objectsEqual(this.userName, mediaServerUser.userName)
        && SharedHelpers.objectsEqual(this.primaryImageTag, mediaServerUser.primaryImageTag)
        && this.contentDownloadingEnabled == mediaServerUser.contentDownloadingEnabled;
  }

  public final int hashCode() {
    int iHashCombineString =
        MiscUtils.hashCombineString(
            this.userId.hashCode() * 31,
            31,
            this.userName);
    String str = this.primaryImageTag;
    // A null tag adds 0 to the hash. The download flag's Boolean hash is added last without a
    // further multiply, covering the same fields that equals compares.
    return Boolean.hashCode(this.contentDownloadingEnabled)
        + ((iHashCombineString + (str == null ? 0 : str.hashCode()))
            * 31);
  }

  /**
   * The output labels the user id and name as "id" and "name", not by their field names.
   */
  public final String toString() {
    StringBuilder sbQ =
        BuilderUtils.startBuilder("MediaServerUser(id=", this.userId, ", name=", this.userName, ", primaryImageTag=");
    sbQ.append(this.primaryImageTag);
    sbQ.append(", contentDownloadingEnabled=");
    sbQ.append(this.contentDownloadingEnabled);
    sbQ.append(")");
    return sbQ.toString();
  }
}

/*
 * Describes what a script acts on: a kind, a required value, and an optional provider and media
 * type. buildScriptKey turns this into a key made of "script:", a caller-supplied part, ":" and
 * the URL-encoded, kind-tagged value. Equality and hashing cover all four fields.
 */
package unnamed;

import java.net.URLEncoder;

public final class ScriptMediaTarget {
  public static final ScriptMediaTargetCompanion Companion = new ScriptMediaTargetCompanion();
  public final ScriptActionKind kind;
  public final String mediaType;
  public final String provider;
  public final String value;

  /**
   * value must not be null; provider and mediaType may be.
   */
  public ScriptMediaTarget(ScriptActionKind targetKind, String str, String str2, String str3) {
    str.getClass();
    this.kind = targetKind;
    this.value = str;
    this.provider = str2;
    this.mediaType = str3;
  }

  public final String buildScriptKey(String str) {
    try {
      str.getClass();
      // Branches on ordinal, so reordering ScriptActionKind constants changes every key built here.
      int iOrdinal = this.kind.ordinal();
      String str2 = this.value;
      String strConcat;
      if (iOrdinal == 0) {
        strConcat = CommonUtils.concat("videoUrl:", str2);
      } else if (iOrdinal == 1) {
        strConcat = CommonUtils.concat("link:", str2);
      } else if (iOrdinal == 2) {
        // A null provider or media type becomes an empty segment. For example, provider "p", no
        // media type and value "v" give "identity:p::v", which encodes to "identity%3Ap%3A%3Av".
        strConcat = "identity:"
            + (this.provider != null ? this.provider : "") + ":"
            + (this.mediaType != null ? this.mediaType : "") + ":"
            + str2;
      } else if (iOrdinal == 3) {
        strConcat = CommonUtils.concat("text:", str2);
      } else {
        MultiFunctionAdapter.throwAbort();
        return null;
      }
      // Encoding the tagged value stops its own colons from clashing with the separators around
      // str.
      return BuilderUtils.concat("script:", str, ":", URLEncoder.encode(strConcat, TextCharsets.UTF_8.name())).toString();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ScriptMediaTarget)) {
      return false;
    }
    ScriptMediaTarget scriptMediaTarget = (ScriptMediaTarget) obj;
    return this.kind == scriptMediaTarget.kind
        && SharedHelpers.objectsEqual(this.value, scriptMediaTarget.value)
        && SharedHelpers.objectsEqual(this.provider, scriptMediaTarget.provider)
        && SharedHelpers.objectsEqual(this.mediaType, scriptMediaTarget.mediaType);
  }

  public final int hashCode() {
    int iHashCombineString =
        MiscUtils.hashCombineString(
            this.kind.hashCode() * 31,
            31,
            this.value);
    String str = this.provider;
    int iHashCode = (iHashCombineString + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.mediaType;
    // A null provider or mediaType contributes 0.
    return iHashCode + (str2 != null ? str2.hashCode() : 0);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("ScriptMediaTarget(kind=");
    sb.append(this.kind);
    sb.append(", value=");
    sb.append(this.value);
    sb.append(", provider=");
    return BuilderUtils.finishBuilder(sb, this.provider, ", mediaType=", this.mediaType, ")");
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Always throws. The RuntimeException return type lets callers write throw rethrow(...) as a
    // complete statement.
    throw (T) thrown;
  }
}

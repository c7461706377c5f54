/*
 * Immutable settings record for one danmaku source: a name, URL, enabled flag, source type, API
 * key and a tokenInPath flag. equals compares all six fields, hashCode mixes the same six, and
 * toString lists them in constructor order. copy builds a new instance that keeps the original's
 * type, key and tokenInPath, and takes name, URL and enabled either from the original or from the
 * arguments, depending on mask.
 */
package unnamed;

public final class DanmakuSource {
    public final boolean enabled;
    public final DanmakuSourceType type;
    public final String name;
    public final String url;
    public final String apiKey;
    public final boolean tokenInPath;

    /**
     * Only sourceType is null-checked here, through getClass; equals later calls equals on name,
     * url and apiKey, so those are expected to be non-null.
     */
    public DanmakuSource(String str, String str2, boolean z, DanmakuSourceType sourceType, String str3, boolean z2) {
        sourceType.getClass();
        this.name = str;
        this.url = str2;
        this.enabled = z;
        this.type = sourceType;
        this.apiKey = str3;
        this.tokenInPath = z2;
    }

    // Bits of mask select the current name (1), url (2) and enabled flag (4); a cleared enabled bit yields true.
    public static DanmakuSource copy(DanmakuSource danmakuSource, String name, String url, int mask) {
        // Example: mask 3 keeps the original name and URL and ignores both arguments, while mask 0
        // takes both arguments and forces enabled to true.
        String str = (mask & 1) != 0 ? danmakuSource.name : name;
        String str2 = (mask & 2) != 0 ? danmakuSource.url : url;
        boolean z = (mask & 4) != 0 ? danmakuSource.enabled : true;
        DanmakuSourceType sourceType = danmakuSource.type;
        String str3 = danmakuSource.apiKey;
        boolean z2 = danmakuSource.tokenInPath;
        danmakuSource.getClass();
        // The chosen name and URL are null-checked before construction, so a null argument whose
        // mask bit is clear throws here.
        str.getClass();
        str2.getClass();
        sourceType.getClass();
        return new DanmakuSource(str, str2, z, sourceType, str3, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DanmakuSource)) {
            return false;
        }
        DanmakuSource danmakuSource = (DanmakuSource) obj;
        // type is compared by reference, the two booleans by value.
        return this.name.equals(danmakuSource.name) && this.url.equals(danmakuSource.url) && this.enabled == danmakuSource.enabled && this.type == danmakuSource.type && this.apiKey.equals(danmakuSource.apiKey) && this.tokenInPath == danmakuSource.tokenInPath;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.tokenInPath) + MiscUtils.hashCombineString((this.type.hashCode() + MiscUtils.hashCombineBoolean(MiscUtils.hashCombineString(this.name.hashCode() * 31, 31, this.url), 31, this.enabled)) * 31, 31, this.apiKey);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.url;
        boolean z = this.enabled;
        DanmakuSourceType sourceType = this.type;
        String str3 = this.apiKey;
        boolean z2 = this.tokenInPath;
        StringBuilder sbStartDescription = BuilderUtils.startDescription("DanmakuSource(name=", str, ", url=", str2, ", enabled=");
        sbStartDescription.append(z);
        sbStartDescription.append(", type=");
        sbStartDescription.append(sourceType);
        sbStartDescription.append(", apiKey=");
        sbStartDescription.append(str3);
        sbStartDescription.append(", tokenInPath=");
        sbStartDescription.append(z2);
        sbStartDescription.append(")");
        return sbStartDescription.toString();
    }
}

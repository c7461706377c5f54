/*
 * Immutable record of five display strings, compared, hashed and printed over all five fields. A
 * second constructor takes a bit mask that can replace imageUrl or url with an empty string before
 * the main constructor runs.
 */
package unnamed;

public final class ModuleTestDisplayItem {
    public final String badge;
    public final String imageUrl;
    public final String subtitle;
    public final String title;
    public final String url;

    public ModuleTestDisplayItem(String title, String subtitle, String imageUrl, String badge, String url) {
        BuilderUtils.checkNotNull(title, subtitle, imageUrl, badge, url);
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.badge = badge;
        this.url = url;
    }

    /**
     * Mask value 4 blanks imageUrl and 16 blanks url; other bits have no effect here. For example,
     * mask 20 blanks both, and mask 0 keeps every argument as given.
     */
    public ModuleTestDisplayItem(int mask, String title, String subtitle, String imageUrl, String badge, String url) {
        this(title, subtitle, (mask & 4) != 0 ? "" : imageUrl, badge, (mask & 16) != 0 ? "" : url);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleTestDisplayItem)) {
            return false;
        }
        ModuleTestDisplayItem moduleTestDisplayItem = (ModuleTestDisplayItem) obj;
        // Compares all five fields, the same fields that hashCode mixes in, so equal items hash
        // equally.
        return SharedHelpers.objectsEqual(this.title, moduleTestDisplayItem.title) && SharedHelpers.objectsEqual(this.subtitle, moduleTestDisplayItem.subtitle) && SharedHelpers.objectsEqual(this.imageUrl, moduleTestDisplayItem.imageUrl) && SharedHelpers.objectsEqual(this.badge, moduleTestDisplayItem.badge) && SharedHelpers.objectsEqual(this.url, moduleTestDisplayItem.url);
    }

    @Override
    public final int hashCode() {
        // Starts from title.hashCode() * 31, chains subtitle, imageUrl and badge through
        // hashCombineString with factor 31, then adds url's hash last.
        return this.url.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.title.hashCode() * 31, 31, this.subtitle), 31, this.imageUrl), 31, this.badge);
    }

    @Override
    public final String toString() {
        // Builds text of the form ModuleTestDisplayItem(title=…, subtitle=…, imageUrl=…, badge=…,
        // url=…) across three helper calls.
        StringBuilder builder = BuilderUtils.newBuilder("ModuleTestDisplayItem(title=", this.title, ", subtitle=", this.subtitle, ", imageUrl=");
        BuilderUtils.appendFields(builder, this.imageUrl, ", badge=", this.badge, ", url=");
        return CommonUtils.appendTwo(builder, this.url, ")");
    }
}

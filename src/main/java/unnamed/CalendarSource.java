package unnamed;

import java.util.List;

/**
 * One source the home page editor offers for a row: its id, title, source type, subtitle (the
 * provider or server name), the component's params (null for every other kind), the library group
 * it is listed under, the scope key rows store to find it again ("server:...", "source:...",
 * "component:...", "tmdb"), two flags and its icon.
 */
public final class CalendarSource {
    public final String id;
    public final String title;
    public final CustomHomeSourceType sourceType;
    public final String subtitle;
    public final List params;
    public final LibrarySource source;
    public final String scopeKey;
    public final boolean selectable;
    public final boolean pinned;
    public final SourceRef icon;

    public CalendarSource(String id, String title, CustomHomeSourceType sourceType, String subtitle, List params, LibrarySource source, String scopeKey, boolean selectable, boolean pinned, SourceRef icon) {
        this.id = id;
        this.title = title;
        this.sourceType = sourceType;
        this.subtitle = subtitle;
        this.params = params;
        this.source = source;
        this.scopeKey = scopeKey;
        this.selectable = selectable;
        this.pinned = pinned;
        this.icon = icon;
    }

    /**
     * Form with defaults: bit 16 of mask gives null params, 64 a null scope key, 128 selectable
     * false, 256 pinned false and 512 the NoSourceRef icon.
     */
    public CalendarSource(String id, String title, CustomHomeSourceType sourceType, String subtitle, List params, LibrarySource source, String scopeKey, boolean selectable, SourceRef icon, int mask) {
        this(id, title, sourceType, subtitle, (mask & 16) != 0 ? null : params, source,
                (mask & 64) != 0 ? null : scopeKey, (mask & 128) == 0 && selectable, false,
                (mask & 512) != 0 || icon == null ? NoSourceRef.INSTANCE : icon);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarSource)) {
            return false;
        }
        CalendarSource that = (CalendarSource) other;
        return SharedHelpers.objectsEqual(this.id, that.id) && SharedHelpers.objectsEqual(this.title, that.title)
                && this.sourceType == that.sourceType && SharedHelpers.objectsEqual(this.subtitle, that.subtitle)
                && SharedHelpers.objectsEqual(this.params, that.params) && this.source == that.source
                && SharedHelpers.objectsEqual(this.scopeKey, that.scopeKey) && this.selectable == that.selectable
                && this.pinned == that.pinned && SharedHelpers.objectsEqual(this.icon, that.icon);
    }

    @Override
    public final int hashCode() {
        // The same fields as equals; a null field contributes 0.
        int result = java.util.Objects.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.title);
        result = result * 31 + java.util.Objects.hashCode(this.sourceType);
        result = result * 31 + java.util.Objects.hashCode(this.subtitle);
        result = result * 31 + java.util.Objects.hashCode(this.params);
        result = result * 31 + java.util.Objects.hashCode(this.source);
        result = result * 31 + java.util.Objects.hashCode(this.scopeKey);
        result = result * 31 + Boolean.hashCode(this.selectable);
        result = result * 31 + Boolean.hashCode(this.pinned);
        return result * 31 + java.util.Objects.hashCode(this.icon);
    }

    @Override
    public final String toString() {
        return "CalendarSource(id=" + this.id + ", title=" + this.title + ", sourceType=" + this.sourceType
                + ", subtitle=" + this.subtitle + ", params=" + this.params + ", source=" + this.source
                + ", scopeKey=" + this.scopeKey + ", selectable=" + this.selectable + ", pinned=" + this.pinned
                + ", icon=" + this.icon + ")";
    }
}

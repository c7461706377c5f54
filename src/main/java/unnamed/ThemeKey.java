/*
 * Value pairing a theme with a resource id, equal when both match and hashed from both.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {

    public final Resources.Theme theme;
    public final int resourceId;

    public ThemeKey(Resources.Theme theme, int resourceId) {
        this.theme = theme;
        this.resourceId = resourceId;
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.resourceId + ")";
    }

    @Override
    public final int hashCode() {
        // The theme must be non-null. A theme whose hash is h and id 7 give h*31 + 7.
        return this.theme.hashCode() * 31 + Integer.hashCode(this.resourceId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }
        ThemeKey key = (ThemeKey) other;
        // Themes go through SharedHelpers.objectsEqual, and ids are compared only once the themes
        // match.
        if (!SharedHelpers.objectsEqual(this.theme, key.theme)) {
            return false;
        }
        return this.resourceId == key.resourceId;
    }
}

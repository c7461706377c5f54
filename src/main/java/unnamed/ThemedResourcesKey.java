/*
 * Pairs a Resources object with an optional theme so the two can serve together as one key.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check rejects any other type. The theme is compared null-safely, while
        // resources must be non-null for equals to work.
        if (obj == null || ThemedResourcesKey.class != obj.getClass()) {
            return false;
        }
        ThemedResourcesKey that = (ThemedResourcesKey) obj;
        return this.resources.equals(that.resources) && Objects.equals(this.theme, that.theme);
    }

    @Override
    public final int hashCode() {
        // Hashes both fields, so keys that are equal under equals also get equal hashes.
        return Objects.hash(this.resources, this.theme);
    }
}

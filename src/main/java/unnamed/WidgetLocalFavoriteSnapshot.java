/*
 * Groups a local source row, a media row and a favorite row into one immutable value with
 * field-wise equality, hashing and a text form.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.LocalFavoriteEntity;
import com.lantatro.streama.core.database.entity.LocalMediaEntity;
import com.lantatro.streama.core.database.entity.LocalSourceEntity;

public final class WidgetLocalFavoriteSnapshot {
    public final LocalSourceEntity source;
    public final LocalMediaEntity media;
    public final LocalFavoriteEntity favorite;

    public WidgetLocalFavoriteSnapshot(LocalSourceEntity source, LocalMediaEntity media, LocalFavoriteEntity favorite) {
        this.source = source;
        this.media = media;
        this.favorite = favorite;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WidgetLocalFavoriteSnapshot) {
                WidgetLocalFavoriteSnapshot other = (WidgetLocalFavoriteSnapshot) o;
                // All three entities must match by their own equals; a null field in this instance
                // throws NullPointerException instead of returning false.
                if (source.equals(other.source) && media.equals(other.media) && favorite.equals(other.favorite)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next hash, so entity
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int i = source.hashCode() * 31;
        int i1 = (media.hashCode() + i) * 31;
        return favorite.hashCode() + i1;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as "null", so toString works even where equals
        // and hashCode would throw.
        return "WidgetLocalFavoriteSnapshot(source=" + source + ", media=" + media + ", favorite=" + favorite + ")";
    }
}

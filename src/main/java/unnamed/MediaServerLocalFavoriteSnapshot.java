/*
 * Groups one local source, media and favorite database entity into a value with field-wise
 * equality, hash and string form; it adds no behaviour beyond those three methods.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.LocalFavoriteEntity;
import com.lantatro.streama.core.database.entity.LocalMediaEntity;
import com.lantatro.streama.core.database.entity.LocalSourceEntity;

public final class MediaServerLocalFavoriteSnapshot {

    public final LocalSourceEntity source;
    public final LocalMediaEntity media;
    public final LocalFavoriteEntity favorite;

    /**
     * No null checks are made, yet equals and hashCode call methods on every field, so all three
     * must be non-null before either is used.
     */
    public MediaServerLocalFavoriteSnapshot(LocalSourceEntity localSourceEntity, LocalMediaEntity localMediaEntity, LocalFavoriteEntity localFavoriteEntity) {
        this.source = localSourceEntity;
        this.media = localMediaEntity;
        this.favorite = localFavoriteEntity;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MediaServerLocalFavoriteSnapshot) {
            MediaServerLocalFavoriteSnapshot mediaServerLocalFavoriteSnapshot = (MediaServerLocalFavoriteSnapshot) other;
            if (this.source.equals(mediaServerLocalFavoriteSnapshot.source) && this.media.equals(mediaServerLocalFavoriteSnapshot.media) && this.favorite.equals(mediaServerLocalFavoriteSnapshot.favorite)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines hashes in source, media, favorite order with factor 31; for hashes 1, 2 and 3
        // that is (2 + 1*31) * 31 + 3 = 1026.
        return ((this.media.hashCode() + (this.source.hashCode() * 31)) * 31) + this.favorite.hashCode();
    }

    public final String toString() {
        return "MediaServerLocalFavoriteSnapshot(source=" + this.source + ", media=" + this.media + ", favorite=" + this.favorite + ")";
    }
}

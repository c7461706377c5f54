/*
 * Immutable value holding the media items and identities for a home scope, an optional
 * HomeCachePayload and a useConfiguredPayload flag. The second constructor takes a bitmask that
 * swaps chosen arguments for defaults and always sets the flag to false. equals, hashCode and
 * toString cover all four fields, and a null cache hashes as 0.
 */
package unnamed;

import com.lantatro.streama.feature.home.data.HomeCachePayload;

import java.util.List;

public final class HomeScopeContent {
    public final List mediaItems;
    public final List identities;
    public final HomeCachePayload remoteCache;
    public final boolean useConfiguredPayload;

    public HomeScopeContent(List mediaItems, List identities, HomeCachePayload remoteCache, boolean useConfiguredPayload) {
        // Both lists must be non-null and throw NullPointerException otherwise; remoteCache may be
        // null.
        mediaItems.getClass();
        identities.getClass();
        this.mediaItems = mediaItems;
        this.identities = identities;
        this.remoteCache = remoteCache;
        this.useConfiguredPayload = useConfiguredPayload;
    }

    public HomeScopeContent(List mediaItems, List identities, HomeCachePayload remoteCache, int flags) {
        // Bit 1 replaces mediaItems with EmptyList.INSTANCE, bit 2 does the same for identities,
        // and bit 4 sets remoteCache to null. Example: flags 5 (1 plus 4) keeps identities and
        // gives empty media items and no cache. A null passed for a masked list is accepted
        // because it is replaced before the null checks.
        this((flags & 1) != 0 ? EmptyList.INSTANCE : mediaItems, (flags & 2) != 0 ? EmptyList.INSTANCE : identities, (flags & 4) != 0 ? null : remoteCache, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeScopeContent)) {
            return false;
        }
        HomeScopeContent that = (HomeScopeContent) other;
        if (!SharedHelpers.objectsEqual(this.mediaItems, that.mediaItems)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.identities, that.identities)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.remoteCache, that.remoteCache)) {
            return false;
        }
        return this.useConfiguredPayload == that.useConfiguredPayload;
    }

    @Override
    public final int hashCode() {
        int h1 = MiscUtils.hashCombineList(this.mediaItems.hashCode() * 31, 31, this.identities);
        HomeCachePayload homeCachePayload = this.remoteCache;
        return Boolean.hashCode(this.useConfiguredPayload) + ((h1 + (homeCachePayload == null ? 0 : homeCachePayload.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "HomeScopeContent(mediaItems=" + this.mediaItems + ", identities=" + this.identities + ", remoteCache=" + this.remoteCache + ", useConfiguredPayload=" + this.useConfiguredPayload + ")";
    }
}

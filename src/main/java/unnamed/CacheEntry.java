/*
 * Pairs an EmbyPlaybackInfoDto with a millisecond timestamp and gives the pair value equality over
 * both fields, so two entries with equal value and timestamp compare equal.
 */
package unnamed;

import com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackInfoDto;

public final class CacheEntry {
    public final EmbyPlaybackInfoDto value;
    public final long timestampMs;

    public CacheEntry(EmbyPlaybackInfoDto value, long timestampMs) {
        this.value = value;
        this.timestampMs = timestampMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheEntry)) {
            return false;
        }
        CacheEntry that = (CacheEntry) other;
        return kj3.n(this.value, that.value) && this.timestampMs == that.timestampMs;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on value directly, so hashCode needs a non-null value; timestampMs is
        // then mixed in with the usual 31 multiplier.
        int result = this.value.hashCode();
        return (result * 31) + Long.hashCode(this.timestampMs);
    }

    @Override
    public final String toString() {
        return "CacheEntry(value=" + this.value + ", timestampMs=" + this.timestampMs + ")";
    }
}

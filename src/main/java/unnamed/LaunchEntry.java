/*
 * Value pair of a PlaybackLaunch and its creation time; equality requires both parts to match.
 */
package unnamed;

public final class LaunchEntry {

    public final PlaybackLaunch launch;
    public final long createdAtMs;

    public LaunchEntry(PlaybackLaunch playbackLaunch, long createdAtMs) {
       this.launch = playbackLaunch;
       this.createdAtMs = createdAtMs;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchEntry)) {
            return false;
        }
        LaunchEntry entry = (LaunchEntry) other;
        return this.launch.equals(entry.launch) && this.createdAtMs == entry.createdAtMs;
    }
    @Override
    public final int hashCode() {
        // Computed as 31 times the launch hash plus the time hash; for example, launch hash 2 and
        // createdAtMs 5 give 62 + 5 = 67.
        int code = this.launch.hashCode();
        return Long.hashCode(this.createdAtMs) + code * 31;
    }
    @Override
    public final String toString() {
        return "Entry(launch=" + this.launch + ", createdAtMs=" + this.createdAtMs + ")";
    }
}

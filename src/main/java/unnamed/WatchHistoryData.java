package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the watch-history screen shows (StateViewModel.state): the history entries, whether a
 * load is running, the name of the source the entries come from, and the key the screen's load
 * effect restarts on. The full-screen loader shows only while loading with no entries.
 */
public final class WatchHistoryData {
    public final List entries;
    public final boolean loading;
    public final String sourceName;
    public final String key;

    /**
     * The state before the first load. Bit 1 of defaults replaces entries with an empty list; the
     * other fields take their defaults: loading, no source name, no key.
     */
    public WatchHistoryData(List entries, int defaults) {
        this((defaults & 1) != 0 ? Collections.emptyList() : entries, true, null, null);
    }

    public WatchHistoryData(List entries, boolean loading, String sourceName, String key) {
        // entries must be non-null; the screen asks it isEmpty() on every frame.
        entries.getClass();
        this.entries = entries;
        this.loading = loading;
        this.sourceName = sourceName;
        this.key = key;
    }
}

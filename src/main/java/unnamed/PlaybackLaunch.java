/*
 * Immutable description of how playback starts: the chosen item, a start position in milliseconds,
 * the item list and an index into it. The constructor stores the values as given and checks none
 * of them. Equality and hashing cover all four fields.
 */
package unnamed;

import java.util.List;

public final class PlaybackLaunch {

    public final PlaylistItem item;
    public final long startPositionMs;
    public final List items;
    public final int startIndex;

    public PlaybackLaunch(PlaylistItem item, long startPositionMs, List items, int startIndex) {
        this.item = item;
        this.startPositionMs = startPositionMs;
        this.items = items;
        this.startIndex = startIndex;
    }

    public final long getStartPositionMs() {
        return this.startPositionMs;
    }

    @Override
    public final int hashCode() {
        int var1 = this.item.hashCode();
        // Long.hashCode folds the high and low 32 bits of the position, so 5000 ms adds 5000. The
        // item and the list must be non-null, since their hashCode is called.
        var1 = (var1 * 31 + Long.hashCode(this.startPositionMs)) * 31 + this.items.hashCode();
        return var1 * 31 + Integer.hashCode(this.startIndex);
    }

    @Override
    public final String toString() {
        return "PlaybackLaunch(item=" + this.item + ", startPositionMs=" + this.startPositionMs + ", items=" + this.items + ", startIndex=" + this.startIndex + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlaybackLaunch) {
                PlaybackLaunch var2 = (PlaybackLaunch) other;
                // Position and index are compared as primitives, and item and list through their
                // own equals, so for lists the elements must match in order.
                if (this.item.equals(var2.item)
                        && this.startPositionMs == var2.startPositionMs
                        && this.items.equals(var2.items)
                        && this.startIndex == var2.startIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}

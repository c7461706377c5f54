package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;

/**
 * The entries of a lazy layout that are pinned now: an entry adds itself on its first pin and
 * removes itself on its last release, so the layout keeps composing those items while they are
 * out of view. The list is snapshot state, so a layout pass that read it runs again when it
 * changes.
 */
public final class PinOwner {
    public final List<PinnableEntry> pinnedEntries = SnapshotStateKt.mutableStateListOf();
}

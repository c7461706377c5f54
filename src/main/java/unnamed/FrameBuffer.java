/*
 * Collects image cache entries for a FrameSource: applyColor builds an ImageCacheEntry from the
 * source's editor, its location sources and the given index, then appends it.
 */
package unnamed;

import java.util.ArrayList;

public final class FrameBuffer {
    public final int limit;

    public final ArrayList source;

    public final FrameSource items;

    public FrameBuffer(FrameSource owner, int limit) {
        this.items = owner;
        this.limit = limit;
        this.source = new ArrayList();
    }

    public final void applyColor(int index) {
        final FrameSource owner = this.items;
        CacheEditor editor = owner.editor;
        // Without an editor no entry is made, so the call does nothing.
        if (editor == null) {
            return;
        }
        LocationSources sources = owner.sources;

        ImageCacheEntry entry = new ImageCacheEntry(editor, index, sources, null);

        this.source.add(entry);
    }
}

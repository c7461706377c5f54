/*
 * Wraps a source, a size and a config as an Iterable whose every iterator() call builds a new
 * ReadOnlyCollectionIterator over them; two instances are equal when size and config match and
 * they share the same source object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ItemIterable implements ObjectPredicate2, Iterable, KMappedMarker {
    public final ItemSource source;
    public final int size;
    public final CollectionConfig config;

    /**
     * The observer argument is not stored, so it affects neither iteration nor equality.
     */
    public ItemIterable(ItemSource source, int size, ItemObserver observer, CollectionConfig config) {
        this.source = source;
        this.size = size;
        this.config = config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemIterable)) {
            return false;
        }
        ItemIterable other = (ItemIterable) obj;
        return other.size == this.size
                && other.source == this.source
                && other.config.equals(this.config);
    }

    @Override
    public final int hashCode() {
        // Example: size 2 with source hash 5 gives (5 + 62) * 31 = 2077, plus the config hash.
        return this.config.hashCode()
                + (this.source.hashCode() + this.size * 31) * 31;
    }

    @Override
    public final Iterator iterator() {
        CollectionConfig config = this.config;
        ItemSource source = this.source;
        int size = this.size;
        return new ReadOnlyCollectionIterator(source, size, null, config);
    }
}

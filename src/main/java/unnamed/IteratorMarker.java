package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's marker for a Java collection or iterator read as a read-only Kotlin one, under the name
 * its implementations use.
 */
public interface IteratorMarker extends KMappedMarker {
}

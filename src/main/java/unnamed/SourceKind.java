package unnamed;

import com.lantatro.streama.core.source.SourceMediaType$Companion;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Media type of a source item, serialized by name under
 * "com.lantatro.streama.core.source.SourceMediaType". UNKNOWN is the default of SourceMediaItem and
 * SourceMediaDetail; MOVIE and SERIES are the kinds callers map "movie" and "series" to.
 */
@ExposedMarker
public enum SourceKind {
    MOVIE,
    SERIES,
    UNKNOWN;

    public static final SourceMediaType$Companion Companion = new SourceMediaType$Companion();
    public static final LazySerializer cachedSerializer = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new EnumSerializer("com.lantatro.streama.core.source.SourceMediaType", values()));
}

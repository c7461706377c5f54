package unnamed;

import com.lantatro.streama.core.source.SourceCapability$Companion;
import kotlin.LazyThreadSafetyMode;

/**
 * An operation a source declares it can serve, serialized by name under
 * "com.lantatro.streama.core.source.SourceCapability". Only the constants callers name are here,
 * in the order SourceOperation lists the same steps.
 */
@ExposedMarker
public enum SourceCapabilityKind {
    HOME,
    CATEGORY,
    SEARCH,
    DETAIL,
    RESOURCE_VERSIONS,
    PLAYBACK,
    RESOURCE_MATCHING;

    public static final SourceCapability$Companion Companion = new SourceCapability$Companion();
    public static final LazySerializer cachedSerializer = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("com.lantatro.streama.core.source.SourceCapability", values()));
}

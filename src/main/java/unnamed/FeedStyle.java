/*
 * Two feed layout constants, plus a Kotlin serialization serializer built on demand.
 */
package unnamed;

import com.lantatro.streama.core.source.SourcePresentation$Companion;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;

@ExposedMarker
public enum FeedStyle {

    DEFAULT, SHORT_FEED;
    public static final SourcePresentation$Companion Companion = new SourcePresentation$Companion();
    /**
     * Enum serializer covering both constants, created lazily in PUBLICATION thread-safety mode.
     */
    public static final LazySerializer serializer = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("com.lantatro.streama.core.source.SourcePresentation", values()));
}

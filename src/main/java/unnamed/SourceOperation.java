/*
 * Lists the operations a source can perform and holds a serializer for them that is built lazily
 * on first access; in PUBLICATION mode concurrent first callers may each build one, but only a
 * single result is kept.
 */
package unnamed;

import com.lantatro.streama.core.source.SourceOperation$Companion;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

@ExposedMarker
public enum SourceOperation {
    MANIFEST,
    HOME,
    HOME_SECTION,
    CATEGORY,
    SEARCH,
    DETAIL,
    RESOURCE_VERSIONS,
    PLAYBACK,
    CUSTOM_ACTION,
    RESOURCE_MATCH;

    public static final SourceOperation$Companion Companion = new SourceOperation$Companion();
    public static final LazySerializer lazyValue;

    static {
        // values() runs inside the lambda, so the constant array is made only when the serializer
        // is first needed.
        Function0 initializer = () -> new EnumSerializer("com.lantatro.streama.core.source.SourceOperation", values());
        lazyValue = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION,
            initializer);
    }
}

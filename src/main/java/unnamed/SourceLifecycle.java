package unnamed;

import com.lantatro.streama.core.source.SourceLifecycleState$Companion;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;

@ExposedMarker
public enum SourceLifecycle {
    /**
     * Constant order fixes ordinal(), so reordering changes ordinal values.
     */
    ACTIVE,
    REMOVED_FROM_ORIGIN,
    /** A Stremio add-on record stored while its import is still writing its manifest. */
    PREPARING,
    /** A Stremio add-on record whose delete is under way. */
    DELETING;

    public static final SourceLifecycleState$Companion Companion = new SourceLifecycleState$Companion();
    public static final LazySerializer serializerLazy;

    static {
        kotlin.jvm.functions.Function0 provider = () -> new EnumSerializer("com.lantatro.streama.core.source.SourceLifecycleState", values());
        // PUBLICATION may run the provider on several threads at once, but only the first result
        // is kept.
        serializerLazy = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, provider);
    }

    SourceLifecycle() {
    }
}

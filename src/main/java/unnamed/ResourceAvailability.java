/*
 * Four availability states of a source resource. The enum serializer is keyed on the fully
 * qualified serial name and is created lazily on first use.
 */
package unnamed;

import com.lantatro.streama.core.source.SourceResourceAvailability$Companion;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

@ExposedMarker
public enum ResourceAvailability {
    PLAYABLE,
    UNAVAILABLE,
    REQUIRES_RESOLVE,
    APP_ONLY;

    public static final SourceResourceAvailability$Companion Companion = new SourceResourceAvailability$Companion();
    public static final LazyValue cachedSerializer;

    static {
        Function0 factory = () -> new EnumSerializer("com.lantatro.streama.core.source.SourceResourceAvailability", values());
        // PUBLICATION mode lets concurrent first calls each run the factory, and all callers then
        // see the first value stored.
        cachedSerializer = ListFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }
}

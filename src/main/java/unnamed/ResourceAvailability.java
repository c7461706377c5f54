package unnamed;

import com.lantatro.streama.core.source.SourceResourceAvailability$Companion;

@ExposedMarker
public enum ResourceAvailability {
    PLAYABLE,
    UNAVAILABLE,
    REQUIRES_RESOLVE,
    APP_ONLY;

    public static final SourceResourceAvailability$Companion Companion = new SourceResourceAvailability$Companion();
    public static final LazyValue cachedSerializer;

    static {
        SerializerLambda factory = new SerializerLambda(23);
        // Publication mode: concurrent first calls may each build a serializer, and only one
        // result is kept.
        cachedSerializer = ListFactory.createLazy(LazyMode.PUBLICATION, factory);
    }
}

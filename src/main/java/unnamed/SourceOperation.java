package unnamed;

import com.lantatro.streama.core.source.SourceOperation$Companion;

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
        LazyInitializer initializer = new LazyInitializer(14);
        lazyValue = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION,
            initializer);
    }
}

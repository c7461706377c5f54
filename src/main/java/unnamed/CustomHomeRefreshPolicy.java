package unnamed;

import com.lantatro.streama.feature.home.widget.CustomHomeRefreshPolicy$Companion;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * When a home page row reloads its source. PageCacheKeys.shouldRefresh reads the ordinal: the
 * first refreshes once the cached page is an hour old, CacheOnly never refreshes, the last two
 * always do. A row that names no policy gets CachePreferred.
 */
@ExposedMarker
public enum CustomHomeRefreshPolicy {
    CachePreferred,
    CacheOnly,
    CacheThenRefresh,
    AlwaysRefresh;

    public static final CustomHomeRefreshPolicy$Companion Companion = new CustomHomeRefreshPolicy$Companion();
    public static final LazySerializer cachedSerializer$delegate = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("com.example.streama.feature.home.widget.CustomHomeRefreshPolicy", values()));
}

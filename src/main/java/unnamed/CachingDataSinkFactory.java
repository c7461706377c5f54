/*
 * Builds data sinks for a media cache: each call asks the wrapped CacheDataSink factory for a new
 * sink and wraps it in a CachingDataSink given the limiter's limit value.
 */
package unnamed;

import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.cache.CacheDataSink;

import java.util.Objects;

public final class CachingDataSinkFactory implements DataSink.Factory {
    public final CacheDataSink.Factory upstream;
    public final RequestLimiter settings;

    public CachingDataSinkFactory(CacheDataSink.Factory factory, RequestLimiter ramCacheSettings) {
        this.upstream = factory;
        this.settings = ramCacheSettings;
    }

    @Override // androidx.media3.datasource.DataSink.Factory
    public final DataSink createDataSink() {
        // settings.limit is read on every call, so a changed limit only reaches sinks created
        // after the change; requireNonNull throws at once if upstream returns null.
        return new CachingDataSink(Objects.requireNonNull(this.upstream.createDataSink()), this.settings.limit);
    }
}

/*
 * Relays every media3 transfer callback to the owning engine's bandwidth meter. For network
 * transfers it also updates a byte-rate sampler and, when a transfer ends, asks the engine's
 * update scheduler for an update. Each callback throws if the data source or spec is null.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public final class ForwardingTransferListener implements TransferListener {
    public final ExoPlaybackEngine owner;

    public ForwardingTransferListener(ExoPlaybackEngine exoPlaybackEngine) {
        this.owner = exoPlaybackEngine;
    }

    public final void onBytesTransferred(DataSource dataSource, DataSpec dataSpec, boolean z, int i) {
        dataSource.getClass();
        dataSpec.getClass();
        this.owner.bandwidthMeter.onBytesTransferred(dataSource, dataSpec, z, i);
        // z is the isNetwork flag; only network traffic feeds the sampler.
        if (z) {
            TransferRateSampler bandwidthEstimator = this.owner.listeners;
            // Window fields change only under the sampler's own lock; zero or negative byte counts
            // return before touching them.
            synchronized (bandwidthEstimator) {
                if (i <= 0) {
                    return;
                }
                long longValue = ((Number) bandwidthEstimator.clock.invoke()).longValue();
                Long l = bandwidthEstimator.windowStartMs;
                // The window restarts when no start is recorded yet, or when both byte counts are
                // zero and at least 1000 clock units have passed; for example, with start 5000,
                // now 6200 and no bytes, the start becomes 6200.
                if (l == null || (bandwidthEstimator.previousWindowBytes == 0 && bandwidthEstimator.windowBytes == 0 && longValue - l.longValue() >= 1000)) {
                    bandwidthEstimator.windowStartMs = Long.valueOf(longValue);
                }
                bandwidthEstimator.windowBytes += (long) i;
            }
        }
    }

    public final void onTransferEnd(DataSource dataSource, DataSpec dataSpec, boolean z) {
        dataSource.getClass();
        dataSpec.getClass();
        this.owner.bandwidthMeter.onTransferEnd(dataSource, dataSpec, z);
        if (z) {
            this.owner.updateScheduler.requestUpdate();
        }
    }

    public final void onTransferInitializing(DataSource dataSource, DataSpec dataSpec, boolean z) {
        dataSource.getClass();
        dataSpec.getClass();
        this.owner.bandwidthMeter.onTransferInitializing(dataSource, dataSpec, z);
    }

    public final void onTransferStart(DataSource dataSource, DataSpec dataSpec, boolean z) {
        dataSource.getClass();
        dataSpec.getClass();
        this.owner.bandwidthMeter.onTransferStart(dataSource, dataSpec, z);
    }
}

/*
 * Returns a media source factory object on each get by calling a Media3 factory method with the
 * stored delegate and consumer.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;

public final class FactorySupplier implements ValueSupplier {
    public final int mode;
    public final ValueSupplier delegate;
    public final Consumer consumer;

    public FactorySupplier(ValueSupplier supplier, Consumer consumer, int i) {
        this.mode = i;
        this.delegate = supplier;
        this.consumer = consumer;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        // Mode 0 calls ProgressiveMediaSource.Factory.b, and any other mode calls
        // SingleSampleMediaSource.Factory.a. Nothing is cached, so each get calls again.
        switch (this.mode) {
            case 0:
                return ProgressiveMediaSource.Factory.b(this.delegate, this.consumer);
            default:
                return SingleSampleMediaSource.Factory.a(this.delegate, this.consumer);
        }
    }
}

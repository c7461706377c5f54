/*
 * Consumer wrapper that moves each incoming cue group later by offsetUs and passes it to the
 * delegate. The cue list and the duration are kept. For example, a start of 1,000,000 µs with an
 * offset of 500,000 µs is forwarded as 1,500,000 µs.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;

public final class CuesTimeShiftConsumer implements Consumer {
    public final int variant;
    public final Consumer delegate;
    public final long offsetUs;

    public CuesTimeShiftConsumer(final Consumer delegate, final long offsetUs, final int variant) {
        this.variant = variant;
        this.delegate = delegate;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void accept(final Object o) {
        final Consumer consumer = this.delegate;
        final long n = this.offsetUs;
        // Any input that is not a CuesWithTiming makes this cast throw a ClassCastException.
        final CuesWithTiming cuesWithTiming = (CuesWithTiming) o;
        // Every variant forwards the same shifted copy.
        switch (this.variant) {
            case 0:
                consumer.accept(new CuesWithTiming(cuesWithTiming.cues, cuesWithTiming.startTimeUs + n, cuesWithTiming.durationUs));
                return;
            default:
                consumer.accept(new CuesWithTiming(cuesWithTiming.cues, cuesWithTiming.startTimeUs + n, cuesWithTiming.durationUs));
                return;
        }
    }
}

/*
 * Runnable that hands an audio EventDispatcher and a DecoderCounters object to one of two static
 * EventDispatcher helpers, c or d. The choice rests on a kind code that is fixed at construction,
 * and run reads the three fields only when it is called.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class DecoderEventRunnable implements Runnable {
    public final DecoderCounters counters;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    /**
     * Kind 0 selects c. Every other value, including negatives, selects d.
     */
    public final int kind;

    public DecoderEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DecoderCounters decoderCounters = this.counters;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.c(eventDispatcher, decoderCounters);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.d(eventDispatcher, decoderCounters);
                break;
        }
    }
}

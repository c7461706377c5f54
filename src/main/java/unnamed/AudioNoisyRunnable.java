/*
 * Runnable that forwards to one of two static methods of AudioBecomingNoisyManager, picked by
 * variant: 0 calls a on the stored manager, and any other value calls b.
 */
package unnamed;

import androidx.media3.common.audio.AudioBecomingNoisyManager;

public final class AudioNoisyRunnable implements Runnable {

    public final int variant;
    public final AudioBecomingNoisyManager manager;

    public AudioNoisyRunnable(AudioBecomingNoisyManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch(this.variant) {
            case 0: {
                AudioBecomingNoisyManager.a(this.manager);
                return;
            }
            default: {
                AudioBecomingNoisyManager.b(this.manager);
            }
        }
    }
}

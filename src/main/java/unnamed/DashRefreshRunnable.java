/*
 * Runnable that calls one of two static DashMediaSource methods on the stored source, chosen by an
 * integer tag.
 */
package unnamed;

import androidx.media3.exoplayer.dash.DashMediaSource;

public final class DashRefreshRunnable implements Runnable {
    public final int type;

    public final DashMediaSource source;

    public DashRefreshRunnable(DashMediaSource source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final void run() {
        int type = this.type;
        DashMediaSource source = this.source;
        // Tag 0 calls b; every other value, negatives included, calls a.
        switch (type) {
            case 0:
                DashMediaSource.b(source);
                break;
            default:
                DashMediaSource.a(source);
                break;
        }
    }
}

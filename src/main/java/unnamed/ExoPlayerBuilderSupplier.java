/*
 * Supplies an object built from one renderers factory, with the case index choosing which static
 * builder method of the media3 preload manager or ExoPlayer builder receives that factory.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class ExoPlayerBuilderSupplier implements InstanceSupplier {
    public final int caseIndex;
    public final RenderersFactory renderersFactory;

    public ExoPlayerBuilderSupplier(RenderersFactory renderersFactory, int i) {
        this.caseIndex = i;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return DefaultPreloadManager.Builder.e(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.a(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.f(this.renderersFactory);
            case 3:
                return ExoPlayer.Builder.q(this.renderersFactory);
            // Any index other than 0 to 3 falls through to this last method, so an unexpected
            // index still returns a value instead of failing.
            default:
                return ExoPlayer.Builder.n(this.renderersFactory);
        }
    }
}

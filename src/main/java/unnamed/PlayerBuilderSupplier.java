/*
 * Guava Supplier that returns the object it was built with, cast to TrackSelector for case 0 or 1
 * and to GlObjectsProvider otherwise, so a wrong type fails with ClassCastException only when get
 * is called.
 */
package unnamed;

import androidx.media3.common.GlObjectsProvider;
import androidx.media3.effect.ExperimentalBitmapProcessor;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class PlayerBuilderSupplier implements com.google.common.base.Supplier {
    public final int caseIndex;
    public final Object settings;
    public PlayerBuilderSupplier(Object settings, int caseIndex) {
        this.caseIndex = caseIndex;
        this.settings = settings;
    }

    @Override
    public final Object get() {
        int caseIndex = this.caseIndex;
        Object settings = this.settings;
        // Cases 0 and 1 behave identically, and a null settings passes every cast.
        switch (caseIndex) {
            case 0: {
                return (TrackSelector) settings;
            }

            case 1: {
                return (TrackSelector) settings;
            }
            default: {
                return (GlObjectsProvider) settings;
            }
        }
    }
}

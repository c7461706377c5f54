/*
 * Converts between media3 track objects and Bundles, with kind choosing the direction: 0 reads a
 * TrackSelectionOverride from a Bundle, 1 writes a Tracks.Group to a Bundle, and any other value
 * reads a Tracks.Group back.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

public final class BundleConverter implements Transformer {
    public final int kind;

    public BundleConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Bundle bundle1 = (Bundle) obj;
                return TrackSelectionOverride.fromBundle(bundle1);
            case 1:
                Tracks.Group group = (Tracks.Group) obj;
                Bundle bundle2 = group.toBundle();
                return bundle2;
            default:
                Bundle bundle3 = (Bundle) obj;
                return Tracks.Group.fromBundle(bundle3);
        }
    }
}

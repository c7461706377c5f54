/*
 * Keeps its own Bundle built from the given one, so later puts or removes on the original do not
 * reach it.
 */
package unnamed;

import android.os.Bundle;

public final class BundleWrapper {
    public static final BundleWrapper EMPTY = new BundleWrapper(new Bundle());
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }
}

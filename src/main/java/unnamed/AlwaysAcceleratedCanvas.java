/*
 * A Canvas that reports hardware acceleration as always on.
 */
package unnamed;

import android.graphics.Canvas;

public final class AlwaysAcceleratedCanvas extends Canvas {
    @Override // android.graphics.Canvas
    public final boolean isHardwareAccelerated() {
        return true;
    }
}

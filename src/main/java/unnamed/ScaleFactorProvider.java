/*
 * Supplies a float scale for a given Android Context.
 */
package unnamed;

import android.content.Context;

public interface ScaleFactorProvider {
    float getScale(Context context);
}

package unnamed

import android.app.Activity
import android.graphics.Rect

/**
 * Works out the bounds of an activity's window in pixels, for the platform versions that have no
 * direct call for it.
 */
interface WindowBoundsCalculator {
    fun getWindowBounds(activity: Activity): Rect

    companion object {
        /** Log tag for the fallbacks taken when the hidden platform fields can't be read. */
        @JvmField
        val TAG: String = WindowBoundsCalculator::class.java.simpleName
    }
}

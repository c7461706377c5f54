/*
 * Routes one three-argument callback to a MediaViewModel, choosing the action by kind; every
 * argument is cast first, so a wrong type throws ClassCastException before any call is made.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class PlaybackLambda constructor(
    private val target: MediaViewModel,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        when (kind) {
            0 -> {
                prepareUri(target,
                    o as Uri,
                    o1 as String,
                    o2 as String?,
                    StreamSource.LOCAL,
                )
            }

            else -> {
                val travel = o as Long
                val url = o1 as String
                val label = o2 as String
                // manualBind runs in a coroutine on the view model's scope, so invoke returns
                // before binding ends, and the work is cancelled if that scope is cleared.
                target.viewModelScope.launch {
                    target.manualBind(url, travel, label)
                }
            }
        }
    }
}

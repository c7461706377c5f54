/*
 * Moves a pager one item back or forward on demand. Variants 0 and 2 step backward, and 1 and any
 * other value step forward, each launching AdjacentItemSeekCoroutine in the given scope. invoke
 * returns false without launching when the pager cannot scroll that way. It returns true once the
 * coroutine is launched, not when the move finishes.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.pager.PagerState as ProgressController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProgressStepAction(
    @JvmField val controller: ProgressController,
    @JvmField val scope: CoroutineScope,
    @JvmField val variant: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.variant) {
            0 -> {
                // AdjacentItemSeekCoroutine gets 0 on the backward branches and 1 on the forward
                // ones, matching the canScroll check that guarded it.
                if (!this.controller.canScrollBackward) {
                    return false
                }
                val task = AdjacentItemSeekCoroutine(this.controller, 0)
                this.scope.launch(block = task as suspend CoroutineScope.() -> Unit)
                return true
            }

            1 -> {
                if (!this.controller.canScrollForward) {
                    return false
                }
                val task = AdjacentItemSeekCoroutine(this.controller, 1)
                this.scope.launch(block = task as suspend CoroutineScope.() -> Unit)
                return true
            }

            2 -> {
                if (!this.controller.canScrollBackward) {
                    return false
                }
                val task = AdjacentItemSeekCoroutine(this.controller, 0)
                this.scope.launch(block = task as suspend CoroutineScope.() -> Unit)
                return true
            }

            else -> {
                if (!this.controller.canScrollForward) {
                    return false
                }
                val task = AdjacentItemSeekCoroutine(this.controller, 1)
                this.scope.launch(block = task as suspend CoroutineScope.() -> Unit)
                return true
            }
        }
    }
}

/*
 * Acts as both a coroutine continuation and a Density for an OwnerScope, forwarding nearly every
 * unit conversion to that owner and computing only Float.toDp and Dp.toPx itself from the owner's
 * density. awaitLayoutDirection suspends the caller, storing the requested pass and the
 * cancellable continuation, and runWithTimeout may later fail that stored continuation. When this
 * object is resumed, it first removes itself from the owner's handlers under the owner's lock and
 * then resumes the continuation it wraps. runWithTimeout runs its block while a timer task,
 * launched in the owner's scope, runs beside it; the timer is cancelled once the block ends.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.TextUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DensityContinuation(
    val owner: OwnerScope,
    val continuation: Continuation<Any?>,
) : DensityScope2, Density,
    Continuation<Any?> {
    /**
     * Set by awaitLayoutDirection; runWithTimeout fails it with TimeoutCancelledException when
     * given a non-positive timeout, and with no pending await the safe call does nothing.
     */
    var pendingContinuation: CancellableContinuation<Any?>? = null
    val delegate: OwnerScope = owner
    var layoutDirection: PointerEventPass = PointerEventPass.Main
    val contextElements: CoroutineContext = EmptyCoroutineContext

    override fun Int.toSp(): TextUnit = with(delegate) { toSp() }

    override fun Int.toDp(): Dp = with(delegate) { toDp() }

    suspend fun awaitLayoutDirection(layoutDirection: PointerEventPass): Any? =
        suspendCancellableCoroutine<Any?> { cont -> this.layoutDirection = layoutDirection; pendingContinuation = cont }

    override fun TextUnit.toDp(): Dp = with(delegate) { toDp() }

    /**
     * Divides pixels by the owner's density, so 30f at density 2 gives 15 dp.
     */
    override fun Float.toDp(): Dp = Dp(this / delegate.density)

    override fun Size.toDpSize(): DpSize = with(delegate) { toDpSize() }

    override fun TextUnit.toPx(): Float = with(delegate) { toPx() }

    /**
     * Multiplies by the owner's density, so 10 dp at density 2.5 gives 25f pixels.
     */
    override fun Dp.toPx(): Float = delegate.density * value

    override fun DpSize.toSize(): Size = with(delegate) { toSize() }

    override fun Dp.toSp(): TextUnit = with(delegate) { toSp() }

    override fun Float.toSp(): TextUnit = with(delegate) { toSp() }

    override val context: CoroutineContext
        get() = contextElements

    override val density: Float
        get() = delegate.density

    override val fontScale: Float
        get() = delegate.fontScale

    override fun TextUnit.roundToPx(): Int = with(delegate) { roundToPx() }

    override fun Dp.roundToPx(): Int = with(delegate) { roundToPx() }

    override fun resumeWith(result: Result<Any?>) {
        // The handler is removed under owner.lock before resuming, so the owner's handler
        // collection no longer holds this object once the wrapped continuation runs.
        synchronized(owner.lock) { owner.handlers.remove(this) }
        continuation.resumeWith(result)
    }

    // Half of the space by which the minimum target size exceeds the owner's bounds, per axis.
    fun centerOffset(): Offset {
        val size = with(owner) { SharedHelpers.getNodeCoordinator(owner).textStyleHolder.targetSize().toSize() }
        val bounds = owner.boundsSize
        // Excess is clamped at zero per axis: a 48x48 target in 40x50 bounds gives (48-40)/2 = 4
        // for x, and 48-50 clamps to 0 for y, so Offset(4, 0).
        val f = max(0.0f, size.width - bounds.width) / 2.0f
        val f1 = max(0.0f, size.height - bounds.height) / 2.0f
        return Offset(f, f1)
    }

    fun getLayoutStyle(): TextStyleHolder {
        return SharedHelpers.getNodeCoordinator(owner).textStyleHolder
    }

    suspend fun runWithTimeout(
        timeMillis: Long,
        block: suspend (DensityContinuation) -> Any?,
    ): Any? {
        // A non-positive timeout fails a pending await right away.
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWith(Result.failure(TimeoutCancelledException(timeMillis)))
        }
        // The timer task is launched in the owner's scope rather than the caller's and runs
        // concurrently with block, which is given this object as its receiver.
        val job = owner.coroutineScope.launch(block = TimedCoroutineTask(timeMillis, this, null, 6))
        try {
            return block(this)
        } finally {
            // Runs whether block returns or throws, so the timer task never outlives the block.
            job.cancel(CancelCauses.timeoutElapsed)
        }
    }

    suspend fun runWithTimeoutOrNull(
        timeMillis: Long,
        block: suspend
            (DensityContinuation) -> Any?,
    ): Any? = try {
        // Only TimeoutCancelledException becomes null; any other exception from runWithTimeout or
        // block still propagates.
        runWithTimeout(timeMillis, block)
    } catch (timeout: TimeoutCancelledException) {
        null
    }
}

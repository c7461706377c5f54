/*
 * Packs three scale-related suspend blocks into one callable, and each secondary constructor fixes
 * `kind`: 0 for an `AnimationOwner2` with a scale, 1 for a `ControlPanel` with a scale and
 * `MotionSpec`, and 2 for a `FrameDrivenState`. `invoke` branches on `kind` and casts `target` and
 * `scope` back to the types that constructor stored. The private primary constructor keeps `kind`
 * and the field types matched.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

// Scale-related coroutines sharing this class; [kind] selects which one runs.
class AnimateScaleCoroutine private constructor(
    val kind: Int,
    val target: Any?,
    val scale: Float,
    val scope: Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(owner: AnimationOwner2, scale: Float) : this(0, owner, scale, null)

    constructor(state: FrameDrivenState) : this(2, state, 0f, null)

    /**
     * Here `target` holds the spec and `scope` holds the panel, and branch 1 reads them that way.
     */
    constructor(panel: ControlPanel, scale: Float, spec: MotionSpec) : this(1, spec, scale, panel)

    override suspend fun invoke(activeScope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                // Runs the scale update while holding the owner's mutex
                val owner = target as AnimationOwner2
                val mutex = owner.mutex
                val block = ScaleUpdateBlock(owner, scale, activeScope, null)
                // `coroutineScope` suspends until the guarded block completes, so `invoke` returns
                // only after the update has run under the owner's mutex.
                coroutineScope(MutexGuardedBlock(MutationPriority.Default, mutex, block, null))
                return Unit
            }
            1 -> {
                val animation = (scope as ControlPanel).animation
                val spec = target as MotionSpec
                animation.animateTo(scale, spec)
                return Unit
            }
            else -> {
                // Hands a frame callback to the frame clock on every frame while active
                val scaleFactor = MathUtils.getScaleFactor(activeScope.coroutineContext)
                while (activeScope.isActive) {
                    val state = target as FrameDrivenState
                    val callback = ScaleFrameCallback(state, scaleFactor)
                    FrameClockLookup.getFrameClock(coroutineContext).awaitFrame(callback)
                }
                return Unit
            }
        }
    }
}

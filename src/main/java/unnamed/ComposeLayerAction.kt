/*
 * Bundles four Compose callbacks into one function object: `kind` picks the branch, and the four
 * untyped fields are cast to whatever that branch needs. Kind 0 builds a disposable for a
 * `DisposableEffectScope`, kind 1 handles a press at an `Offset`, and kind 2 is a graphics-layer
 * block. Any other kind maps a `TransitionPhase` to a `TransformOrigin`. Only kind 1 has a typed
 * constructor, so the other kinds depend on callers passing the fields in the positions each
 * branch casts.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several Compose callbacks share this class; [kind] selects which one runs.
@Suppress("UNCHECKED_CAST")
class ComposeLayerAction(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val scope: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The parameter order differs from the primary constructor: `second` receives the session
     * state and `scope` the coroutine scope, matching the casts in branch 1.
     */
    constructor(
        target: (Offset) -> Unit,
        first: MutableState<Boolean>,
        scope: CoroutineScope,
        second: MutableState<PressSession?>,
    ) : this(target, first, second, scope, 1)

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                obj as DisposableEffectScope
                val onDispose = target as () -> Unit
                val ref = first as MutableState<*>
                val ref2 = second as MutableState<*>
                val coroutineScope = scope as CoroutineScope
                return ViewCleanupDisposable(onDispose, ref, ref2, coroutineScope, 1)
            }
            1 -> {
                val offset = obj as Offset
                (first as MutableState<Boolean>).value = true
                val sessionState = second as MutableState<PressSession?>
                val session = PressSession()
                (scope as CoroutineScope).launch(block = PressSessionCoroutine(session, null, 1))
                sessionState.value = session
                (target as (Offset) -> Unit).invoke(offset)
                return Unit
            }
            2 -> {
                // Applies alpha, scale and transform origin, remembering them while tracking
                val layer = obj as GraphicsLayerScope
                val state = target as LayerAnimationState
                val alphaState = first as State<Float>?
                val baseAlpha = if (alphaState != null) alphaState.value else 1.0f
                val overrides = state.overrides
                val alpha = baseAlpha * (if (state.isTracking() && overrides.alphaOverridden.value) overrides.alpha.floatValue else 1.0f)
                if (state.isTracking()) {
                    // The `last*` fields change only while tracking, so otherwise they keep the
                    // last tracked values.
                    state.lastAlpha = alpha
                }
                layer.alpha = alpha
                val scaleState = second as State<Float>?
                val baseScale = if (scaleState != null) scaleState.value else 1.0f
                val scaleOverridden = state.isTracking() && overrides.scaleOverridden.value
                val scale = baseScale * (if (scaleOverridden) overrides.scale.floatValue else 1.0f)
                if (state.isTracking()) {
                    state.lastScale = scale
                    if (scaleOverridden) {
                        overrides.scale.floatValue
                    }
                    if (scaleOverridden) {
                        // The tracker is created on first use and then reused. It records the
                        // applied scale against the centre of the state's size.
                        if (state.scaleTracker == null) {
                            state.scaleTracker = ScaleTracker(false)
                        }
                        val tracker = state.scaleTracker
                        if (tracker != null) {
                            tracker.record(LayerOffsets.centerOf(LayerSizes.toSize(state.size)), scale)
                        }
                    }
                }
                layer.scaleX = scale
                layer.scaleY = scale
                val originState = scope as State<TransformOrigin>?
                var origin = if (originState != null) originState.value else TransformOrigin.Center
                if (state.isTracking() && overrides.originOverridden.value) {
                    origin = overrides.origin.value
                }
                if (state.isTracking()) {
                    state.lastTransformOrigin = origin
                }
                layer.transformOrigin = origin
                return Unit
            }
            else -> {
                // Picks the transform origin for the given transition phase
                val phase = obj as TransitionPhase
                val enter = second as EnterEffect?
                val origin: TransformOrigin? = when (phase.ordinal) {
                    0 -> {
                        val exitScale = (first as ExitEffectImpl).data.scale
                        if (exitScale != null) {
                            exitScale.transformOrigin
                        } else {
                            val enterScale = (enter as EnterEffectImpl).data.scale
                            if (enterScale != null) enterScale.transformOrigin else null
                        }
                    }
                    1 -> target as TransformOrigin?
                    2 -> {
                        val enterScale = (enter as EnterEffectImpl).data.scale
                        if (enterScale != null) enterScale.transformOrigin else (scope as LayerAnimationState).lastTransformOrigin
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Any null origin from the branches above ends up as `TransformOrigin.Center`.
                return if (origin != null) origin else TransformOrigin.Center
            }
        }
    }
}

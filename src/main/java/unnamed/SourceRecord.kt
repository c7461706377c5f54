/*
 * Drives drags on a DragState (config) and keeps an animator (delegateState) matched to the layout
 * density. On attach, and when the density really changes, updateDelegate installs defaultState if
 * one is set. Otherwise it builds a FloatSpringAnimator over a PositionCallback bound to config.
 * Both onMeasure and settleOffset wrap their blocks in a StateDragBlock run under config's mutex.
 * config must be assigned before any of these paths runs.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SourceRecord(
    callback: Function1<*, *>,
    onScroll: Boolean,
    wheelSensitivity: MutableInteractionSource,
    contentCallback: Orientation2
) : NodeBase(callback, onScroll, wheelSensitivity, contentCallback) {
    /**
     * Read by onMeasure, settleOffset, isActive and the updateDelegate fallback; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var config: DragState

    @JvmField
    var defaultState: FloatSpringAnimator? = null

    lateinit var delegateState: FloatAnimationSpec

    @JvmField
    var density: ContentScope? = null

    override fun onAttach() {
        updateDelegate(defaultState)
    }

    override fun onDensityChange() {
        // Pointer input is cancelled even when detached; the delegate is rebuilt only when the
        // node is attached and the density differs from the stored one.
        onCancelPointerInput()
        if (isAttached) {
            val density = SharedHelpers.getNodeCoordinator(this).density
            val current = this.density
            if (current == null || !current.equals(density)) {
                this@SourceRecord.density = density
                updateDelegate(defaultState)
            }
        }
    }

    override suspend fun onMeasure(block: ResourceFetcher) {
        val state = config
        val dragBlock = DragDeltaBlock(block, this, null)
        // Runs the drag under the state's mutex with default priority.
        kotlinx.coroutines.coroutineScope(
            MutexBlock(MutatePriority.Default, state.mutex, StateDragBlock(state, dragBlock, null, 0), null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onFrame(position: Long) {}

    override fun onSeek(request: SeekRequest) {
        // A seek on a detached node is dropped; otherwise it runs later in the node's scope, not
        // inside this call.
        if (!this.isAttached) return
        this.coroutineScope.launch(
            block = NodeLaunchBlock(this, request, null, 3) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * True only for a horizontal node laid out right-to-left; a vertical node gives false in
     * either direction.
     */
    fun isReverseHorizontal(): Boolean =
        SharedHelpers.getNodeCoordinator(this).layoutDirection == LayoutDirection.Rtl && orientation == Orientation2.Horizontal

    /**
     * Counts as active only while the drag target holds a non-null value.
     */
    override fun isActive(): Boolean = config.dragTarget.value != null

    suspend fun settleOffset(value: Float): Float {
        // The holder lets the block run under the mutex write back a settled value, which is
        // returned once coroutineScope completes; if the block never writes, the input value comes
        // back unchanged.
        val h = FloatHolder()
        h.value = value
        val state = config
        val positionBlock = SourceRecord_getPosition(this, h, value, null)
        kotlinx.coroutines.coroutineScope(
            MutexBlock(MutatePriority.Default, state.mutex, StateDragBlock(state, positionBlock, null, 0), null)
                as suspend CoroutineScope.() -> Unit
        )
        return h.value
    }

    fun updateDelegate(density: FloatSpringAnimator?) {
        // Without a given animator, one is built for the node's current density.
        this.delegateState = density ?: run {
            val defaultFactory = DragDefaults.factory
            val consumePressOffset = DragDefaults.pressOffset
            val nodeDensity = SharedHelpers.getNodeCoordinator(this).density
            // Stored so that onDensityChange can compare later densities against the one this
            // animator was built for.
            this.density = nodeDensity
            val positionController = PositionCallback(
                this.config,
                consumePressOffset,
                FunctionSwitch(nodeDensity, 1),
                3
            )
            FloatSpringAnimator(positionController, CoroutineHelpers.sharedCache, defaultFactory)
        }
    }
}

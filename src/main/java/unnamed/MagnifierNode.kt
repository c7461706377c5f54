/*
 * Keeps a platform magnifier placed over a composable by adding an offset from the sourceCenter
 * lambda to the node's position in the root. onGloballyPositioned stores the latest coordinates,
 * and a derived state turns them into a root position. updateCenter combines the two, creates the
 * magnifier on first need, then shows it or dismisses it. Each draw sends a signal on a channel; a
 * coroutine started in onAttach receives it and calls updateCenter, and observeReads also reruns
 * updateCenter when the state it read changes. Size changes reach onSizeChanged in Dp only when
 * the pixel size differs from the last one reported.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.runtime.State
import androidx.compose.ui.node.DelegatingNode
import android.view.View
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class MagnifierNode(
    sourceCenter: Density.() -> Offset,
    onSizeChanged: ((DpSize) -> Unit)?,
    style: MagnifierStyle,
) : DelegatingNode(),
    GlobalPositionAwareModifierNode,
    DrawModifierNode,
    SemanticsModifierNode,
    ObserverNode {
    private var sourceCenter: Density.() -> Offset = sourceCenter

    var onSizeChanged: ((DpSize) -> Unit)? = onSizeChanged

    var style: MagnifierStyle = style

    private var autoUpdate = true
    private var composeView: View? = null
    private var density: Density? = null
    private var magnifier: MagnifierWrapper? = null
    private var updateChannel: Channel<Unit>? = null

    // Lazily created derived state holding the anchor position in root coordinates
    private var sourceCenterState: State<Offset>? = null
    /**
     * The never-equal policy makes every onGloballyPositioned assignment count as a change, even
     * with the same coordinates object, so the derived root position is recomputed each time.
     */
    private val sourceCoordinatesRef = StateRegistryEntry<LayoutCoordinates?>(null, neverEqualPolicy())

    private var center: Offset = Offset.Unspecified
    private var zoom: Float = Float.NaN
    private var cornerRadius: Dp = Dp.Unspecified
    private var elevation: Dp = Dp.Unspecified
    private var clippingEnabled: Boolean = true
    private var magnifierSize: DpSize = DpSize.Unspecified
    private var size: IntSize? = null

    /**
     * The derived state is built on the first call and reused, so it recomputes only when the
     * stored coordinates change; it yields Unspecified until the node has been positioned.
     */
    private fun getCenter(): Offset {
        if (sourceCenterState == null) {
            sourceCenterState = derivedStateOf { sourceCoordinatesRef.value?.positionInRoot() ?: Offset.Unspecified }
        }
        return sourceCenterState?.value ?: Offset.Unspecified
    }

    /**
     * Any existing magnifier is dismissed before it is replaced; the view and density are looked
     * up once and cached for later calls.
     */
    private fun createMagnifier() {
        magnifier?.dismiss()
        val composeView =
            (this.composeView ?: requireView())
                .also {
                    this.composeView = it
                }
        val density = (this.density ?: requireLayoutNode().density).also { this.density = it }
        magnifier =
            style.create(
                view = composeView,
                useTextDefault = autoUpdate,
                size = magnifierSize,
                cornerRadius = cornerRadius,
                elevation = elevation,
                clippingEnabled = clippingEnabled,
                density = density,
                initialZoom = zoom,
            )
        notifySizeChanged()
    }

    private fun updateCenter() {
        val density = this.density ?: requireLayoutNode().density.also { this.density = it }
        val sourceCenterOffset = density.sourceCenter()
        // Either side being unspecified leaves nothing to place, for example before the first
        // layout pass has stored coordinates.
        if (sourceCenterOffset.isUnspecified || getCenter().isUnspecified) {
            center = Offset.Unspecified
            // There's no need to update the magnifier either, since all values are unspecified
            magnifier?.dismiss()
        } else {
            // Example: a root position of (100, 200) plus a lambda offset of (10, 5) puts the
            // center at (110, 205).
            center = getCenter() + sourceCenterOffset
            if (magnifier == null) {
                createMagnifier()
            }
            magnifier?.show(zoom, center, Offset.Unspecified)
            notifySizeChanged()
        }
    }

    private fun notifySizeChanged() {
        magnifier?.also { magnifier ->
            val density = this.density
            // Without a density the pixel size cannot be converted to Dp, so the report is skipped
            // and size is left unchanged for a later call to retry.
            if (density == null) {
                return
            }
            if (magnifier.getSize() != size) {
                onSizeChanged?.invoke(with(density) { magnifier.getSize().toSize().toDpSize() })
                size = magnifier.getSize()
            }
        }
    }

    override fun applySemantics(properties: SemanticsPropertyBuilder) {
        properties[SemanticsKeys.Magnifier] = { center }
    }

    override fun draw(scope: BackdropLayer) {
        scope.drawContent()

        // Signal the update loop that a frame was drawn
        updateChannel?.trySend(Unit)
    }

    override fun onAttach() {
        // Observation starts before the update loop, so state read inside updateCenter, such as in
        // the sourceCenter lambda, is tracked from attach onward.
        onObservedReadsChanged()

        // A default Channel() has no buffer, so trySend in draw fails while the loop is busy in
        // updateCenter; those draws are dropped rather than queued.
        updateChannel = Channel()
        // UNDISPATCHED runs the loop right away until it suspends in receive, so it is already
        // waiting before the first draw.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            while (true) {
                updateChannel?.receive()
                updateCenter()
            }
        }
    }

    /**
     * Clearing the reference makes the next updateCenter create a fresh magnifier.
     */
    override fun onDetach() {
        magnifier?.dismiss()
        magnifier = null
    }

    override fun onObservedReadsChanged() {
        observeReads { updateCenter() }
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        sourceCoordinatesRef.value = coordinates
    }
}

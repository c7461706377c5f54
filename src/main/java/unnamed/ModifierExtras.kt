/*
 * Adapts two Compose modifiers to plain parameter lists. background takes its colour as a Long and
 * rebuilds a Color from it, while scrollable passes every argument straight to foundation's
 * scrollable. Both are JVM-static, so Java callers reach them on the object itself.
 */
package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Compose modifiers in the lowered form the helpers call them, handed on to foundation and ui.
 * Colors arrive as the packed value of Compose's Color.
 */
object ModifierExtras {
    /**
     * The Long is taken bit for bit as the unsigned value that Color wraps, so a Long read from
     * Color.value gives back the same colour, drawn in the given shape.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * Arguments keep their order and nullability, and nothing is defaulted or checked here, so
     * each value reaches foundation's scrollable as given.
     */
    @JvmStatic
    fun scrollable(
        modifier: Modifier,
        state: ScrollableState,
        orientation: Orientation,
        overscroll: OverscrollEffect?,
        enabled: Boolean,
        reverseDirection: Boolean,
        flingBehavior: FlingBehavior?,
        interactionSource: MutableInteractionSource?,
        bringIntoViewSpec: BringIntoViewSpec?,
    ): Modifier = modifier.scrollable(state, orientation, overscroll, enabled, reverseDirection, flingBehavior, interactionSource,
        bringIntoViewSpec)
}

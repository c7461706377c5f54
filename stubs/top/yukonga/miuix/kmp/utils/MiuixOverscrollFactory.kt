// Stand-in for miuix's overscroll (top.yukonga.miuix.kmp.utils.MiuixOverscrollFactory): scroll and fling pass straight through.
package top.yukonga.miuix.kmp.utils

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/** Overscroll for lists under LocalOverscrollFactory: deltas and flings go to the list unchanged, with no edge effect drawn. */
object MiuixOverscrollFactory : OverscrollFactory {
    override fun createOverscrollEffect(): OverscrollEffect = PassThroughOverscroll()

    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = 0
}

private class PassThroughOverscroll : OverscrollEffect {
    override val isInProgress: Boolean get() = false

    override fun applyToScroll(delta: Offset, source: NestedScrollSource, performScroll: (Offset) -> Offset): Offset =
        performScroll(delta)

    override suspend fun applyToFling(velocity: Velocity, performFling: suspend (Velocity) -> Velocity) {
        performFling(velocity)
    }
}

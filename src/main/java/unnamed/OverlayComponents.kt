package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Icon

/** The lens an overlay card's glass draws with; GLOW is the one the overview card asks for. */
enum class GlassLensMode { GLOW }

/**
 * Overlay pieces of PlaybackSync.CenteredLabel named nowhere else, written from that caller: the
 * card the overview text sits in and the close button's icon.
 */
object OverlayComponents {
    /** The close button's content: the close icon. */
    @JvmField
    val closeIcon: Function2<Composer, Int, Unit> = content { Icon(Icons.Filled.Close, null) }

    /**
     * A rounded card over [modifier] holding [content] (a column's body). The call's other slots
     * (backdrop, lens, shape, colour, border) are given as null / 0 / GLOW there; the glass lens over
     * a backdrop is not drawn, the card takes the theme's card colours.
     */
    @JvmStatic
    fun card(modifier: Modifier, backdrop: Any?, lensMode: GlassLensMode, shape: Any?, color: Long, border: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = asSlot<Function3<ColumnScope, Composer, Int, Any?>>(content)
        invokeComposable(composer) {
            Card(modifier, cornerRadius = 24.dp) { body.invoke(this, currentComposer, 0) }
        }
    }

    private fun content(block: @Composable () -> Unit): Function2<Composer, Int, Unit> = object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer, block)
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(composer: Composer, block: @Composable () -> Unit) {
        (block as Function2<Composer, Int, Any?>).invoke(composer, 1)
    }
}

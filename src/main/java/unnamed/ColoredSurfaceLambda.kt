package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer

/**
 * Composes [StreamMediaUtils.ColoredSurface] again with the values of its last pass: the shape,
 * glass state, content colour and border as resolved there, not as the caller passed them.
 */
class ColoredSurfaceLambda(
    private val modifier: Modifier,
    private val shape: Shape,
    private val backgroundColor: Long,
    private val glass: GlassState?,
    private val contentColor: Long,
    private val border: BorderStroke?,
    private val content: ComposableLambdaImpl,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        StreamMediaUtils.ColoredSurface(
            modifier, shape, backgroundColor, glass, contentColor, border, content,
            composer as Composer, StreamMediaUtils.updateChangedFlags(changed or 1), changed1,
        )
    }
}

/** The body of [StreamMediaUtils.ColoredSurface]: its content, in the surface's box scope. */
class SurfaceContentLambda(private val content: ComposableLambdaImpl) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val flags = changed as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(flags and 3 != 2, flags and 1)) {
            content.invoke(BoxLayout.INSTANCE, impl, 0)
        } else {
            impl.skipToGroupEnd()
        }
    }
}

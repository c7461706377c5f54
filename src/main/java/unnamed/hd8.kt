package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.util.lerp

/** Compose calls the lowered UI code makes under this obfuscated name, handed on to the library. */
object hd8 {
    /** Modifier.clip(shape) */
    @JvmStatic fun s(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.clipToBounds() */
    @JvmStatic fun t(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** lerp(start, stop, fraction) */
    @JvmStatic fun E(start: Float, stop: Float, fraction: Float): Float = lerp(start, stop, fraction)
}

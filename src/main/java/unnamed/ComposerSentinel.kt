package unnamed

import androidx.compose.runtime.Composer

/**
 * The value Compose's composer hands back from rememberedValue for a slot that holds nothing yet,
 * under the name the lowered helpers compare against.
 */
object ComposerSentinel {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

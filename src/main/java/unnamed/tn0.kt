package unnamed

import androidx.compose.runtime.Composer

/**
 * The composer's empty-slot sentinel under the obfuscated name the lowered UI code reads it by:
 * rememberedValue() gives [a] for a slot nothing was remembered in yet.
 */
object tn0 {
    @JvmField val a: Any = Composer.Empty
}

package unnamed

import androidx.compose.ui.Modifier

/**
 * The empty modifier under the names the lowered UI code reads it by; it hands every call on to
 * Compose's [Modifier] companion, so chaining onto it gives the other modifier back.
 */
object ModifierCompanion : Modifier by Modifier {
    @JvmField val instance: Modifier = Modifier
    @JvmField val defaultInstance: Modifier = Modifier
    @JvmField val EMPTY: Modifier = Modifier
    @JvmField val Default: Modifier = Modifier
    @JvmField val DEFAULT: Modifier = Modifier
    @JvmField val empty: Modifier = Modifier
    @JvmField val companion: Modifier = Modifier
    @JvmField val NoOp: Modifier = Modifier
    @JvmField val modifier: Modifier = Modifier
    @JvmField val e: Modifier = Modifier
}

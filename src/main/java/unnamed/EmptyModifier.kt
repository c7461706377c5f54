package unnamed

import androidx.compose.ui.Modifier

/**
 * The empty modifier as some lowered UI code names it; it hands every call on to Compose's
 * [Modifier] companion.
 */
object EmptyModifier : Modifier by Modifier {
    @JvmField val instance: Modifier = Modifier
}

package unnamed

import androidx.compose.ui.Modifier

/**
 * The empty modifier under the obfuscated name the lowered UI code declares and reads it by; like
 * [ModifierCompanion] it hands every call on to Compose's [Modifier] companion.
 */
object dk4 : Modifier by Modifier {
    @JvmField val e: dk4 = this
}

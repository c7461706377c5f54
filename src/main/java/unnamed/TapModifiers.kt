package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Compose's clickable / combinedClickable for Java callers: the real members take a Role value
 * class and so have mangled names (the role is passed here untyped, as a boxed Role). [clickable] keeps the lowered call's form, whose last argument
 * marks the defaulted ones (bit 0 enabled, bit 1 the click label, bit 2 the role).
 */
object TapModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, unused: Any?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            role = if (defaults and 4 != 0) null else role as Role?,
        ) { onClick() }

    /** A click and a long click on the same area; no long click when [onLongClick] is null. */
    @JvmStatic
    fun combinedClickable(modifier: Modifier, onLongClick: (() -> Any?)?, onClick: () -> Any?): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick?.let { { it() } }) { onClick() }
}

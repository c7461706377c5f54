package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.flow.StateFlow

/** Compose calls the lowered UI code makes under this obfuscated name, handed on to the library. */
object lu8 {
    /**
     * collectAsState(): the flow's current value as composition state, updated while the caller
     * stays in the composition. Compose produces it in a mutable state, which is what the callers
     * hold it as.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun v(flow: StateFlow<Any?>): MutableState<Any?> = flow.collectAsState() as MutableState<Any?>

    /**
     * Modifier.clickable(enabled, onClickLabel, role, interactionSource, onClick); a set bit of
     * Kotlin's default mask leaves that argument at its default (1 enabled, 2 label, 4 role,
     * 8 interaction source).
     */
    @JvmStatic
    fun s(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        interactionSource: MutableInteractionSource?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier = modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role as Role?,
        interactionSource = if (mask and 8 != 0) null else interactionSource,
        onClick = onClick,
    )
}

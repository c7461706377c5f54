package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the blur switch of the system blur page (kind 0) or of the top bar settings (kind 1):
 * the shown blur effect with [enabled] in place of its on/off state.
 */
class ToggleSettingTask(
    private val store: SettingsStore2,
    private val enabled: Boolean,
    private val state: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 0 || kind == 1) { "No toggle setting of kind $kind" }
        store.setBlurEffect((state.value as GlassState).copy(enabled = enabled))
    }
}

/** Saves the top bar's blur [style] (kind 2), keeping the shown on/off state. */
class BlurStyleTask(
    private val store: SettingsStore2,
    private val style: BlurStyle,
    private val state: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 2) { "No blur style setting of kind $kind" }
        store.setBlurEffect((state.value as GlassState).copy(style = style))
    }
}

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * Compose's snapshot state builders in the lowered form the helpers call them.
 *
 * mutableStateOf keeps Compose's structural equality policy; rememberUpdatedState keeps one state
 * in the caller's slot and writes the newest value into it on every pass, as Compose's inline
 * rememberUpdatedState does.
 */
object SnapshotStates {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = mutableStateOf<Any?>(value)

    @JvmStatic
    fun derivedStateOf(calculation: () -> Any?, policy: SnapshotMutationPolicy<Any?>): State<Any?> =
        derivedStateOf(policy, calculation)

    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: Composer): State<Any?> {
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = mutableStateOf<Any?>(value)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val state = remembered as MutableState<Any?>
        state.value = value
        return state
    }
}

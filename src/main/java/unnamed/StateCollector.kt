/*
 * Holds a Compose State whose value reads from a mutable state seeded with initialValue.
 * collectValues checks whether the calling coroutine is still active, marks this collector as no
 * longer active, and passes the current value with that flag to onStateChanged.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

class StateCollector<T>(
    val flows: List<ValueSource>,
    initialValue: T,
    val transform: TransformSpec,
    registry: SourceRegistry,
    val onStateChanged: (StateValue) -> Unit,
    host: SourceHost
) : State<T> {
    val state = mutableStateOf(initialValue)
    var active = true

    override val value: T
        get() = state.value

    suspend fun collectValues() {
        // This check is made before active is cleared, so the reported flag reflects the coroutine
        // and not this object.
        val stillActive = currentCoroutineContext().isActive
        active = false
        onStateChanged(StateValue(state.value, stillActive))
    }
}

/*
 * Applies one fixed change to a shared state holder on each invocation, chosen by the action code
 * given at construction. Most codes write a constant true, false, null or label string. Codes 0
 * and 20 flip a Boolean, 10 adds one to a number, 7 cancels a held Job, and 24 returns the result
 * of DialogContentLayoutKt.d(state). Codes with no branch of their own set true.
 */
package unnamed

import kotlinx.coroutines.Job
import top.yukonga.miuix.kmp.layout.DialogContentLayoutKt

class StateUpdateAction(
    private val state: MutableStateHolder,
    private val action: Int
) : ClickAction {
    override fun invoke(): Any? {
        when (action) {
            // The cast requires a Boolean; a null or any other type makes invoke throw, as does a
            // non-Number at code 10.
            0 -> state.value = !(state.value as Boolean)
            1 -> state.value = "Audio"
            2 -> state.value = "Subtitle"
            3 -> state.value = null
            4 -> state.value = true
            5 -> state.value = false
            6 -> state.value = null
            // The nullable cast with a safe call makes a null value a no-op.
            7 -> (state.value as Job?)?.cancel()
            8 -> state.value = false
            9 -> state.value = true
            10 -> state.value = (state.value as Number).toInt() + 1
            11 -> state.value = true
            12 -> state.value = false
            13 -> state.value = false
            14 -> state.value = false
            15 -> state.value = false
            16 -> state.value = true
            17 -> state.value = false
            18 -> state.value = true
            19 -> state.value = true
            20 -> state.value = !(state.value as Boolean)
            21 -> state.value = true
            22 -> state.value = false
            23 -> state.value = true
            24 -> return DialogContentLayoutKt.d(state)
            25 -> state.value = true
            26 -> state.value = false
            27 -> state.value = true
            28 -> state.value = false
            else -> state.value = true
        }
        // Every branch except 24 returns Unit.
        return Unit
    }
}

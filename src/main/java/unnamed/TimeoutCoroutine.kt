/*
 * Three suspend helpers that each act on a PlayerController's input bus: dispatching a packed
 * delta, running a WaveformBuilder at user-input priority, or dispatching an offset with a flag.
 */
package unnamed

// Steps run on the controller's input bus.
internal suspend fun timeoutCoroutinePacked(controller: PlayerController, packed: PackedOffset): Any? {
    val value = packed.packedValue
    return InputDispatch.dispatchDelta(controller.inputBus, value)
}

internal suspend fun timeoutCoroutineInput(controller: PlayerController, timeoutMillis: Long) {
    val bus: InputBus = controller.inputBus
    val waveCoroutine = WaveformBuilder(timeoutMillis, null)
    bus.runWithPriority(DispatcherDefault.UserInput, waveCoroutine)
}

internal suspend fun timeoutCoroutineFlag(controller: PlayerController, timeoutMillis: Long, flag: Boolean) {
    val bus: InputBus = controller.inputBus
    bus.dispatchOffset(timeoutMillis, flag)
}

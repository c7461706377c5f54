package unnamed

import kotlin.math.abs

/**
 * Waits for a first press, then follows the pointer events. While at least two pointers
 * are pressed it consumes the changes and reports the zoom factor, the pan and the bounds
 * size to the listener. Returns once no pointer is pressed any more.
 */
suspend fun normalizeLevels(
    scope: DensityContinuation,
    gate: DragConfig,
    listener: MutableStateHolder,
) {
    PointerAwaits.awaitDown(scope, 2)
    // Once a two-pointer step has run, changes from the last pointer still pressed are also
    // consumed until all pointers are up.
    var z = false
    gate.inProgress = false
    while (true) {
        val events = scope.requestMain().changes
        val active = events.filter { it.pressed }
        when {
            // The only exit: no pointer is pressed.
            active.isEmpty() -> break
            active.size < 2 -> {
                if (z) events.forEach { it.consume() }
            }
            else -> {
                gate.inProgress = true
                events.forEach { it.consume() }

                val h0 = CollectionUtils2.centroid(active, true)
                val h1 = CollectionUtils2.centroid(active, false)
                val g0 = CollectionUtils2.centroidSize(active, h0, true)
                val g1 = CollectionUtils2.centroidSize(active, h1, false)
                // Zoom is the ratio of the new to the old spread, e.g. 50 to 60 gives 1.2. A zero
                // old spread gives 1 instead of dividing by zero.
                val newLevel = if (g0 > 0f) g1 / g0 else 1f
                val d = Offsets.minus(h1, h0)
                // The pan is packed as float bits, x in the high 32 bits and y in the low 32.
                val dx = java.lang.Float.intBitsToFloat((d shr 32).toInt())
                val dy = java.lang.Float.intBitsToFloat((d and 0xFFFFFFFFL).toInt())
                // The listener is skipped unless zoom moved by more than 0.001 or pan by more than
                // 0.1 on either axis.
                if (abs(newLevel - 1f) > 0.001f || abs(dx) > 0.1f || abs(dy) > 0.1f) {
                    val fn = listener.value as ComposableFunction4
                    val owner = (scope as PointerHandlerCoroutine).owner
                    fn.invoke(
                        newLevel,
                        dx, dy,
                        (owner.boundsSize shr 32).toInt().toFloat(),
                        (owner.boundsSize and 0xFFFFFFFFL).toInt().toFloat(),
                    )
                }
                z = true
            }
        }
    }
}

/*
 * ThrottledEmitter turns frequent emit calls into at most one onEvent call per interval. A
 * collector launched in the given scope runs onEvent for each event. ElementMarks builds bit masks
 * with one bit per descriptor element. Bits past the element count start out set.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

class ThrottledEmitter(
    scope: CoroutineScope,
    private val onEvent: () -> Unit,
) {

    /**
     * With one extra slot, tryEmit does not suspend. When the slot is full and the collector is
     * busy, tryEmit returns false and the event is dropped.
     */
    private val _events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val lastMs = AtomicLong(0)
    var minIntervalMs = 50L

    init {
        scope.launch {
            _events.collect { onEvent() }
        }
    }

    fun emit() {
        val now = System.currentTimeMillis()
        // lastMs starts at 0, so the first call passes. With the default of 50, after a pass at
        // 1000, a call at 1030 is ignored and one at 1050 passes.
        if (now - lastMs.get() < minIntervalMs) return
        lastMs.set(now)
        _events.tryEmit(Unit)
    }
}

class ElementMarks(
    val descriptor: SerialDescriptor,
    val readCallback: (SerialDescriptor, Int) -> Boolean,
) {
    var lowerMarks: Long
    val highMarks: LongArray

    init {
        val elementsCount = descriptor.elementsCount
        // For 10 elements, -1L shl 10 sets bits 10 to 63. For exactly 64 elements no bit is spare,
        // so the mask is 0.
        if (elementsCount <= 64) {
            // Bits beyond the element count are pre-marked.
            lowerMarks = if (elementsCount != 64) -1L shl elementsCount else 0L
            highMarks = EMPTY_HIGH_MARKS
        } else {
            lowerMarks = 0L
            // For 100 elements, 99 ushr 6 gives one slot. 100 and 0x3f is 36, so marks[0] is -1L
            // shl 100, which Kotlin shifts by 36 (the low six bits), leaving bits 36 and up set.
            var size = (elementsCount - 1) ushr 6
            val marks = LongArray(size)
            if (elementsCount and 0x3f != 0) {
                size--
                marks[size] = -1L shl elementsCount
            }
            highMarks = marks
        }
    }

    companion object {
        val EMPTY_HIGH_MARKS = LongArray(0)
    }
}

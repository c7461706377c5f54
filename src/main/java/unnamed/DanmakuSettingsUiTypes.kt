package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.customview.poolingcontainer.PoolingContainerListener
import okio.ByteString

// Types of DanmakuSettingsUi's non-UI helpers (the option trie, the velocity samples, the pooling
// container listeners, the field set); no other file names them.

/**
 * One option of an option trie: its bytes (an okio ByteString), compared and sorted as the
 * ByteString is.
 */
class PackedOffsetLike(@JvmField val bytes: ByteString) : Comparable<PackedOffsetLike> {
    fun size(): Int = bytes.size

    fun byteAt(index: Int): Byte = bytes[index]

    /** Whether byteCount bytes from offset equal other's first byteCount bytes. */
    fun rangeEquals(offset: Int, other: PackedOffsetLike, byteCount: Int): Boolean =
        bytes.rangeEquals(offset, other.bytes, 0, byteCount)

    override fun compareTo(other: PackedOffsetLike): Int = bytes.compareTo(other.bytes)

    override fun equals(other: Any?): Boolean = other is PackedOffsetLike && other.bytes == bytes

    override fun hashCode(): Int = bytes.hashCode()

    override fun toString(): String = bytes.toString()
}

/** A built option table: the options in the caller's order and the trie that selects among them. */
class PackedOptions(@JvmField val options: Array<PackedOffsetLike>, @JvmField val trie: IntArray)

/** A read-only collection view of an array (isVarargs: the array came from a vararg and is not copied on toArray). */
class ArrayWrapper(private val values: Array<out Any?>, private val isVarargs: Boolean) : AbstractCollection<Any?>() {
    override val size: Int get() = values.size

    override fun iterator(): Iterator<Any?> = values.iterator()

    override fun contains(element: Any?): Boolean = values.contains(element)
}

/**
 * A set of message fields: the field map and its count; EMPTY is the shared set with no fields.
 */
class FieldSet(@JvmField val fields: FieldMap) {
    fun size(): Int = fields.size

    companion object {
        @JvmField
        val EMPTY: FieldSet = FieldSet(FieldMap().also { it.makeImmutable() })
    }
}

/** The fields of a FieldSet by number; makeImmutable freezes it (later writes throw). */
class FieldMap : java.util.TreeMap<Any?, Any?>() {
    var isImmutable: Boolean = false
        private set

    fun makeImmutable() {
        isImmutable = true
    }

    override fun put(key: Any?, value: Any?): Any? {
        if (isImmutable) throw UnsupportedOperationException()
        return super.put(key, value)
    }
}

/** The pointer samples a velocity tracker keeps: one ring per axis and the last move's time. */
class VelocityTrackerState(@JvmField val trackerData: TrackerData = TrackerData())

class TrackerData(
    @JvmField val xTracker: TimedBuffer = TimedBuffer(),
    @JvmField val yTracker: TimedBuffer = TimedBuffer(),
) {
    @JvmField var lastMoveTime: Long = 0L

    /** Records position (a packed Offset) at timeMillis on both axes. */
    fun addPosition(timeMillis: Long, position: Long) {
        val offset = Offset(position)
        xTracker.add(timeMillis, offset.x)
        yTracker.add(timeMillis, offset.y)
    }
}

/** One axis's last samples (time, value), a ring of 20 written at index. */
class TimedBuffer(@JvmField val samples: Array<Any?> = arrayOfNulls(20)) {
    @JvmField var index: Int = 0

    fun add(timeMillis: Long, value: Float) {
        samples[index] = Pair(timeMillis, value)
        index = (index + 1) % samples.size
    }
}

/** Pointer-change reads the velocity helper makes. */
object PointerEventUtils {
    /** A pointer that went down with this change (consumed or not): the gesture starts over. */
    @JvmStatic
    fun isReset(change: PointerInputChange): Boolean = change.changedToDownIgnoreConsumed()

    /** A pointer that went up with this change (consumed or not). */
    @JvmStatic
    fun isPaused(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()

    /** The change's position as a packed Offset. */
    @JvmStatic
    fun position(change: PointerInputChange): Long = change.position.packedValue

    /** A historical sample's position as a packed Offset. */
    @JvmStatic
    fun position(change: HistoricalChange): Long = change.position.packedValue
}

/** Offset arithmetic on packed Offsets. */
object OffsetMath {
    @JvmStatic
    fun plus(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue
}

/** A view's pooling-container listeners, kept in its tag. */
class PoolingContainerHolder {
    @JvmField val listeners: java.util.ArrayList<PoolingListener> = java.util.ArrayList()
}

/** One registered pooling-container listener. */
class PoolingListener(@JvmField val callback: PoolingContainerListener)

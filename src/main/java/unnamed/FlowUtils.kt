package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending as roomPerformSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * The DAOs' calls into Room (DBUtil), the JSON body builder's puts, the painter modifier and the
 * media info panel's labels, under the names the callers use.
 */
object FlowUtils {
    /** Room's performSuspending(db, isReadOnly, inTransaction, block): runs block on a connection. */
    @JvmStatic
    suspend fun <R> performSuspending(
        block: (SQLiteConnection) -> R,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): R = roomPerformSuspending(db, isReadOnly, inTransaction, block)

    /**
     * The same for Java DAOs, which pass their continuation first: the result, or
     * COROUTINE_SUSPENDED while the block runs.
     */
    @JvmStatic
    fun <R> performSuspending(
        continuation: Continuation<R>,
        block: (SQLiteConnection) -> R,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): Any? = suspend { roomPerformSuspending(db, isReadOnly, inTransaction, block) }
        .startCoroutineUninterceptedOrReturn(continuation)

    /** A read: performSuspending with the caller's flags (read-only, no transaction). */
    @JvmStatic
    suspend fun <R> runQuery(
        block: (SQLiteConnection) -> R,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): R = roomPerformSuspending(db, isReadOnly, inTransaction, block)

    /** A write: performSuspending with the caller's flags (writable, in a transaction). */
    @JvmStatic
    suspend fun <R> runInTransaction(
        block: (SQLiteConnection) -> R,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): R = roomPerformSuspending(db, isReadOnly, inTransaction, block)

    /** JsonObjectBuilder.put(key, String?). */
    @JvmStatic
    fun putString(builder: JsonObjectBuilder, key: String, value: String?) {
        builder.put(key, value)
    }

    /** JsonObjectBuilder.put(key, Number?). */
    @JvmStatic
    fun putNumber(builder: JsonObjectBuilder, key: String, value: Number?) {
        builder.put(key, value)
    }

    /** Grouping.eachCount(): how many elements fall under each key. */
    @JvmStatic
    fun groupingCount(grouping: Grouping<Any?, Any?>): Map<Any?, Int> = grouping.eachCount()

    /**
     * Modifier.paint with Kotlin's default mask: bit 1 sizeToIntrinsics, bit 2 alignment and
     * bit 4 alpha take their defaults (true, Center, DefaultAlpha).
     */
    @JvmStatic
    fun paint(
        modifier: Modifier,
        painter: Painter,
        alignment: Alignment?,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        defaults: Int,
    ): Modifier = modifier.paint(
        painter,
        sizeToIntrinsics = true,
        alignment = if (defaults and 4 != 0 || alignment == null) Alignment.Center else alignment,
        contentScale = contentScale,
        alpha = if (defaults and 16 != 0) DefaultAlpha else alpha,
        colorFilter = colorFilter,
    )

    /**
     * The media info panel's label for a stream type (the servers' "Video", "Audio", "Subtitle",
     * any case); another type is shown as the server gives it.
     */
    @JvmStatic
    fun describeType(type: String): String = when {
        type.equals("Video", ignoreCase = true) -> "视频"
        type.equals("Audio", ignoreCase = true) -> "音频"
        type.equals("Subtitle", ignoreCase = true) -> "字幕"
        else -> type
    }

    /** The media info panel's channel label: mono, stereo, 5.1 and 7.1 by name, else the count. */
    @JvmStatic
    fun formatChannels(channels: Int): String = when (channels) {
        1 -> "单声道"
        2 -> "立体声"
        6 -> "5.1"
        8 -> "7.1"
        else -> "$channels 声道"
    }
}

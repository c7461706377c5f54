/*
 * Gathers stateless static helpers. The offset helpers store two floats in one Long: x's raw bits
 * go in the high 32 bits and y's in the low 32 bits. Every offset operation unpacks with
 * getOffsetX and getOffsetY, does plain float arithmetic, then repacks with packOffset. The object
 * also holds range coercion that rejects empty ranges, a suspend result wrapper, whole-reader text
 * reading, a StrictMode-relaxed call runner, a version-name lookup and a table from source id to
 * discover filters.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import android.content.Context
import android.os.StrictMode
import java.io.EOFException
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import unnamed.MiuixLoweredCalls as SurfaceKt
import unnamed.MiuixLoweredCalls as TextFieldKt
import unnamed.MiuixLoweredCalls as TextKt
import unnamed.MiuixLoweredCalls as TopAppBarKt
import unnamed.MiuixLoweredCalls as OverlayDialogKt
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape
import unnamed.MiuixThemeValues as MiuixTheme
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/** Math and clamping helpers under the name their callers use. */
object MathUtils {

const val DEFAULT_FLAGS = 0

const val DEFAULT_MODE = 0

/**
 * Both arguments are first floored at zero, and f is capped at f1. The result is then negated, so
 * f=5, f1=3 gives -3, and f=-2 gives 0. A zero result is returned as 0.0f rather than negated, so
 * the sign of zero stays positive.
 */
@JvmStatic
fun negativeClamped(f: Float, f1: Float): Float {
    var f = f
    var f1 = f1
    if (f < 0.0f) {
        f = 0.0f
    }
    if (f1 < 0.0f) {
        f1 = 0.0f
    }
    if (f > f1) {
        f = f1
    }
    return if (f == 0.0f) 0.0f else -f
}

@JvmStatic
fun packOffset(x: Float, y: Float): Long {
    // y is masked to its low 32 bits because Int.toLong sign-extends. For a negative y such as
    // -1f, whose bits are 0xBF800000, the extended ones would otherwise overwrite x in the high
    // half.
    val xBits = x.toRawBits().toLong()
    return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
}

@JvmStatic
fun getOffsetX(l: Long): Float {
    // An arithmetic shift is harmless here because toInt keeps only the low 32 bits, which are
    // exactly x's bits.
    return Float.fromBits((l shr 32).toInt())
}

@JvmStatic
fun getOffsetY(l: Long): Float {
    return Float.fromBits((l and 0xffffffffL).toInt())
}

@JvmStatic
fun minusOffset(l: Long, l2: Long): Long {
    return packOffset(getOffsetX(l) - getOffsetX(l2), getOffsetY(l) - getOffsetY(l2))
}

@JvmStatic
fun plusOffset(l: Long, l2: Long): Long {
    val x = getOffsetX(l)
    val sumX = getOffsetX(l2) + x
    val y = getOffsetY(l)
    return packOffset(sumX, getOffsetY(l2) + y)
}

/**
 * Division follows IEEE float rules, so a zero divisor yields Infinity or NaN components instead
 * of throwing.
 */
@JvmStatic
fun divideOffset(offset: Long, offset2: Float): Long {
    return packOffset(
        getOffsetX(offset) / offset2,
        getOffsetY(offset) / offset2
    )
}

@JvmStatic
fun timesOffset(offset: Long, factor: Float): Long {
    return packOffset(getOffsetX(offset) * factor, getOffsetY(offset) * factor)
}

/**
 * Gives the same result as divideOffset(l, 2f), with the unpacking and packing written inline.
 */
@JvmStatic
fun halveOffset(l: Long): Long {
    val x = Float.fromBits((l shr 32).toInt()) / 2.0f
    val y = Float.fromBits((l and 0xffffffffL).toInt()) / 2.0f
    val xBits = x.toRawBits().toLong()
    return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
}

/**
 * Computes the Euclidean length sqrt(x*x + y*y) in float, then takes the square root in double.
 * For example, the offset (3, 4) gives 5.
 */
@JvmStatic
fun getVectorLength(l: Long): Float {
    val x = getOffsetX(l)
    val xSquared = getOffsetX(l) * x
    val y = getOffsetY(l)
    return Math.sqrt((getOffsetY(l) * y + xSquared).toDouble()).toFloat()
}

/**
 * Returns x1*x2 + y1*y2. The result is zero when the two offsets are perpendicular, such as (1, 0)
 * and (0, 1).
 */
@JvmStatic
fun dotProduct(l: Long, l2: Long): Float {
    val x = getOffsetX(l)
    val productX = getOffsetX(l2) * x
    val y = getOffsetY(l)
    return getOffsetY(l2) * y + productX
}

/**
 * Both bounds are inclusive. An inverted range throws IllegalArgumentException before the value is
 * examined, so coerceInInt(5, 3, 1) throws even though 5 lies outside either way. The Double,
 * Float and Long versions below follow the same rule.
 */
@JvmStatic
fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

/**
 * Sets only a lower bound, so there is no empty-range check to fail.
 */
@JvmStatic
fun coerceAtLeastInt(value: Int, minimumValue: Int): Int {
    return if (value < minimumValue) minimumValue else value
}

@JvmStatic
fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

@JvmStatic
fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    } else if (value < minimumValue) {
        return minimumValue
    } else {
        return if (value > maximumValue) maximumValue else value
    }
}

@JvmStatic
fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    } else if (value < minimumValue) {
        return minimumValue
    } else {
        return if (value > maximumValue) maximumValue else value
    }
}

suspend fun runCatchingSuspend(block: suspend () -> Any?): Result<Any?> {
    return try {
        Result.success(block())
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

@Throws(IOException::class)
@JvmStatic
fun readAllText(reader: Reader): String {
    val stringWriter: StringWriter = StringWriter()
    // Reads in 8192-char chunks until read returns -1. A zero-length read just loops again. The
    // reader is not closed here.
    val cArr: CharArray = CharArray(8192)
    var read: Int = reader.read(cArr)
    while (read >= 0) {
        stringWriter.write(cArr, 0, read)
        read = reader.read(cArr)
    }
    return stringWriter.toString()
}

@JvmStatic
fun runWithLaxStrictMode(callable: Callable<*>): Any? {
    // The current policy is captured first so that the finally block puts it back even when the
    // callable throws. The callable's result, or its exception, passes through unchanged.
    val threadPolicy: StrictMode.ThreadPolicy = StrictMode.getThreadPolicy()
    return try {
        val threadPolicy2: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.LAX
        StrictMode.setThreadPolicy(threadPolicy2)
        callable.call()
    } finally {
        StrictMode.setThreadPolicy(threadPolicy)
    }
}

/** Kotlin's coerceIn: value limited to [minimumValue, maximumValue]. */
@JvmStatic fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
@JvmStatic fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
@JvmStatic fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long = value.coerceIn(minimumValue, maximumValue)

/** value limited to [minimumValue, maximumValue]. */
@JvmStatic fun clamp(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

/** Kotlin's roundToInt / roundToLong (ties round up; NaN throws). */
@JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
@JvmStatic fun roundToLong(value: Double): Long = value.roundToLong()

@JvmStatic
fun getAppVersionName(): String {
    var str: String?
    try {
        // A missing context throws inside the try, so the catch turns it into the same "unknown"
        // result as any lookup failure.
        val context: Context = DescriptorBuilder.appContext
            ?: throw IllegalStateException("StreamaAppContext \u672a\u521d\u59cb\u5316\uff0c\u8bf7\u5728 Application.onCreate() \u4e2d\u8c03\u7528 StreamaAppContext.init(this)")
        str = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Throwable) {
        str = null
    }
    // A null or blank versionName also falls back to "unknown".
    return if (str == null || str.isBlank()) "unknown" else str
}

@JvmStatic
fun getVisibleFilters(sourceId: String, mediaType: TmdbMediaType): Set<DiscoverFilter> {
    val company = DiscoverFilter.Company
    val genre = DiscoverFilter.Genre
    val region = DiscoverFilter.Region
    val provider = DiscoverFilter.Provider
    val mediaTypeFilter = DiscoverFilter.MediaType
    when (sourceId) {
        "tmdb:popular" -> return setOf(mediaTypeFilter)
        "tmdb:now-playing" -> return buildSet {
            add(mediaTypeFilter)
            if (mediaType == TmdbMediaType.Tv) {
                add(DiscoverFilter.TvAiringMode)
            }
        }
        "tmdb:company" -> return setOf(mediaTypeFilter, company)
        "tmdb:top-rated" -> return setOf(mediaTypeFilter)
        "tmdb:trending" -> return setOf(mediaTypeFilter, DiscoverFilter.TimeWindow)
        "tmdb:genre" -> return setOf(mediaTypeFilter, genre)
        "tmdb:provider" -> return setOf(mediaTypeFilter, provider, region)
    }
    return setOf(
        mediaTypeFilter, DiscoverFilter.Sort, genre,
        provider, company,
        DiscoverFilter.Year, region, DiscoverFilter.MinimumRating, DiscoverFilter.MinimumVotes, DiscoverFilter.DateRange
    )
}
}

package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.lang.reflect.Method
import java.util.concurrent.Executor

/**
 * Kotlin's String.toDoubleOrNull under the name the Java callers read it by.
 */
object DoubleParsingKt {
    /** Null for text that is not a valid Double, as Kotlin's toDoubleOrNull. */
    @JvmStatic
    fun toDoubleOrNull(text: String): Double? = text.toDoubleOrNull()
}

/**
 * Platform trace counters; the caller checks for API 29 first.
 */
object TraceCompat {
    @JvmStatic
    fun setCounter(value: Long, name: String) {
        android.os.Trace.setCounter(name, value)
    }
}

/**
 * The Android SDK level read by reflection, or null when not running on Android.
 */
object ApiLevel {
    @JvmField
    val value: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }
}

/**
 * Throwable.addSuppressed found by reflection, for runtimes that may lack it.
 */
object SuppressedCompat {
    @JvmField
    val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
    }
}

/**
 * Orders values by each selector in turn; the first selector whose results differ decides, and
 * null sorts first.
 */
class CombinedCallback(
    private val selectors: Array<out (Any?) -> Any?>,
    private val kind: Int,
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        for (selector in selectors) {
            @Suppress("UNCHECKED_CAST")
            val diff = compareValues(selector(a) as Comparable<Any>?, selector(b) as Comparable<Any>?)
            if (diff != 0) {
                return diff
            }
        }
        return 0
    }
}

/**
 * Runs each task at once on the calling thread.
 */
enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String = "DirectExecutor"
}

/** The first commit's FutureResumeRunnable, under the name SharedHelpers.awaitFuture calls it by. */
typealias ResumeOnComplete = FutureResumeRunnable

/** The future FutureResumeRunnable waits on: Guava's ListenableFuture. */
typealias ObservedFuture = ListenableFuture<Any?>

/** Guava's Uninterruptibles, under the name FutureResumeRunnable reads the result through. */
typealias FutureResults = com.google.common.util.concurrent.Uninterruptibles

/**
 * Cancels future when the awaiting coroutine is cancelled, without interrupting it.
 */
class CancelFuture(private val future: ListenableFuture<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}

/**
 * A named key template: the type URL of the key type it makes.
 */
class KeyTemplate(@JvmField val typeUrl: Any?)

/**
 * The key templates known by name. Readers and writers synchronize on this class.
 */
object KeyTemplateRegistry {
    @JvmField
    val templates: MutableMap<String, KeyTemplate> = HashMap()
}

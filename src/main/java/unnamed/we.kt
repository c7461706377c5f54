package unnamed

import kotlin.LazyThreadSafetyMode

/** Kotlin's lazy under the obfuscated name some lowered code calls it by. */
object we {
    /** lazy(mode, initializer) */
    @JvmStatic fun <T> M(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}

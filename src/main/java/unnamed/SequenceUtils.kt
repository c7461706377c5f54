package unnamed

/** Kotlin's sequence operations for Java callers. */
object SequenceUtils {
    @JvmStatic
    fun <T> toList(sequence: Sequence<T>): List<T> = sequence.toList()

    /** Lazily maps every element, leaving out those mapped to null. */
    @JvmStatic
    fun <T, R : Any> mapNotNull(sequence: Sequence<T>, transform: (T) -> R?): Sequence<R> = sequence.mapNotNull(transform)
}

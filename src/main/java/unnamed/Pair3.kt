package unnamed

/**
 * Two values held together, read as the public fields first and second (Kotlin's Pair in the shape
 * its Java callers read). Equal when both values are equal.
 */
class Pair3<out A, out B>(@JvmField val first: A, @JvmField val second: B) : java.io.Serializable {

    operator fun component1(): A = first

    operator fun component2(): B = second

    override fun equals(other: Any?): Boolean =
        other is Pair3<*, *> && first == other.first && second == other.second

    override fun hashCode(): Int = (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)

    override fun toString(): String = "($first, $second)"
}

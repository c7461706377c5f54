package unnamed

/**
 * A length in dp held as an object (Compose's Dp in its boxed form), with the float comparisons the
 * lowered code calls on raw dp values. Two lengths are equal when their floats compare equal, so
 * NaN (an unspecified length) equals NaN.
 */
class FloatUtils(@JvmField val value: Float) : Comparable<FloatUtils> {

    override fun compareTo(other: FloatUtils): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean = other is FloatUtils && value.compareTo(other.value) == 0

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = format(value)

    companion object {

        @JvmStatic
        fun compare(first: Float, second: Float): Int = first.compareTo(second)

        @JvmStatic
        fun compareFloat(first: Float, second: Float): Int = first.compareTo(second)

        @JvmStatic
        fun equalFloats(first: Float, second: Float): Boolean = first.compareTo(second) == 0

        @JvmStatic
        fun isSameFloat(first: Float, second: Float): Boolean = first.compareTo(second) == 0

        @JvmStatic
        fun approxEquals(first: Float, second: Float): Boolean = first.compareTo(second) == 0

        @JvmStatic
        fun areEqual(first: Float, second: Float): Boolean = first.compareTo(second) == 0

        /** "12.0.dp", or "Dp.Unspecified" for NaN. */
        @JvmStatic
        fun format(value: Float): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
    }
}

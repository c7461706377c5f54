package unnamed

import com.google.common.collect.ImmutableMap

/**
 * Builds the generated graph's immutable maps (Guava's RegularImmutableMap.create) from keys and
 * values alternating in one array; the builder argument is unused and may be null.
 */
object ObjectArrays {
    @JvmStatic
    fun create(size: Int, alternatingKeysAndValues: Array<Any?>, builder: Any?): Map<Any, Any> {
        val map = ImmutableMap.builderWithExpectedSize<Any, Any>(size)
        for (index in 0 until size) {
            map.put(alternatingKeysAndValues[2 * index]!!, alternatingKeysAndValues[2 * index + 1]!!)
        }
        return map.buildOrThrow()
    }
}

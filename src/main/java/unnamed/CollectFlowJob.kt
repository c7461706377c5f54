package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Flow 收集 Job。
 *
 * 职责：
 * - 收集 Flow 值并写入 MutableState
 */

/**
 * 收集 Flow 值并写入 MutableStateSink。
 */
suspend fun Flow<*>.collectIntoSink(collector: DelegatingScopedState) {
    // This cast only widens the element type, so it cannot fail at runtime.
    @Suppress("UNCHECKED_CAST")
    val typedFlow = this as Flow<Any?>
    // Suspends until the flow completes. The sink here uses mode 0; the alternate collector passes
    // 2.
    typedFlow.collect(MutableStateSink(collector, 0))
}

/**
 * 收集另一类 Flow 值并写入 MutableStateSink。
 */
suspend fun Flow<*>.collectIntoSinkAlternate(collector: DelegatingScopedState) {
    @Suppress("UNCHECKED_CAST")
    val typedFlow = this as Flow<Any?>
    typedFlow.collect(MutableStateSink(collector, 2))
}

package unnamed

import kotlinx.coroutines.flow.first

/**
 * 等待首个状态 Job。
 *
 * 职责：
 * - 收集 loadingView 的第一个非 null 状态
 */

/**
 * 等待 loadingView 发出第一个非 null 值。
 */
suspend fun awaitFirstState(): Any? {
    // Null emissions are skipped. Throws NoSuchElementException if the flow completes first.
    return LoadingFlags.loadingView.first { it != null }
}

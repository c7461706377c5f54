/*
 * Shared top-level defaults, plus two helpers: one runs a suspend block in its own coroutine
 * scope, and the other appends a ChainedAction to a Modifier chain.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.coroutineScope

val defaultPolicy = Policy(2)

val sharedCache = CacheHolder(CacheStore(16))

/** 在新的协程作用域中运行 block；以 CompletionSignal 结束时静默返回。 */
suspend fun <T> runSafely(provider: () -> T, block: suspend (T) -> Unit) {
    try {
        // provider is called inside the scope, so a CompletionSignal thrown by provider is
        // swallowed just like one thrown by block. Any other exception propagates.
        coroutineScope { block(provider()) }
    } catch (ex: CompletionSignal) {
        // 视为正常结束
    }
}

fun sequenceSteps(
    parent: Modifier,
    command: DragState,
    scopeProvider: Boolean,
    startProgress: FloatSpringAnimator,
): Modifier = parent.then(ChainedAction(command, scopeProvider, startProgress))

/*
 * A suspending extension that hands its receiver, the scope, the source and all four callbacks
 * unchanged to ItemsLoader.load.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun MainRequestSource.runItemsLoad(
    scope: CoroutineScope,
    source: SuspendAction,
    onItems: Function1<Any?, Any?>,
    onError: Function1<Any?, Any?>,
    onFinish: Function3<Any?, Any?, Any?, Any?>,
    fetchBus: Function1<Any?, Any?>,
) {
    ItemsLoader.load(this, scope, source, onItems, onError, onFinish, fetchBus)
}

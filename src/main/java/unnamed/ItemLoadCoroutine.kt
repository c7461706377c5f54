/*
 * Emits an event built around a server session view to the repository's subscriber, with the event
 * type chosen by variant; with no subscriber nothing is emitted.
 */
package unnamed

class ItemLoadCoroutine(
    val repository: ServerRepository,
    val view: ServerSessionView,
    val variant: Int,
) {
    public suspend fun run(): Unit {
        val subscriber: Subscriber = repository.subscriber ?: return
        // variants 0 and 1 emit the same refresh event
        when (variant) {
            0, 1 -> subscriber.emit(ServerSessionRefreshEvent(view))
            2 -> subscriber.emit(view)
            else -> subscriber.emit(ServerSessionViewEvent(view))
        }
    }
}

package unnamed

// Syncs the change tracker before a write transaction and refreshes it once no transaction is open anymore.
suspend fun <T> ResultLoader.retryOnCondition(
    retryCondition: Key,
    retryBlock: suspend () -> T,
    variant: Int
): T {
    val type = TransactionType.IMMEDIATE
    if (!inTransaction()) {
        // Waits only when no transaction is open yet, so a call nested inside an enclosing
        // transaction skips the wait.
        retryCondition.tracker.awaitSignal()
    }
    val result = load(
        type,
        when (variant) {
            0 -> RetryBlock(0, retryBlock, null)
            else -> RetryBlock(1, retryBlock, null)
        }
    )
    // Checked again after load, so the hooks are dispatched only when no transaction is open
    // anymore.
    if (!inTransaction()) {
        val tracker = retryCondition.tracker
        tracker.dispatcher.dispatch(tracker.scheduledHook, tracker.completedHook)
    }
    return result
}

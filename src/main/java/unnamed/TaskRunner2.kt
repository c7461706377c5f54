/*
 * Runs one of eleven tasks chosen by an integer index, casting the untyped argument to the type
 * that task needs. A mismatched argument throws ClassCastException. Only index 10 returns a
 * result; every other index returns Unit. Any index outside 0..10, negatives included, goes to
 * runCollector.
 */
package unnamed

private suspend fun runTaskRunner(
    indexOrAtEnd: Int,
    testLooperAdvancements: Any
): Any? {
    when (indexOrAtEnd) {
        0 -> runLoop(testLooperAdvancements as NetworkRepository)
        1 -> (testLooperAdvancements as PageCacheStore).refresh()
        2 -> (testLooperAdvancements as BackupSource).load()
        3 -> (testLooperAdvancements as PageCache).load()
        // Runs the same clearTable work as runLoop, but against the Store dao's database instead
        // of a config key.
        4 -> runDatabaseWork(
            { connection -> connection.clearTable() },
            (testLooperAdvancements as Store).dao.database,
            false,
            true
        )
        5 -> (testLooperAdvancements as ContinueWatchingCache).clearCache()
        6 -> (testLooperAdvancements as TraktCacheRepository).clearAll()
        7 -> (testLooperAdvancements as PagingHost).offer(0, 0)
        8 -> {
            val controller = testLooperAdvancements as DragController
            // settle is called inside the drag block, so it runs at Default scroll priority.
            controller.drag(ScrollPriority.Default) {
                controller.settle()
            }
        }
        9 -> (testLooperAdvancements as RequestLimiter).delay(0)
        10 -> return runAddonSync(testLooperAdvancements as AddonSyncManager)
        else -> runCollector(testLooperAdvancements as ExpiringCache)
    }
    return Unit
}

private suspend fun runLoop(optimisticUpdateCompleter: NetworkRepository) {
    val key = optimisticUpdateCompleter.config.key
    runDatabaseWork({ connection -> connection.clearTable() }, key, false, true)
}

private suspend fun runAddonSync(
    addonSyncManager: AddonSyncManager
): Any? {
    val dao = addonSyncManager.addonRepository.dao
    // The readAll result is returned unchanged as the value of case 10.
    return runDatabaseWork({ connection -> dao.readAll(connection) }, dao.database, true, false)
}

private suspend fun runCollector(testLooperAdvancements: ExpiringCache) {
    // The snapshot is taken only after awaitReady resumes. If the snapshot or version is null,
    // process is skipped, but settled is still set to true.
    testLooperAdvancements.awaitReady()
    testLooperAdvancements.snapshot()
        ?.let { (key, duration) ->
            testLooperAdvancements.version?.process(key, duration.value)
        }
    testLooperAdvancements.settled = true
}

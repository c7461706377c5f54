/*
 * Key 0 runs QueryBlock(label, 3) in a database transaction, and any other key passes the label to
 * the repository's update.
 */
package unnamed

public suspend fun FetchCoroutine2(target: HotViewModel, label: String, primaryKey: Int) {
    val spec = primaryKey
    val scope = target
    val content = label
    when (spec) {
        0 -> CoroutineUtils.runInTransaction(QueryBlock(content, 3), scope.userRepository.dao.database, false, true)
        else -> scope.userRepository.update(content)
    }
    return
}

/*
 * Puts three unrelated suspend bodies behind one function type. Each public constructor fixes
 * variant and stores its arguments in the shared source, firstArg, secondArg and scope slots.
 * invoke casts those slots back to the types that constructor used. Only variants 0 and 1 read the
 * parameter p1, and variant 2 ignores it.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.feature.danmaku.data.dto.CommentItem
import com.lantatro.streama.feature.danmaku.data.dto.CommentResponse
import com.lantatro.streama.feature.danmaku.data.dto.DanmakuSegmentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Runs one of three suspend blocks, selected by variant:
// 0 = connection/transaction dispatch, 1 = segment comment fetch, 2 = Emby item follow-up.
class DanmakuFetchContinuation private constructor(
  val variant: Int,
  val useFileMatch: Boolean,
  val source: Any?,
  val firstArg: Any?,
  val secondArg: Any?,
  val scope: Any?,
) : suspend (Any?) -> Any? {

  /**
   * Variant 1 keeps the repository in source and sourceName and mode in firstArg and secondArg,
   * and leaves scope null.
   */
  constructor(
    repository: DanmakuRepository,
    sourceName: String,
    mode: String,
    useFileMatch: Boolean,
  ) : this(1, useFileMatch, repository, sourceName, mode, null)

  constructor(
    useFileMatch: Boolean,
    database: DatabaseHandle,
    block: DispatchingFunctionLambda,
  ) : this(0, useFileMatch, null, database, block, null)

  /**
   * Variant 2 keeps the job in source and the holder in scope, so invoke can wait on the job
   * before it uses the item and record.
   */
  constructor(
    matchingJob: Job,
    scope: ApiContextHolder,
    item: EmbyItemDto,
    result: ItemRecord,
    useFileMatch: Boolean,
  ) : this(2, useFileMatch, matchingJob, item, result, scope)

  /**
   * Every variant other than 0 and 1 takes the Emby path.
   */
  override suspend fun invoke(p1: Any?): Any? = when (variant) {
    0 -> runDispatch(p1 as Key, firstArg as DatabaseHandle, secondArg as DispatchingFunctionLambda)
    1 -> (source as DanmakuRepository).runSegments(p1 as DanmakuSegmentItem, firstArg as String, secondArg as String, useFileMatch)
    else -> runEmby(source as Job, scope as ApiContextHolder, firstArg as EmbyItemDto, secondArg as ItemRecord)
  }

  private suspend fun runDispatch(key: Key, database: DatabaseHandle, block: DispatchingFunctionLambda): Any? {
    // Without file matching, the key serves as a connection source and the block runs on its
    // connection, with no transaction and no tracker calls.
    if (!useFileMatch) {
      return block.invoke((key as ConnectionSource).provide())
    }
    val mode = TransactionMode.IMMEDIATE
    // The tracker sync before the transaction and the refresh after it happen only when the key is
    // not already inside a transaction.
    if (!key.inTransaction()) {
      database.tracker().sync()
    }
    val result = key.withTransaction(mode, TransactionBodyLambda(4, block, null))
    if (!key.inTransaction()) {
      val tracker = database.tracker()
      tracker.refresher.refresh(tracker.onScheduled, tracker.onCompleted)
    }
    return result
  }

  // runSegments (variant 1's body) moved to DanmakuRepository.runSegments.

  private suspend fun runEmby(
    matchingJob: Job,
    scope: ApiContextHolder,
    source: EmbyItemDto,
    result: ItemRecord,
  ): Any {
    // Playback restore starts only after the matching job finishes, and the type test ignores
    // case, so "series" also counts as a series.
    matchingJob.join()
    val isSeries = source.type.equals("Series", ignoreCase = true)
    val itemId = source.id
    // An item with no id skips the restore and still returns Unit.
    if (itemId != null) {
      coroutineScope(
        PlaybackRestoreLambda(isSeries, scope, useFileMatch, result, itemId, null),
      )
    }
    return Unit
  }
}

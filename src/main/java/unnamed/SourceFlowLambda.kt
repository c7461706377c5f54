/*
 * Runs nine different suspend bodies through one class: caseId picks which body invokeSuspend
 * executes. invoke takes three arguments, the last being the continuation. It builds a fresh
 * instance with the same captured value and caseId, copies the first two arguments into firstArg
 * and secondArg, and starts it at once. Each body is a two-state machine on label: state 0 does
 * the work up to one suspending call, started with this instance as its completion, and state 1 is
 * the re-entry when that call resumes. Fields a body still needs after resuming are kept, and the
 * others are cleared before suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

// Several suspend lambda bodies share this class; caseId selects which one runs.
class SourceFlowLambda(
    completion: Continuation<Any?>?,
    val captured: Any?,
    val caseId: Int,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Continuation<Any?>?, Any?> {

    /**
     * Position in the body's state machine: 0 before its single suspending call, 1 after it.
     * invokeSuspend throws for any other value, which is also what happens if it is resumed
     * without invoke having set things up.
     */
    var label: Int = 0

    /**
     * Per-invocation arguments copied in by invoke, and their meaning depends on caseId. For case
     * 1 they are a flow collector and the combined array. For cases 2, 3, 4 and 7 they are an
     * items API receiver and a request context. Most bodies set them to null before suspending
     * when the resumed branch does not read them.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null

    /**
     * Forwards to the primary constructor with the first two parameters swapped. Overload
     * resolution picks this one when the first argument is the captured value rather than the
     * continuation.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseId: Int) : this(completion, captured, caseId)

    /**
     * Builds a case 0 body. The source record becomes captured, and the block to run is stored in
     * secondArg, where invoke and invokeSuspend read it back.
     */
    constructor(
        block: Function2<ResourceFetcher, Continuation<Any?>, Any?>,
        source: SourceRecord,
        completion: Continuation<Any?>?,
    ) : this(completion, source, 0) {
        secondArg = block
    }

    /**
     * Creates a new instance per call instead of reusing this one, so each invocation gets its own
     * label and arguments. It returns either the body's result or COROUTINE_SUSPENDED. Any caseId
     * outside 0 to 7 is normalised to 8, which invokeSuspend handles in its else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Continuation<Any?>?): Any? {
        return when (caseId) {
            0 -> {
                // Case 0 must go through the block-taking constructor, passing the block copied
                // from this instance's secondArg, because that constructor is the only one that
                // stores it.
                val c = SourceFlowLambda(
                    secondArg as Function2<ResourceFetcher, Continuation<Any?>, Any?>,
                    captured as SourceRecord,
                    p3
                ).apply {
                    // Only the first argument is kept for case 0. p2 is ignored because secondArg
                    // already holds the block.
                    firstArg = p1
                }
                c.invokeSuspend(Result.success(Unit))
            }

            1 -> {
                val c = SourceFlowLambda(p3, captured, 1).apply {
                    firstArg = p1
                    secondArg = p2
                }
                c.invokeSuspend(Result.success(Unit))
            }

            2 -> {
                val c = SourceFlowLambda(captured, p3, 2).apply {
                    firstArg = p1
                    secondArg = p2
                }
                c.invokeSuspend(Result.success(Unit))
            }

            3 -> {
                val c = SourceFlowLambda(captured, p3, 3).apply {
                    firstArg = p1
                    secondArg = p2
                }
                c.invokeSuspend(Result.success(Unit))
            }

            4 -> {
                val c = SourceFlowLambda(captured, p3, 4).apply {
                    firstArg = p1
                    secondArg = p2
                }
                c.invokeSuspend(Result.success(Unit))
            }

            5 -> {
                val c = SourceFlowLambda(p3, captured, 5).apply {
                    firstArg = p1
                    secondArg = p2
                }
                c.invokeSuspend(Result.success(Unit))
            }

            6 -> {
                val c = SourceFlowLambda(captured, p3, 6).apply {
                    firstArg = p1
                    secondArg = p2
                }
                c.invokeSuspend(Result.success(Unit))
            }

            7 -> {
                val c = SourceFlowLambda(captured, p3, 7).apply {
                    firstArg = p1
                    secondArg = p2
                }
                c.invokeSuspend(Result.success(Unit))
            }

            else -> {
                val c = SourceFlowLambda(captured, p3, 8).apply {
                    firstArg = p1
                    secondArg = p2
                }
                c.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Dispatches on caseId and then on label. It returns COROUTINE_SUSPENDED when the inner call
     * suspends, after which the resumed result re-enters here with label 1. getOrThrow at each
     * entry rethrows a failure delivered on resumption, so errors from the inner call surface from
     * this method.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Wraps the captured request record and the flow receiver in a
                        // ResourceFetcher and runs the stored block with it. Whatever the block
                        // returns is dropped, and Unit is returned on both paths.
                        val `$this$flow` = firstArg as ResourceRequestContext
                        val block = secondArg as Function2<ResourceFetcher, Continuation<Any?>, Any?>
                        val `$request` = captured as SourceRecord
                        val fetcher = ResourceFetcher(`$request`, `$this$flow`, 1)
                        label = 1
                        if (block.invoke(fetcher, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                        return Unit
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Every element of the combined array must be an Iterable. All elements
                        // are flattened into one list in array order, then counted with
                        // FlowUtils.groupingCount.
                        val `$this$combine` = firstArg as FlowCollector<Any?>
                        val `$this$transformLatest` = secondArg as Array<*>
                        val counts = ArrayList<Any?>()
                        for (element in `$this$transformLatest`) {
                            counts.addAll(element as Iterable<Any?>)
                        }
                        val duplicates = FlowUtils.groupingCount(PathBuilder(1, counts))
                        val duplicates2 = LinkedHashMap<Any?, Any?>()
                        // Only keys whose count exceeds 1 are kept. For example, counts of {a=1,
                        // b=2} leave just b, so duplicateIds is non-empty and the body throws
                        // instead of emitting.
                        for (entry in duplicates) {
                            val id = entry.key
                            val cardIds = entry.value as Number
                            if (cardIds.toInt() > 1) {
                                duplicates2.put(id, cardIds)
                            }
                        }
                        val duplicateIds = CollectionUtils2.toList(duplicates2.keys)
                        // With no duplicates, the flattened list is sorted by three chained
                        // comparators and emitted as a single list. Both fields are cleared first
                        // because the resumed branch only returns Unit.
                        if (duplicateIds.isEmpty()) {
                            val base = MultiComparator(12)
                            val first = ChainedComparator(base, 0)
                            val second = ChainedComparator(first, 1)
                            val mapped = CollectionUtils2.sortedWith(counts, ChainedComparator(second, 2))
                            firstArg = null
                            secondArg = null
                            label = 1
                            if (suspend { `$this$combine`.emit(mapped) }
                                    .startCoroutineUninterceptedOrReturn(this) == coroutineSuspended
                            ) {
                                return coroutineSuspended
                            }
                            return Unit
                        }
                        val joinToString = CollectionUtils2.joinToString(
                            duplicateIds,
                            null,
                            null,
                            null,
                            null,
                            63
                        )
                        // The exception leaves the combine body, so the flow fails with the
                        // offending keys in the message rather than emitting a partial or unsorted
                        // list.
                        throw IllegalArgumentException("Duplicate source ids: $joinToString")
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            2 -> {
                // The receiver is cast as nullable because firstArg is cleared before suspending.
                // The context is kept in secondArg because, after resumption, the result is cached
                // under its serverId and userId.
                val `$this$fetch` = firstArg as EmbyItemsApi?
                val it = secondArg as EmbyRequestContext
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        firstArg = null
                        secondArg = it
                        label = 1
                        response = suspend { `$this$fetch`!!.loadLibraryFeed(it) }
                            .startCoroutineUninterceptedOrReturn(this)
                        if (response == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> response = result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached on both paths: directly when the load completes without suspending, or
                // after resumption with the value from label 1.
                val value = response as ControlHolder
                val `$this_fetch` = captured as LibraryFeedFetcher
                (`$this_fetch`.cache as LibraryFeedCache).put(it.serverId, it.userId, value)
                return Unit
            }

            3 -> {
                // Both fields are cast as nullable because this body clears both before
                // suspending, and the resumed branch reads only the response.
                val `$this$fetchUserItem` = firstArg as EmbyItemsApi?
                val context_0 = secondArg as EmbyRequestContext?
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val `$imdbTtId` = captured as PlaybackActionTarget
                        // Queries items using the captured target's imdbId and itemType. Only the
                        // items list of the result is returned, not the whole result.
                        val query_0 = ItemsQuery(
                            252,
                            0L,
                            `$imdbTtId`.imdbId,
                            `$imdbTtId`.itemType,
                        )
                        firstArg = null
                        secondArg = null
                        label = 1
                        response = suspend { `$this$fetchUserItem`!!.loadEmbyItems(context_0!!, query_0) }
                            .startCoroutineUninterceptedOrReturn(this)
                        if (response == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> response = result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return (response as ItemsResult).items
            }

            4 -> {
                // Updates the server for the captured logger's lineId and records the returned
                // status together with the context's baseUrl and accessToken. The raw response is
                // returned rather than Unit.
                val `$this`: SourceLogger = captured as SourceLogger
                val `$this$logQueryIncludingLineAllowance` = firstArg as EmbyItemsApi?
                val query__1 = secondArg as EmbyRequestContext
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val query_1 = ItemsQuery(
                            254,
                            0L,
                            `$this`.lineId,
                            null,
                        )
                        firstArg = null
                        // Kept across suspension so the logging step after resumption can still
                        // read baseUrl and accessToken from it.
                        secondArg = query__1
                        label = 1
                        response = suspend {
                            `$this$logQueryIncludingLineAllowance`!!.updateServerForLine(
                                query__1,
                                query_1
                            )
                        }.startCoroutineUninterceptedOrReturn(this)
                        if (response == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> response = result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val response_1 = response as LineUpdateResult
                Logger2.record(`$this`.lineId, query__1.baseUrl, query__1.accessToken, response_1.status)
                return response
            }

            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Builds a content flow for the current selection and emits all of it. A
                        // missing scope key, a missing source id, or a source that ScopeParser
                        // cannot parse each fall back to a flow of one empty HomeScopeContent.
                        val `$this$flatMapLatest` = firstArg as FlowCollector<Any?>
                        val it_0 = secondArg as HomeSelectionState
                        val `$this` = captured as HomeViewModel
                        val repo = `$this`.repository
                        val key = it_0.scopeKey
                        val contentFlow: Flow<Any?> = if (key == null) {
                            flowOf(HomeScopeContent(null, null, null, 15))
                        } else {
                            val source = it_0.sourceId
                            if (source == null) {
                                flowOf(HomeScopeContent(null, null, null, 15))
                            } else {
                                // The source's policy flow is transformed, stripped of consecutive
                                // repeats by distinctUntilChanged, and moved upstream onto
                                // Dispatchers.Default. Every kind branch below builds on it.
                                val policyFlow = `$this`.policySource.observe(source)
                                val consolidatedPolicy =
                                    TransformFlow(policyFlow, 2).distinctUntilChanged()
                                val sharedPolicyFlow = consolidatedPolicy.flowOn(Dispatchers.Default)
                                val invokeResult =
                                    when (key.kind.ordinal) {
                                        0 -> {
                                            val scopeId = ScopeParser.parse(source)
                                            if (scopeId == null) {
                                                flowOf(HomeScopeContent(null, null, null, 15))
                                            } else {
                                                val service = scopeId.serverId
                                                // transformLatest cancels the running transform for
                                                // the previous policy value whenever a new one
                                                // arrives, so only the latest policy drives the
                                                // per-scope updates.
                                                val contentUpdates = sharedPolicyFlow.transformLatest(
                                                    SourceWriter2(null, `$this`, scopeId, service)
                                                        as suspend FlowCollector<Any?>.(Any?) -> Unit
                                                )
                                                val db = repo.store
                                                val shelfData = db.database
                                                val db_1 = arrayOf("emby_media_items")
                                                val db_3 = DatabaseQuery(
                                                    service,
                                                    db,
                                                    6,
                                                )
                                                val databaseFlow =
                                                    ConverterUtils.observe(shelfData, db_1, db_3)

                                                val db_2 = arrayOf("media_identities")
                                                val db_4 = DatabaseQuery(service, 5)
                                                val userItemSignalsData =
                                                    ConverterUtils.observe(shelfData, db_2, db_4)

                                                // combine waits until each of its three inputs has
                                                // emitted once, then emits again whenever any of
                                                // them emits.
                                                combine(
                                                    databaseFlow,
                                                    userItemSignalsData,
                                                    contentUpdates,
                                                    Continuation2(4, 1, null)
                                                        as suspend (Any?, Any?, Any?) -> Any?,
                                                )
                                            }
                                        }

                                        1 -> {
                                            val store = repo.store
                                            val shelfData = store.database
                                            val db_1 = arrayOf("emby_media_items", "media_identities")
                                            val db_3 = QueryLambda(
                                                store,
                                                25,
                                            )
                                            val databaseFlow =
                                                ConverterUtils.observe(shelfData, db_1, db_3)

                                            val db_2 = arrayOf("media_identities")
                                            val db_4 = QueryLambda(24)
                                            val userItemSignalsData =
                                                ConverterUtils.observe(shelfData, db_2, db_4)

                                            combine(
                                                databaseFlow,
                                                userItemSignalsData,
                                                sharedPolicyFlow,
                                                Continuation2(4, 2, null)
                                                    as suspend (Any?, Any?, Any?) -> Any?,
                                            )
                                        }

                                        2, 3 -> {
                                            CollectableFlow(sharedPolicyFlow, 5)
                                        }

                                        else -> {
                                            throw NoWhenBranchMatchedException()
                                        }
                                    }
                                invokeResult
                            }
                        }

                        val feed = Flow2(contentFlow, it_0, 2)
                        // Both fields are cleared before emitAll because the resumed branch only
                        // returns Unit.
                        firstArg = null
                        secondArg = null
                        label = 1
                        if (suspend { `$this$flatMapLatest`.emitAll(feed) }
                                .startCoroutineUninterceptedOrReturn(this) == coroutineSuspended
                        ) {
                            return coroutineSuspended
                        }
                        return Unit
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Handles an upstream failure. Ordinary cancellation is rethrown, while
                        // any other throwable, timeouts included, goes to the captured callback
                        // and is replaced by a single ErrorState emission.
                        val `$this$catch` = firstArg as FlowCollector<Any?>
                        val throwable = secondArg as Throwable
                        // Timeouts are reported like other errors; real cancellation propagates.
                        if (throwable is CancellationException && throwable !is TimeoutCancellationException) {
                            throw throwable
                        }
                        val onCrasch = captured as Function1<Throwable, Unit>
                        onCrasch.invoke(throwable)
                        // The callback runs before the emit, so the error is reported even if
                        // emitting suspends or fails.
                        val state = ErrorState()
                        firstArg = null
                        secondArg = null
                        label = 1
                        if (suspend { `$this$catch`.emit(state) }
                                .startCoroutineUninterceptedOrReturn(this) == coroutineSuspended
                        ) {
                            return coroutineSuspended
                        }
                        return Unit
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            7 -> {
                // Same load-and-cache steps as case 2, except the cache comes from a captured
                // SourceWriter instead of a LibraryFeedFetcher.
                val `$this$fetch_0` = firstArg as EmbyItemsApi?
                val context_1 = secondArg as EmbyRequestContext
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        firstArg = null
                        secondArg = context_1
                        label = 1
                        response = suspend { `$this$fetch_0`!!.loadLibraryFeed(context_1) }
                            .startCoroutineUninterceptedOrReturn(this)
                        if (response == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> response = result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val holder = response as ControlHolder
                val `$this_fetch_0` = captured as SourceWriter
                `$this_fetch_0`.cache.put(context_1.serverId, context_1.userId, holder)
                return Unit
            }

            else -> {
                // Handles caseId 8 and any other value. It edits the entry with the search key's
                // id through the captured handler's client, using an update built from the query
                // text. A null search key throws before the edit.
                val search = firstArg as SourceKey?
                val query_1 = secondArg as String?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val client = (captured as TextInputHandler).client
                        val searchId = search!!.id
                        val update = SuspendFunction3Lambda(14, query_1, null)
                        firstArg = null
                        secondArg = null
                        label = 1
                        val function3 = suspend { client.edit(searchId, update) }
                            .startCoroutineUninterceptedOrReturn(this)
                        if (function3 == coroutineSuspended) {
                            return coroutineSuspended
                        }
                        return Unit
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}

/*
 * Loads a page's remote sections in parallel and streams one draft for each section that loads
 * successfully into the given producer. Sources are fetched, grouped by render type and filtered
 * to active ones. Each group goes to the handler either as one slots batch or as fixed-size cover
 * chunks, each on its own IO coroutine. Loaders push drafts into an unbounded queue that a single
 * consumer coroutine forwards to the producer. Closing the queue after all loaders finish, then
 * joining the consumer, makes the method return only after every queued draft has been sent.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageBatchProducer(
    private val owner: HomeWidgetPageLoader,
    private val handler: WidgetSourceHandler,
) {
    /**
     * An empty or failed source fetch returns before anything is launched, so the producer
     * receives no drafts at all.
     */
    open suspend operator fun invoke(producer: ProducerScope<WidgetSectionDraft?>) {
        // Any failure other than cancellation while fetching the sources ends the producer quietly.
        val sources = try {
            owner.source.fetchSources()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            return
        }
        if (sources.isEmpty()) {
            return
        }
        // Holds the latest items for each sourceKey. Concurrent IO loaders write to it, so every
        // write takes itemsMutex, and a repeated key overwrites the earlier entry.
        val itemsBySectionId = mutableMapOf<String, List<RemoteMediaItem>>()
        val itemsMutex = Mutex()
        // Only ever set to true, by any failed section. Successes never reset it.
        val loadFailure = BooleanHolder(false)
        // An unlimited channel never suspends the loaders. Drafts not yet forwarded are buffered
        // in order.
        val workQueue = Channel<WidgetSectionDraft?>(Channel.UNLIMITED)
        // Runs as a child of the producer, so backpressure on producer.send slows only this
        // forwarding loop and never the loaders. The loop ends once workQueue is closed and
        // drained.
        val consumer = producer.launch {
            for (draft in workQueue) {
                producer.send(draft)
            }
        }

        try {
            // Waits for every launched loader. If one throws, its siblings are cancelled and the
            // exception propagates after the finally block runs.
            coroutineScope {
                // groupBy keeps first-appearance order and never yields an empty group. For
                // example, sources typed A, B, A give A:[1,3] and then B:[2].
                sources.groupBy { source -> source.renderType }
                    .forEach { (_, group) ->
                        val activeGroup = group.filter { source -> source.isActive }
                        // This skips only this group, so later groups are still launched.
                        // Loads already launched still run to completion.
                        if (activeGroup.isEmpty()) {
                            return@forEach
                        }
                        when {
                            // Every member of a group shares one renderType, so the first element
                            // decides the branch for the whole group.
                            group.first().renderType.chunksBySlots() -> {
                                launch(Dispatchers.IO) {
                                    handler.processSlotsBatch(activeGroup) { result ->
                                        if (result.isSuccess) {
                                            itemsMutex.withLock {
                                                itemsBySectionId[result.section.sourceKey] = result.items
                                            }
                                            workQueue.send(
                                                owner.buildRemoteDraft(
                                                    source = result.section,
                                                    items = result.items,
                                                ),
                                            )
                                            return@processSlotsBatch
                                        }
                                        // A failed result adds no draft and no map entry. It only
                                        // flags the failure and logs it as unrecovered.
                                        loadFailure.value = true
                                        owner.logger.recordSectionLoadResult(
                                            operation = "load_page_batch_section",
                                            source = result.section,
                                            handler = handler.javaClass.simpleName,
                                            recovered = false,
                                            error = result.error!!,
                                        )
                                    }
                                }
                            }

                            else -> {
                                // Each chunk gets its own coroutine. For example, 25 active
                                // sources with a batch size of 10 give chunks of 10, 10 and 5,
                                // which load in parallel.
                                activeGroup.chunked(HomeWidgetRuntime.COVERS_BATCH_SIZE).forEach { chunk ->
                                    launch(Dispatchers.IO) {
                                        handler.processCoversBatch(chunk) { result ->
                                            if (result.isSuccess) {
                                                itemsMutex.withLock {
                                                    itemsBySectionId[result.section.sourceKey] = result.items
                                                }
                                                workQueue.send(
                                                    owner.buildRemoteDraft(
                                                        source = result.section,
                                                        items = result.items,
                                                    ),
                                                )
                                                return@processCoversBatch
                                            }
                                            loadFailure.value = true
                                            owner.logger.recordSectionLoadResult(
                                                operation = "load_page_batch_section",
                                                source = result.section,
                                                handler = handler.javaClass.simpleName,
                                                recovered = false,
                                                error = result.error!!,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
        } finally {
            // Closing in finally lets the consumer's loop end even when loading fails or is
            // cancelled. In the normal path, the join below would otherwise never return.
            workQueue.close()
        }
        // Reached only when every loader finished without throwing. It ensures all buffered drafts
        // reach the producer before invoke returns.
        consumer.join()
    }
}

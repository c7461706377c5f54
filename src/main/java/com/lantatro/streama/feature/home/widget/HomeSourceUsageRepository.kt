/*
 * Finds where a source is referenced in home widget page configs, through the hero's source key
 * and each row's scope key, and lets callers count, snapshot, restore or strip those references.
 * pagesMatching reads the current page registry once, loads each page's config and keeps only
 * pages with at least one match. countMatches both filters the pages and produces the counts.
 * Snapshots store the matching page configs as a JSON payload, which applySnapshot and removeUsage
 * decode before writing. Only those two write paths take the mutex; reads do not.
 */
package com.lantatro.streama.feature.home.widget

import com.lantatro.streama.core.source.SourceUsageSnapshot
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.SourceUsageRepository
import unnamed.parseSourceCatalogIdentity

class HomeSourceUsageRepository(
    private val store: HomeWidgetPageRepository,
) : SourceUsageRepository {

    private val mutex = Mutex()

    /**
     * Example: one matching page whose hero and two of its five rows point at the source counts 3.
     */
    override suspend fun countUsage(
        sourceId: String,
    ): Int =
        pagesMatching(sourceId).sumOf { pageSnapshot ->
            countMatches(
                config = pageSnapshot.config,
                sourceId = sourceId,
            )
        }

    override suspend fun snapshotFor(
        sourceId: String,
    ): SourceUsageSnapshot {
        val pageSnapshots = pagesMatching(sourceId)
        val payload =
            encodeJsonString(
                HomeSourceUsagePayload(pageSnapshots),
            )
        // The count comes from the same page list that was encoded, so the snapshot's count always
        // agrees with its payload.
        val entryCount =
            pageSnapshots.sumOf { pageSnapshot ->
                countMatches(
                    config = pageSnapshot.config,
                    sourceId = sourceId,
                )
            }
        return SourceUsageSnapshot(
            sourceId,
            entryCount,
            payload,
        )
    }

    override suspend fun applySnapshot(
        snapshot: SourceUsageSnapshot,
    ) {
        // Decoding happens before the lock, so a malformed or unsupported payload fails without
        // touching the store.
        val pages = decodePages(snapshot)
        mutex.withLock {
            restorePages(pages)
        }
    }

    override suspend fun removeUsage(
        snapshot: SourceUsageSnapshot,
    ) {
        val pages = decodePages(snapshot)
        mutex.withLock {
            // Pages are stripped one at a time, so a mid-loop failure can leave earlier pages
            // changed; the catch rewrites every page in the snapshot, touched or not.
            try {
                pages.forEach { pageSnapshot ->
                    val strippedConfig =
                        removeMatches(
                            config = pageSnapshot.config,
                            sourceId = snapshot.sourceId,
                        )
                    store.updatePageConfig(
                        id = pageSnapshot.pageId,
                        config = strippedConfig,
                    )
                }
            } catch (error: Throwable) {
                // Roll back to the original page configs; a failed rollback is attached to the original error.
                runCatching {
                    // NonCancellable lets the rollback writes finish even when the failure being
                    // handled is a cancellation.
                    withContext(NonCancellable) {
                        restorePages(pages)
                    }
                }.exceptionOrNull()?.let(error::addSuppressed)
                throw error
            }
        }
    }

    private fun decodePages(
        snapshot: SourceUsageSnapshot,
    ): List<HomeSourcePageSnapshot> {
        val payload =
            decodeJsonString<HomeSourceUsagePayload>(snapshot.payload)
        // Only payload version 1 is accepted; any other version makes require throw
        // IllegalArgumentException.
        require(payload.version == 1) {
            "Unsupported home source usage snapshot version: ${payload.version}"
        }
        @Suppress("UNCHECKED_CAST")
        return payload.pages as List<HomeSourcePageSnapshot>
    }

    // Writes every page back even if some fail; the first failure is thrown with the others suppressed.
    private suspend fun restorePages(
        pageSnapshots: List<HomeSourcePageSnapshot>,
    ) {
        var failure: Throwable? = null
        pageSnapshots.forEach { pageSnapshot ->
            try {
                store.updatePageConfig(
                    id = pageSnapshot.pageId,
                    config = pageSnapshot.config,
                )
            } catch (error: Throwable) {
                // The var is copied into a val so it can be smart-cast to non-null.
                val firstFailure = failure
                if (firstFailure == null) {
                    failure = error
                } else {
                    firstFailure.addSuppressed(error)
                }
            }
        }
        failure?.let { throw it }
    }

    /**
     * first() takes only the registry's current value, and pages whose config loads as null are
     * skipped.
     */
    private suspend fun pagesMatching(
        sourceId: String,
    ): List<HomeSourcePageSnapshot> =
        store.observePageRegistry().first().mapNotNull { pageDefinition ->
            val config = store.loadPageConfig(pageDefinition.id)
            config
                ?.takeIf { countMatches(it, sourceId) > 0 }
                ?.let { matchingConfig ->
                    HomeSourcePageSnapshot(
                        matchingConfig,
                        pageDefinition.id,
                    )
                }
        }

    private fun countMatches(
        config: WidgetPageConfig,
        sourceId: String,
    ): Int {
        var entryCount = 0
        if (config.hero.sourceKey.matchesSource(sourceId)) {
            entryCount += 1
        }
        entryCount += config.rows.count { row ->
            row.scopeKey.matchesSource(sourceId)
        }
        return entryCount
    }

    /**
     * A null key, or one that parseSourceCatalogIdentity cannot turn into an identity, never
     * matches.
     */
    private fun String?.matchesSource(
        sourceId: String,
    ): Boolean =
        this?.let { parseSourceCatalogIdentity(it) }
            ?.sourceId == sourceId

    /**
     * A matching hero is reset to a default CustomHomeHeroConfig, and matching rows are dropped
     * while the rest keep their order. Example: rows [a, b, c] with only b matching become [a, c].
     */
    private fun removeMatches(
        config: WidgetPageConfig,
        sourceId: String,
    ): WidgetPageConfig =
        WidgetPageConfig(
                if (config.hero.sourceKey.matchesSource(sourceId)) {
                    CustomHomeHeroConfig()
                } else {
                    config.hero
                },
            config.rows.filter { row ->
                !row.scopeKey.matchesSource(sourceId)
            },
        )

    private companion object
}

/*
 * Runs one addon step chosen by caseIndex against the shared AddonSyncManager: deleting the addon
 * record, looking up its source usage, stamping refresh times, or routing by lifecycle state.
 */
package unnamed

import com.lantatro.streama.core.database.entity.StremioAddonEntity

internal class AddonRefreshTask(
    private val caseIndex: Int,
    private val store: AddonSyncManager,
    private val addon: StremioAddonEntity,
) {
    suspend fun run(): Any? {
        when (caseIndex) {
            0 -> store.addonRepository.deleteById(addon.recordId)
            // This is the only branch whose result reaches the caller; all others end in Unit.
            1 -> return store.sourceUsageStore.findByAddonId(addon.recordId)
            2 -> store.addonRepository.deleteById(addon.recordId)
            3 -> {
                // One reading feeds both fields, so updatedAt and lastRefreshAt always match.
                val now = store.dispatcher()
                store.addonRepository.update(
                    addon.copy(
                        updatedAt = now,
                        lastRefreshAt = now,
                    ),
                )
            }
            else -> when (addon.lifecycleState) {
                SourceLifecycle.ACTIVE -> store.scheduleAddonRefresh(addon)
                SourceLifecycle.REMOVED_FROM_ORIGIN -> store.scheduleAddonExpiry(addon)
                SourceLifecycle.PREPARING, SourceLifecycle.DELETING -> store.refreshAddonUsage(addon)
            }
        }
        return Unit
    }
}

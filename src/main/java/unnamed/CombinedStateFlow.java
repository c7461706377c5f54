/*
 * Builds one flow that merges browse items from the script repository with server preferences,
 * home cache entries and registered source instances. Only the browse-item flow is moved to the IO
 * dispatcher; the other three are collected in combine's own context.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CombinedStateFlow {
    public final ScriptBrowseRepository source;
    public final ServerRepository preferences;
    public final HomeCacheStore status;
    public final SourceRegistry network;

    // 创建聚合器。
    public CombinedStateFlow(ScriptBrowseRepository discoveredSourceRepository, ServerRepository userPreferencesRepository, HomeCacheStore homeCacheDao, SourceRegistry sourceCapabilityChecker) {
        this.source = discoveredSourceRepository;
        this.preferences = userPreferencesRepository;
        this.status = homeCacheDao;
        this.network = sourceCapabilityChecker;
    }

    // 在 IO 调度器上读取数据源，并与另外三个流合并。
    public final Flow combineState() {
        ScriptBrowseRepository source = this.source;
        Flow discoveredSourceRepository = ScriptBrowseItemsKt.observeBrowseItems(source);
        // combine emits only after each of the four flows has emitted at least once. After that, a
        // new value from any one of them runs HomeCatalogBuilder again with the latest value of
        // all four.
        return FlowKt.combine(FlowKt.flowOn(discoveredSourceRepository, Dispatchers.getIO()), this.preferences.observeAll(), this.status.observeAll(), this.network.flowInstances(), new HomeCatalogBuilder(5, null));
    }
}

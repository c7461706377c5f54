package unnamed

import com.lantatro.streama.core.source.SourceInstance
import com.lantatro.streama.core.source.SourceResourceGroup
import com.lantatro.streama.core.source.SourceResourceRequest

/**
 * An adapter that serves the sources of one adapter id ("stremio", ...); SourceAdapterRegistry
 * keeps one per id and SourceGateway calls it through the port of each capability it declares.
 */
interface SourceAdapter

/**
 * The RESOURCE_VERSIONS port: the playable versions of an item or episode, grouped by resource.
 */
interface ResourceVersionsPort {
    suspend fun resourceVersions(
        instance: SourceInstance,
        request: SourceResourceRequest,
    ): SourceResult<List<SourceResourceGroup>>
}

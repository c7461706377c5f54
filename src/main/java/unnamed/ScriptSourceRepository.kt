package unnamed

import com.lantatro.streama.core.source.SourceInstance
import kotlinx.coroutines.flow.Flow

/**
 * One kind of source the registry (binding 97) combines: the script sources and the Stremio
 * add-ons. Each lists its usable sources in order and finds one by id.
 */
interface ScriptSourceRepository {
    fun observeSources(): Flow<List<SourceInstance>>

    /** Null when this repository has no usable source with that id. */
    suspend fun findSource(id: String): SourceInstance?
}

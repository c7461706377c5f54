package unnamed

import com.lantatro.streama.core.widget.model.ForwardVideoItem

class WidgetSourceRepository(
    private val source: SearchService,
) {

    suspend fun fetchSources(): List<ComponentSearchRef> {
        return source.refreshAll()
    }

    suspend fun fetchLegacySources(): List<ScriptSourceRowV2> {
        return source.collectStreams()
    }

    /**
     * The first page of the source's search module for the query (SearchService.search with the
     * search config ComponentSearchRef names and no extra params).
     */
    suspend fun search(ref: ComponentSearchRef, query: String): List<ForwardVideoItem> =
        source.search(ref.source, ref.search, query, 1, emptyMap()).items

    /**
     * Returns null when no source has this id.
     */
    suspend fun resolveScript(sourceId: String, slug: String): Any? {
        val entity = source.findById(sourceId) ?: return null
        return source.fetchPage(entity, slug)
    }

    /**
     * Falls back to the trimmed entity name, then "VOD" when the source is missing or both names
     * are blank.
     */
    suspend fun resolveTitle(sourceId: String): String {
        val entity = source.findById(sourceId) ?: return "VOD"
        val metadata = source.loadMetadata(entity)
        val title = metadata?.title?.trim().orEmpty().ifBlank { entity.name.trim() }
        return title.ifBlank { "VOD" }
    }
}

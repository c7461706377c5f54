package unnamed

class WidgetSourceRepository(
    private val source: SearchService,
) {

    suspend fun fetchSources(): List<ComponentSearchRef> {
        return source.refreshAll().map { provider ->
            ComponentSearchRef(
                id = provider.id,
                label = provider.label,
                definition = provider.definition,
            )
        }
    }

    suspend fun fetchLegacySources(): List<WidgetSourceV2> {
        return source.collectStreams().map { provider ->
            WidgetSourceV2(
                id = provider.id,
                label = provider.label,
                definition = provider.definition,
            )
        }
    }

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

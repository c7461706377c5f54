/*
 * Maps stored script source entities to SourceInstance values, both as a live list and by lookup
 * of a single id. Each entity's optional metadata JSON is parsed into widget metadata.
 * Capabilities, display text and a deduplicated parameter list are derived from that metadata.
 * Without metadata the instance gets no capabilities or parameters and uses the entity name as its
 * title. The capability set then decides the aggregation policy flags.
 */
package unnamed

import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.source.SourceAggregationPolicy
import com.lantatro.streama.core.source.SourceDescriptor
import com.lantatro.streama.core.source.SourceInstance
import com.lantatro.streama.core.source.SourceParameterField
import com.lantatro.streama.core.source.SourceParameterOption
import com.lantatro.streama.core.widget.model.WidgetEnumOption
import com.lantatro.streama.core.widget.model.WidgetModule
import com.lantatro.streama.core.widget.model.WidgetParam

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull

@Suppress("UNCHECKED_CAST")
class ScriptSourceRepositoryImpl(private val store: ScriptRepository) : ScriptSourceRepository {
    override fun observeSources(): Flow<List<SourceInstance>> {
        val entityFlow = store.observeAll()
        // Sort order is the entity's index in each emitted list, so it shifts whenever the store's
        // order or contents change.
        return entityFlow.map { entities -> entities.mapIndexed { index, entity -> toSourceInstance(entity, index) } }
    }

    override suspend fun findSource(id: String): SourceInstance? {
        val entity = store.getById(id)
        // A single lookup has no list position, so sort order is fixed at 0; an unknown id yields
        // null.
        return if (entity != null) toSourceInstance(entity, 0) else null
    }

    companion object {
        fun toSourceInstance(entity: ScriptSourceEntity, sortOrder: Int): SourceInstance {
            // A null metadataJson leaves metadata null, which later empties both capabilities and
            // parameters.
            val metadata = entity.metadataJson?.let { str ->
                WidgetConfigParser.parseMetadata(str, false)
            }

            // Capabilities follow from the module types and search config the widget declares
            val caps: Set<SourceCapabilityKind> = if (metadata == null) {
                emptySet()
            } else {
                buildSet {
                    // LIST adds CATEGORY and DETAIL as well as HOME; a CATEGORY module adding them
                    // again is absorbed by the set.
                    if (metadata.modules.any { (it as WidgetModule).getType() == ModuleType.LIST }) {
                        add(SourceCapabilityKind.HOME)
                        add(SourceCapabilityKind.CATEGORY)
                        add(SourceCapabilityKind.DETAIL)
                    }
                    if (metadata.modules.any { (it as WidgetModule).getType() == ModuleType.CATEGORY }) {
                        add(SourceCapabilityKind.CATEGORY)
                        add(SourceCapabilityKind.DETAIL)
                    }
                    if (metadata.search != null) {
                        add(SourceCapabilityKind.SEARCH)
                    }
                    // Example: LIST and STREAM modules without search config give HOME, CATEGORY,
                    // DETAIL, RESOURCE_VERSIONS, PLAYBACK and RESOURCE_MATCHING.
                    if (metadata.modules.any { (it as WidgetModule).getType() == ModuleType.STREAM }) {
                        add(SourceCapabilityKind.RESOURCE_VERSIONS)
                        add(SourceCapabilityKind.PLAYBACK)
                        add(SourceCapabilityKind.RESOURCE_MATCHING)
                    }
                }
            }

            val sourceId = entity.id
            // A non-blank metadata title wins; a null or blank title, or missing metadata, falls
            // back to entity.name.
            val title = metadata?.let { meta ->
                meta.title?.let { t ->
                    if (t.isNullOrBlank()) entity.name else t
                }
            } ?: entity.name

            // Missing metadata gives empty strings for these text fields, but icon stays null.
            val description = metadata?.description ?: ""
            val author = metadata?.author ?: ""
            val version = metadata?.version ?: ""
            val icon = metadata?.icon

            val parameters: List<SourceParameterField> = if (metadata == null) {
                emptyList()
            } else {
                val globalParams = metadata.globalParams as List<WidgetParam>
                val modules = metadata.modules as List<WidgetModule>
                val paramsList = ArrayList<WidgetParam>()
                modules.forEach { module ->
                    module.params.forEach { paramsList.add(it as WidgetParam) }
                }
                // The order is global params, then each module's params in module order, then
                // search params; this order decides which duplicate survives.
                val allParams = globalParams + paramsList
                val searchParams = (metadata.search?.params as List<WidgetParam>?) ?: emptyList()
                val combined = allParams + searchParams

                // Parameters are deduplicated by name; the first occurrence wins
                val seenIds = HashSet<String>()
                val uniqueParams = ArrayList<WidgetParam>()
                combined.forEach { param ->
                    if (seenIds.add(param.name)) {
                        uniqueParams.add(param)
                    }
                }

                uniqueParams.map { param ->
                    val id = param.name
                    // The display name falls back to the param name when the title is null or
                    // blank.
                    val name = if (param.title.isNullOrBlank()) param.name else param.title
                    // Type matching ignores case, so "Toggle" becomes BOOLEAN; any unlisted type
                    // becomes INPUT.
                    val typeStr = param.type.lowercase()
                    val type = when (typeStr) {
                        "count", "number", "page" -> SourceParameterType.NUMBER
                        "boolean", "toggle" -> SourceParameterType.BOOLEAN
                        "select", "enum", "enumeration" -> SourceParameterType.ENUMERATION
                        "objectlist", "object_list" -> SourceParameterType.OBJECT_LIST
                        "password" -> SourceParameterType.PASSWORD
                        else -> SourceParameterType.INPUT
                    }
                    val required = param.required
                    val description = param.description
                    // The stored value is parsed as JSON, so "5" becomes a number and "true" a
                    // boolean; blank or unparseable values end up as JsonNull.
                    val defaultVal = if (param.value.isNullOrBlank()) null else runCatching { Json.parseToJsonElement(param.value) }.getOrNull()
                    val defaultValue = defaultVal ?: JsonNull
                    // Enum options keep their order and copy only title and value.
                    val options = (param.enumOptions as List<WidgetEnumOption>).mapTo(ArrayList()) { opt ->
                        SourceParameterOption(opt.title, opt.value)
                    }
                    SourceParameterField(id, name, type, required, description, defaultValue, options)
                }
            }

            // Each flag is true only when the source has search config or a STREAM module,
            // respectively.
            val aggregationPolicy = SourceAggregationPolicy(
                caps.contains(SourceCapabilityKind.SEARCH),
                caps.contains(SourceCapabilityKind.RESOURCE_MATCHING)
            )

            // The entity id fills both of the first two descriptor slots, next to the fixed
            // "forward" value.
            val descriptor = SourceDescriptor(
                sourceId,
                sourceId,
                "forward",
                title,
                description,
                author,
                version,
                icon,
                caps,
                parameters,
                aggregationPolicy
            )

            // Enabled state comes straight from the entity; "default" and ACTIVE are the same for
            // every source.
            return SourceInstance(
                descriptor,
                "default",
                entity.enabled,
                sortOrder,
                SourceLifecycle.ACTIVE
            )
        }
    }
}

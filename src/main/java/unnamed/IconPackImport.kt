package unnamed

import com.lantatro.streama.core.database.entity.IconPackEntity
import com.lantatro.streama.core.database.entity.IconPackEntryEntity
import java.net.URL
import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * The icon pack import screen's state (NodeViewModel): the link being entered, the packs
 * imported so far, whether an import runs, the last message to show and the link of a preset
 * pack whose import is pending.
 */
data class IconPackImportUiState(
    val link: String = "",
    val packs: List<PackItem> = emptyList(),
    val loading: Boolean = false,
    val message: String? = null,
    val packName: String? = null,
)

/** An icon pack read from its link: the pack row and its entries, ready to be stored. */
class ImportedIconPack(
    val pack: IconPackEntity,
    val entries: List<IconPackEntryEntity>,
)

/**
 * Reads an icon pack from its link (StreamaSuspendTask kind 20's IconPackParseTask). The link
 * serves JSON of the form {"name": ..., "icons": [{"name": ..., "url": ...}, ...]}; icons
 * without a name or url are skipped, and entries keep the order of the list.
 */
object IconPackParser {
    private val json = Json { ignoreUnknownKeys = true }

    fun parse(packId: String, source: String): ImportedIconPack {
        val root = json.parseToJsonElement(URL(source).readText()).jsonObject
        // A pack without a name is shown under the last part of its link.
        val name = root.text("name")?.takeIf { it.isNotBlank() } ?: source.substringAfterLast('/')
        val icons = root["icons"] as? JsonArray ?: throw IllegalArgumentException("No icons in $source")
        val entries = ArrayList<IconPackEntryEntity>()
        for (element in icons) {
            val icon = element as? JsonObject ?: continue
            val iconName = icon.text("name") ?: continue
            val iconUrl = icon.text("url") ?: continue
            val order = entries.size
            entries.add(IconPackEntryEntity(order, "$packId/$order", packId, iconName, iconName.lowercase(), iconUrl))
        }
        return ImportedIconPack(IconPackEntity(packId, name, source, Instant.now()), entries)
    }

    private fun JsonObject.text(key: String): String? =
        (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content?.trim()?.takeIf { it.isNotEmpty() }
}

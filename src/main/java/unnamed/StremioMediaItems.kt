@file:JvmName("StremioMediaItems")

package unnamed

import com.lantatro.streama.core.source.`SourceAction$OpenDetail`
import com.lantatro.streama.core.source.SourceMediaItem
import com.lantatro.streama.core.source.SourceRef
import com.lantatro.streama.core.stremio.protocol.StremioMeta
import com.lantatro.streama.core.stremio.source.StremioRefParser
import com.lantatro.streama.core.stremio.source.StremioRefPayload
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

private val IMDB_ID = Regex("tt\\d+")

/**
 * The provider ids one Stremio id stands for, as full Stremio ids (what addons' idPrefixes are
 * matched against): "tt0111161" is {imdb: tt0111161}, "kitsu:1" is {kitsu: kitsu:1}, and any
 * other id is kept under the addon's own id (providerKey).
 */
fun buildStremioIdMap(providerKey: String, id: String): Map<String, String> = when {
    IMDB_ID.matches(id) -> mapOf("imdb" to id)
    id.indexOf(':') > 0 -> mapOf(id.substringBefore(':') to id)
    else -> mapOf(providerKey to id)
}

/** Catalog metas as source items; each opens a detail whose ref carries the type and provider ids. */
fun toSourceMediaItems(sourceId: String, providerKey: String, type: String, metas: List<*>): ArrayList<SourceMediaItem> {
    val result = ArrayList<SourceMediaItem>(metas.size)
    for (element in metas) {
        val item = element as StremioMeta
        val idMap = buildStremioIdMap(providerKey, item.id)
        // Any type other than "movie" or "series" maps to UNKNOWN.
        val mediaKind = when (type) {
            "movie" -> SourceKind.MOVIE
            "series" -> SourceKind.SERIES
            else -> SourceKind.UNKNOWN
        }
        // Only the text before the first '-' is parsed, so "2010-2014" gives 2010. Non-numeric
        // text gives null.
        val releaseYear = (item.year as? JsonPrimitive)?.contentOrNull?.substringBefore('-')?.toIntOrNull()
        // A rating that is not a JSON primitive, or does not parse as a number, leaves the rating
        // null.
        val rating = (item.imdbRating as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()
        val poster = SourceImages.parseSourceImage(item.poster)
        val background = SourceImages.parseSourceImage(item.background)
        val payload = StremioRefPayload(type, idMap)
        // The payload is stored under the "stremio" key of the ref's JSON object.
        @Suppress("UNCHECKED_CAST")
        val jsonObject = JsonObject(
            mapOf(
                "stremio" to StremioRefParser.json.encodeToJsonElement(
                    StremioRefPayload.`$serializer`.INSTANCE as KSerializer<StremioRefPayload>,
                    payload,
                ),
            ),
        )
        val sourceRef = SourceRef(sourceId, item.id, null, null, null, jsonObject)
        result.add(
            SourceMediaItem(item.id, item.name, item.description, mediaKind, releaseYear, rating, poster, background, idMap, `SourceAction$OpenDetail`(sourceRef)),
        )
    }
    return result
}

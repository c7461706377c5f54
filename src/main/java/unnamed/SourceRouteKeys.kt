@file:JvmName("SourceRouteKeys")

package unnamed

import com.lantatro.streama.core.source.SourceCatalogIdentity
import com.lantatro.streama.core.source.SourceRef
import com.lantatro.streama.navigation.`DetailRouteEntry$Source`
import com.lantatro.streama.navigation.`StreamaRoute$Detail`
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The route id of a source item on the home page: "sourceref:" and the URL-encoded JSON of its
 * SourceRef, the link form the item link handler decodes back into a source detail target.
 */
fun encodeSourceRef(ref: SourceRef): String =
    "sourceref:" + URLEncoder.encode(
        Json.encodeToString(SourceRef.`$serializer`.INSTANCE, ref),
        Charsets.UTF_8.name(),
    )

/**
 * The Detail route of a source item's "sourceref:" link (the item link handler's first branch,
 * UiBlockLambda's last kind, moved here), titled [title] with [posterUrl]: null when the link's
 * JSON does not decode as a SourceRef or names no source or item, so malformed input yields no
 * target instead of an exception. The opaque payload travels on as JSON text.
 */
fun sourceRefDetailRoute(link: String, title: String?, posterUrl: String?): `StreamaRoute$Detail`? {
    if (!link.startsWith("sourceref:")) return null
    val ref = runCatching {
        Json.decodeFromString(SourceRef.`$serializer`.INSTANCE, URLDecoder.decode(link.removePrefix("sourceref:"), Charsets.UTF_8.name())) as SourceRef
    }.getOrNull()
    if (ref == null || ref.sourceId.isBlank() || ref.itemId.isBlank()) return null
    val payload = ref.opaquePayload?.let { Json.encodeToString(JsonObject.serializer(), it) }
    return `StreamaRoute$Detail`(
        `DetailRouteEntry$Source`(ref.sourceId, ref.itemId, ref.seasonId, ref.episodeId, ref.versionId, payload, title, posterUrl) as DetailRouteEntry,
        null,
    )
}

/**
 * Writes "source:v1:<adapterId>:<sourceId>:<mediaType>:<catalogId>" with each part
 * percent-encoded, the form parseSourceCatalogIdentity reads. A blank part is refused.
 */
fun encodeSourceCatalogIdentity(identity: SourceCatalogIdentity): String {
    require(identity.adapterId.isNotBlank()) { "Adapter id must not be blank" }
    require(identity.sourceId.isNotBlank()) { "Source id must not be blank" }
    require(identity.mediaType.isNotBlank()) { "Media type must not be blank" }
    require(identity.catalogId.isNotBlank()) { "Catalog id must not be blank" }
    return listOf(
        "source:v1",
        AddonUrls.percentEncode(identity.adapterId),
        AddonUrls.percentEncode(identity.sourceId),
        AddonUrls.percentEncode(identity.mediaType),
        AddonUrls.percentEncode(identity.catalogId),
    ).joinToString(":")
}

/**
 * The SourceRef a source detail route names (DetailRouteEntry$Source as a MediaRequest); the
 * opaque payload travels as JSON text and is parsed back into its object.
 */
fun MediaRequest.toSourceRef(): SourceRef =
    SourceRef(
        sourceId,
        itemId,
        seasonId,
        episodeId,
        versionId,
        opaquePayloadJson?.let { Json.parseToJsonElement(it).jsonObject },
    )

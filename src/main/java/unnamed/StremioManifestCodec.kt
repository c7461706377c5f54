/*
 * Converts the JSON text columns of a stored addon row to objects and back, all through one shared
 * Json instance. Types decode as plain strings and resources as ResourceSnapshot lists. Catalogs
 * are translated between StremioCatalog and CatalogSnapshot in both directions. None of these
 * methods catch malformed JSON, so the serializer's exception reaches the caller.
 */
package unnamed

import com.lantatro.streama.core.stremio.lifecycle.CatalogSnapshot
import com.lantatro.streama.core.stremio.lifecycle.ExtraSnapshot
import com.lantatro.streama.core.stremio.lifecycle.ResourceSnapshot
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The JSON that a stored addon row (stremio_addons) keeps of its manifest: types as a string list,
 * resources as [ResourceSnapshot] objects and catalogs as [CatalogSnapshot] objects.
 */
object StremioManifestCodec {
    @JvmField
    val json: Json = Json {
        // Keys the snapshot classes do not declare are skipped on decode instead of failing.
        ignoreUnknownKeys = true
        // Null properties are left out when encoding, and absent nullable properties read back as
        // null.
        explicitNulls = false
    }

    /**
     * Both list serializers are built once and reused by every encode and decode call.
     */
    @Suppress("UNCHECKED_CAST")
    private val resourceList: KSerializer<List<ResourceSnapshot>> =
        ListSerializer(ResourceSnapshot.`$serializer`.INSTANCE as KSerializer<ResourceSnapshot>)

    @Suppress("UNCHECKED_CAST")
    private val catalogList: KSerializer<List<CatalogSnapshot>> =
        ListSerializer(CatalogSnapshot.`$serializer`.INSTANCE as KSerializer<CatalogSnapshot>)

    @JvmStatic
    fun decodeTypes(typesJson: String): List<String> =
        json.decodeFromString(ListSerializer(String.serializer()), typesJson)

    /**
     * The decoded list is copied into a new ArrayList, which is what callers receive.
     */
    @JvmStatic
    fun decodeResources(resourcesJson: String): ArrayList<ResourceSnapshot> =
        ArrayList(json.decodeFromString(resourceList, resourcesJson))

    /** Catalogs come back in stored (manifest) order. */
    @JvmStatic
    fun decodeCatalogs(catalogsJson: String): ArrayList<StremioCatalog> =
        json.decodeFromString(catalogList, catalogsJson).mapTo(ArrayList()) {
            // A catalog stored with no extras decodes with an empty list rather than null.
            StremioCatalog(it.type, it.id, it.name, it.extras ?: emptyList<ExtraSnapshot>())
        }

    @JvmStatic
    fun encodeResources(resources: List<ResourceSnapshot>): String =
        json.encodeToString(resourceList, resources)

    /**
     * Each extra list is copied into a new ArrayList before it is wrapped in a CatalogSnapshot.
     */
    @JvmStatic
    fun encodeCatalogs(catalogs: List<StremioCatalog>): String =
        json.encodeToString(
            catalogList,
            catalogs.map { CatalogSnapshot(it.type, it.id, it.name, ArrayList<ExtraSnapshot>(it.extras as List<ExtraSnapshot>)) },
        )
}

package unnamed

import com.lantatro.streama.core.source.SourceCatalogIdentity
import com.lantatro.streama.core.source.SourceRequestContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * What a search section belongs to. The key is the section's id in the result list and the form
 * the hidden-source set holds ("server:<id>", "widget:<source id>", a catalog's identity).
 */
sealed class SearchSectionKey {
    abstract val key: String

    /** An Emby or Jellyfin server. */
    class Server(@JvmField val serverId: String) : SearchSectionKey() {
        override val key: String get() = "server:$serverId"
    }

    /** A widget script searched through its search module. */
    class Widget(@JvmField val sourceId: String) : SearchSectionKey() {
        override val key: String get() = "widget:$sourceId"
    }

    /** One search catalog of a source. */
    class Catalog(@JvmField val catalog: SourceQuery) : SearchSectionKey() {
        override val key: String get() = catalog.id
    }
}

/**
 * One section of the search screen: a server, widget or source catalog with its result cards.
 * A section waiting for its search is loading, with no items and no error.
 */
class SearchResult2(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val items: List<ItemModel> = emptyList(),
    @JvmField val error: String? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val iconUrl: String? = null,
    @JvmField val header: SearchSectionKey = SearchSectionKey.Server(id),
)

/** Where a result card leads: the source it came from and the item there. */
sealed class SearchItemLink {
    abstract val sourceId: String
}

/** A widget item: the widget source and the link its module gave. */
class ForwardLink(
    override val sourceId: String,
    @JvmField val link: String,
) : SearchItemLink()

/** A source item: the source and its SourceRef as JSON text. */
class SourceRefLink(
    override val sourceId: String,
    @JvmField val refJson: String,
) : SearchItemLink()

/**
 * A result card. The texts are display-ready (year, one-decimal rating, "N集" episodes, a
 * localized type); mediaKind is "tv" or "movie" when known.
 */
class ItemModel(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val serverName: String = "",
    @JvmField val description: String = "",
    @JvmField val year: String = "",
    @JvmField val rating: String = "",
    @JvmField val episodes: String = "",
    @JvmField val mediaType: String = "",
    @JvmField val posterUrl: String? = null,
    @JvmField val mediaKind: String? = null,
    @JvmField val episodeLink: SearchItemLink? = null,
)

/**
 * A searchable catalog of a source, as its descriptor's "searchCatalogs" metadata lists it
 * (type and id), with the display name of the section.
 */
class SourceQuery(
    @JvmField val sourceType: String,
    @JvmField val sourceId: String,
    @JvmField val catalogType: String,
    @JvmField val catalogId: String,
    @JvmField val displayName: String,
    @JvmField val iconUrl: String?,
) {
    /** The catalog's identity key ("source:v1:<adapter>:<source>:<type>:<catalog>"). */
    val id: String
        get() = encodeSourceCatalogIdentity(SourceCatalogIdentity(sourceType, sourceId, catalogType, catalogId))

    /** The request arguments naming this catalog, as the Stremio adapter's search reads them. */
    fun key(): SourceRequestContext = SourceRequestContext(
        JsonObject(
            mapOf(
                "stremio.type" to JsonPrimitive(catalogType),
                "stremio.catalogId" to JsonPrimitive(catalogId),
            ),
        ),
        0,
    )
}

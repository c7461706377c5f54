/*
 * Turns a widget search item into an ItemModel card, returning null for items whose link is
 * missing or blank.
 */
package unnamed

import com.lantatro.streama.core.widget.model.ForwardVideoItem

/** Result cards of widget searches. */
object ForwardCards {

    fun toForwardCard(item: ForwardVideoItem, bm: ComponentSearchRef): ItemModel? {
        val desc = item.description
        val episodeLink = item.link?.takeIf { it.isNotBlank() } ?: return null
        // A mediaType of "tv" in any letter case gives "tv"; any other value gives "movie", which
        // also picks the card's label.
        val type = "tv".takeIf { item.mediaType.equals("tv", ignoreCase = true) } ?: "movie"
        // The year comes from item.year, else the first four characters of a releaseDate at least
        // four long (for example "2021-05-03" gives "2021"), else the first 19xx or 20xx number in
        // the description.
        val meta = item.year?.toString()
            ?: item.releaseDate?.takeIf { it.length >= 4 }?.take(4)
            ?: desc?.let { Regex("(?:19|20)\\d{2}").find(it)?.value }
        val imageUrl = item.imageUrl
        return ItemModel(
            id = item.id,
            title = item.title,
            description = desc.orEmpty(),
            rating = item.rating?.let { "%.1f".format(it) }.orEmpty(),
            year = meta.orEmpty(),
            episodes = item.episodeCount?.takeIf { it > 0 }?.let { "${it}集" }.orEmpty(),
            mediaType = if (type == "tv") "电视剧" else "电影",
            posterUrl = imageUrl.takeIf { it.isNotBlank() },
            serverName = "",
            mediaKind = type,
            episodeLink = ForwardLink(bm.source.id, episodeLink),
        )
    }
}

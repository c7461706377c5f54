package unnamed

/**
 * The server icon editor's state (IconViewModel): the server being edited, its chosen custom
 * icon, the search query and the icons of the imported packs that match it.
 */
data class EditServerIconUiState(
    val serverName: String = "",
    val selectedIconUrl: String? = null,
    val selectedIconName: String? = null,
    val query: String = "",
    val packs: List<PackItem> = emptyList(),
    val results: List<IconPackEntryItem> = emptyList(),
)

/** One imported icon pack as listed on screen, with the number of icons it holds. */
data class PackItem(
    val id: String,
    val name: String,
    val sourceUrl: String,
    val iconCount: Int,
)

/** One icon of an imported pack, with its pack's display name for searching and showing. */
data class IconPackEntryItem(
    val id: String,
    val packId: String,
    val packName: String,
    val name: String,
    val searchName: String,
    val iconUrl: String,
)

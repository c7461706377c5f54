package unnamed

/**
 * One person in a detail page's cast row: the server's person id (null when the server gave none),
 * a key unique within the row ("<id or name>|<role>"), name, role and portrait. Opening it shows
 * the person sheet (DetailViewModel.showPerson).
 */
data class DetailCastItem(
    @JvmField val id: String?,
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val role: String?,
    @JvmField val imageUrl: String?,
)

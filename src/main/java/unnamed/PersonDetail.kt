package unnamed

/**
 * The person a detail page shows in its sheet (DetailUiState.selectedPerson): who they are, their
 * credits split into series and movies, and whether the page is still loading or failed. A sheet
 * opened from a cast entry starts with only [id], [name], [role] and [imageUrl] and [isLoading]
 * set; the rest arrives with the person's record.
 */
data class PersonDetail(
    val id: String,
    val name: String,
    val role: String? = null,
    val imageUrl: String? = null,
    val overview: String = "",
    val birthDate: String? = null,
    val productionLocations: List<String> = emptyList(),
    val externalLinks: List<ExternalLink> = emptyList(),
    val seriesCredits: List<CreditItem> = emptyList(),
    val movieCredits: List<CreditItem> = emptyList(),
    val isFavorite: Boolean = false,
    val cached: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null,
)

/** One title a person appears in: its item id, name, a subtitle (year, rating or type) and poster. */
data class CreditItem(
    val id: String,
    val name: String?,
    val subtitle: String?,
    val posterUrl: String?,
)

/** A link to the title's page on another site ("imdb", "tmdb", "tvdb"), shown under [label]. */
data class ExternalLink(
    val id: String,
    val label: String,
    val url: String,
)

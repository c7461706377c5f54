package unnamed

/**
 * One module row of the TMDB component test screen (TmdbFilterViewModel's ModuleListState): a
 * home-section preset with the parameters its test runs with. [selected] marks the row as picked,
 * [status] is true while its test runs, and [result] holds the last test's outcome.
 */
data class ModuleItem(
    val id: String,
    val title: String,
    val description: String,
    val params: TmdbModuleTestParams,
    val selected: Boolean,
    val status: Boolean,
    val result: ModuleTestResult?,
)

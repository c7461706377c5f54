package unnamed

/**
 * What the TMDB credential card shows: the stored credential (empty when none) and whether one is
 * configured.
 */
data class CredentialUiState(
    val savedValue: String,
    val configured: Boolean,
)

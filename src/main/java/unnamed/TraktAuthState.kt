package unnamed

/**
 * The Trakt sign-in state the account screen shows: signed out, or signed in with the profile
 * read from Trakt's user settings.
 */
sealed interface TraktAuthState

/** Signed out: no token is stored, or the user logged out. */
object AuthIdle : TraktAuthState

/**
 * Signed in. The fields stay null until the profile has loaded, or when loading it failed; the
 * display name falls back to the username.
 */
data class UserProfileState(
    val username: String?,
    val displayName: String?,
    val avatarUrl: String?,
) : TraktAuthState

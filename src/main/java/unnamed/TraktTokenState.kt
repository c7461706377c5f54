package unnamed

/**
 * Whether a Trakt token was stored when [StateHolder4] was made: the state it starts from.
 */
sealed interface TraktTokenState

/** No Trakt token is stored: the user has not signed in. */
class NoTokenState : TraktTokenState

/** A Trakt token is stored. */
object TokenPresentState : TraktTokenState

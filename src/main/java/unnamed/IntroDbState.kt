package unnamed

/**
 * Where a TheIntroDB segment submit stands (SubtitleScan's submitIntroSegment sets it on the player's
 * view model): no key saved, sending, sent, or failed with the text the user is shown.
 */
sealed class IntroDbState {
    object MissingKey : IntroDbState()

    object Submitting : IntroDbState()

    /** A new value for each submit that succeeds, so a second one is seen again. */
    class Submitted : IntroDbState()

    data class Error(val message: String) : IntroDbState()
}

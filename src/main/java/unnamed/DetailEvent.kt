package unnamed

/** What the detail page's view model asks its screen to do once (DetailViewModel.events). */
sealed interface DetailEvent {
    /** A short message for the snackbar. */
    data class Message(val text: String) : DetailEvent

    /** Hand [target]'s stream to the cast picker. */
    data class Cast(val target: PlaybackActionTarget) : DetailEvent
}

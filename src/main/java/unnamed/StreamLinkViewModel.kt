package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds a stream link handed over by another app until the main screen opens it in the player.
 * Kept by MainActivity's ViewModelStore, so a link survives a configuration change.
 */
class StreamLinkViewModel : ViewModel() {
    private val pending = MutableStateFlow<String?>(null)

    /** The link waiting to be played; null once the main screen has taken it. */
    val pendingLink: StateFlow<String?> = pending.asStateFlow()

    /**
     * Messages about links for the user; MainActivity shows each as a toast. Nothing is sent for a
     * link that is queued normally.
     */
    val linkFlow: SharedFlow<StatusMessage?> = MutableSharedFlow<StatusMessage?>(extraBufferCapacity = 1).asSharedFlow()

    /**
     * Queues [url] for the player. A later link replaces one that has not been taken yet, so only
     * the newest hand-over is played.
     */
    fun openExternalLink(url: String) {
        pending.value = url
    }

    /**
     * Takes the pending link, leaving none. Returns null when there is none, so a link is played
     * once even if the screen asks again after recomposition.
     */
    fun consumeLink(): String? {
        val url = pending.value
        pending.value = null
        return url
    }
}

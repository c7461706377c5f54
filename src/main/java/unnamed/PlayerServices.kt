package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** What the mpv engine shares with the settings screens while it runs. */
class PlayerServices(
    @JvmField val decoderState: DecoderStateStore = DecoderStateStore.shared,
)

/**
 * The report of the custom mpv.conf options the last mpv instance was started with. One store per
 * process ([shared]): the engine writes it, the custom config editor's view model reads it.
 */
class DecoderStateStore {
    @JvmField
    val reportFlow = MutableStateFlow<OptionsReport?>(null)

    companion object {
        @JvmField
        val shared = DecoderStateStore()
    }
}

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** What the mpv engine shares with the settings screens while it runs. */
class PlayerServices(
    @JvmField val decoderState: DecoderStateStore = DecoderStateStore(),
)

/** The report of the custom mpv.conf options the last mpv instance was started with. */
class DecoderStateStore {
    @JvmField
    val reportFlow = MutableStateFlow<OptionsReport?>(null)
}

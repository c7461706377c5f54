package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class IndexActionHandler(
    val output: BackupViewModel,
    val items: List<*>,
    val stateHolder: State<*>,
    val mode: Int,
) : Function1<Int, Unit> {
    /**
     * Modes 0 and 1 pick a decoder and modes 2 to 4 set one buffer field each. items[index] must
     * be a DecoderMode or a Number to match, or the cast throws.
     */
    override fun invoke(index: Int) {
        when (this.mode) {
            0 -> {
                val selected = items[index] as DecoderMode
                val current = (stateHolder.value as PlaybackPreferences).decoderPreferences.audio
                // The pair is (video, audio). Mode 0 replaces video and keeps the
                // current audio decoder.
                output.viewModelScope.launch { output.settings.saveDecodePreferences(DecoderPreferences(selected, current)) }
            }
            1 -> {
                val current = (stateHolder.value as PlaybackPreferences).decoderPreferences.video
                val selected = items[index] as DecoderMode
                // Mode 1 keeps the current video decoder and replaces audio.
                output.viewModelScope.launch { output.settings.saveDecodePreferences(DecoderPreferences(current, selected)) }
            }
            2 -> {
                output.startMaintenance(
                    (stateHolder.value as PlaybackPreferences).bufferConfig.copy(maxCacheSizeMb = (items[index] as Number).toInt())
                )
            }
            3 -> {
                output.startMaintenance(
                    (stateHolder.value as PlaybackPreferences).bufferConfig.copy(maxBufferMs = (items[index] as Number).toInt())
                )
            }
            else -> {
                output.startMaintenance(
                    (stateHolder.value as PlaybackPreferences).bufferConfig.copy(playbackBufferMs = (items[index] as Number).toInt())
                )
            }
        }
    }
}

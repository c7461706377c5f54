package unnamed

import kotlinx.coroutines.launch

class IndexActionHandler(
    val output: BackupViewModel,
    val items: List<*>,
    val stateHolder: State,
    val mode: Int,
) : Function1<Int, Unit> {
    /**
     * Modes 0 and 1 pick a decoder and modes 2 to 4 set one buffer field each. items[index] must
     * be a DecoderChoice or a Number to match, or the cast throws.
     */
    override fun invoke(index: Int) {
        when (this.mode) {
            0 -> {
                val selected = items[index] as DecoderChoice
                val current = (stateHolder.value as PlaybackPreferences).decoderPreferences.secondary
                // ItemLoader gets (primary, secondary). Mode 0 replaces primary and keeps the
                // current secondary.
                ViewModelScopes.scopeOf(output).launch(block = ItemLoader(output, selected, current, null, 1))
            }
            1 -> {
                val current = (stateHolder.value as PlaybackPreferences).decoderPreferences.primary
                val selected = items[index] as DecoderChoice
                // Mode 1 keeps the current primary and replaces secondary.
                ViewModelScopes.scopeOf(output).launch(block = ItemLoader(output, current, selected, null, 1))
            }
            2 -> {
                output.update(
                    ClickAction.copyOf((stateHolder.value as PlaybackPreferences).bufferConfig, (items[index] as Number).toInt(), 0, 0, 6)
                )
            }
            3 -> {
                output.update(
                    ClickAction.copyOf((stateHolder.value as PlaybackPreferences).bufferConfig, 0, (items[index] as Number).toInt(), 0, 5)
                )
            }
            else -> {
                output.update(
                    ClickAction.copyOf((stateHolder.value as PlaybackPreferences).bufferConfig, 0, 0, (items[index] as Number).toInt(), 3)
                )
            }
        }
    }
}

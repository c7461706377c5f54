package unnamed

import androidx.compose.runtime.State

/**
 * The subtitle style card's font size and font colour choices (ActionLambda kinds 21 / 22, named
 * nowhere): the picked entry of [options] is saved as the text size (21) or the colour (22, an ARGB
 * Int); the other style fields keep their stored value.
 */
class SubtitleStyleSelect(
    private val viewModel: BackupViewModel,
    private val options: List<*>,
    private val settingsState: State<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val picked = options[p1 as Int]
        when (kind) {
            21 -> viewModel.applySubtitleStyle(textSize = picked as FontSize)
            22 -> viewModel.applySubtitleStyle(colorArgb = (picked as Number).toInt())
            else -> throw IllegalStateException("SubtitleStyleSelect kind $kind")
        }
        return Unit
    }
}

/** The subtitle style card's bold switch (ToggleAction kind 7, named nowhere): saves the bold flag. */
class SubtitleBoldToggle(private val viewModel: BackupViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        viewModel.applySubtitleStyle(bold = p1 as Boolean)
        return Unit
    }
}

package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem

/**
 * Restart blocks of HomeUiComponents' composables: each composes its function again with the
 * values of its last pass and that call's flags, forced. Kind 6 is HomeMediaCard, kind 7
 * HomeContinueWatchingAllScreen.
 */
class HomeUiRestart(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, flags: Any?) {
        val flagsAgain = ChangedBits.updateFlags(changed or 1)
        when (kind) {
            6 -> HomeUiComponents.HomeMediaCard(
                first as HomeMediaItem, second as String?, third as CallbackArg?, fourth as ItemConfig,
                fifth as ClickAction, ComposerImpl.wrap(composer), flagsAgain,
            )
            7 -> HomeUiComponents.HomeContinueWatchingAllScreen(
                first as String, second as ClickAction, third as Function3<Any?, Any?, Any?, Any?>, fourth as String?,
                fifth as HomeMediaViewModel?, ComposerImpl.wrap(composer), flagsAgain,
            )
            else -> throw IllegalStateException("No HomeUiComponents restart of kind $kind")
        }
    }
}

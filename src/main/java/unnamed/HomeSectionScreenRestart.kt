package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection

/** Restart block of CollectionUtils2.homeSectionScreen: composes it again with its last values and that call's flags, forced. */
internal class HomeSectionScreenRestart(
    private val section: HomeMediaSection,
    private val onBack: ClickAction,
    private val onItemClick: Function3<Any?, Any?, Any?, Any?>,
    private val key: String?,
    private val viewModel: HomeComponentViewModel?,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        CollectionUtils2.homeSectionScreen(
            section, onBack, onItemClick, key, viewModel, ComposerImpl.wrap(composer), ChangedBits.updateFlags(changed or 1),
        )
    }
}

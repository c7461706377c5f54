package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource

/**
 * A settings sub-menu page (the router's StringResources.subMenu, named nowhere): the settings
 * scaffold titled with the option's label over one card whose rows are the children, each opening
 * its page through onNavigate(child.key). The services page (服务与组件) is this sub-menu over
 * Trakt, TMDB and TheIntroDB (DevOption, ComposeUtils.devScreen).
 */
@Composable
fun SettingsSubMenu(option: SettingsOption, children: List<*>, onBack: ClickAction, onNavigate: ComposableSlot) {
    val content: @Composable ColumnScope.() -> Unit = {
        DanmakuSettingsUiKt.SectionTitle(optionLabel(option), true, ComposerImpl.wrap(currentComposer), 48, 0)
        val rows: @Composable ColumnScope.() -> Unit = {
            children.forEachIndexed { index, child ->
                child as SettingsOption
                if (index > 0) ComposeHelpers.ListDivider(ComposerImpl.wrap(currentComposer), 0)
                DanmakuSettingsUiKt.TitleWithIcon(
                    optionLabel(child), null, { onNavigate.invoke(child.key) }, ComposerImpl.wrap(currentComposer), 0, 6,
                )
            }
        }
        DanmakuSettingsUiKt.ContentSurface(null, asSlot<Function2<Any?, Any?, Any?>>(rows), ComposerImpl.wrap(currentComposer), 48)
    }
    DanmakuSettingsUiKt.SettingsScaffold(
        optionLabel(option), { onBack.invoke() }, false, null, false, false, null,
        asSlot<Function2<Any?, Any?, Any?>>(content),
        ComposerImpl.wrap(currentComposer), 0, 124,
    )
}

/**
 * An option's row title: its label string; the Trakt entry is labelled as the first commit labels Trakt
 * (literal), the TheIntroDB entry with its page's title (literal).
 */
@Composable
private fun optionLabel(option: SettingsOption): String =
    if (option === TraktSettingsOption.TRAKT) "Trakt" else if (option === DevOption) "TheIntroDB" else stringResource(option.labelRes)

/**
 * The Trakt entry of the services sub-menu (the first commit's TraktOption, whose key and label are
 * lost): it opens the Trakt page under the router's legacy id "trakt", the one id that reaches it.
 */
class TraktSettingsOption private constructor() : SettingsOption("trakt", 0, 0) {
    companion object {
        @JvmField
        val TRAKT = TraktSettingsOption()
    }
}

/**
 * The TheIntroDB entry of the services sub-menu (the first commit's DevOption, whose key and label are
 * lost): it opens the TheIntroDB page (ComposeUtils.devScreen, built as IntroDbSettingsPage) under a key
 * of its own, "theintrodb", labelled with the page's title.
 */
object DevOption : SettingsOption("theintrodb", 0, 0)

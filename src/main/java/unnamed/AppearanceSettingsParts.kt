package unnamed

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreference
import top.yukonga.miuix.kmp.preference.SwitchPreference

/**
 * The theme colour card of the appearance page (SettingsSectionsContent2's ThemeColorSectionContent,
 * named nowhere), written from its 18 captures: the colour mode (theme modes, LaunchPerIndexFunction
 * 4 = setSystemOption), the background style (5 = setPalette), the Monet switch (use_monet,
 * setUseMonet) and, while Monet is on, the Monet rows of SettingsPageContent variant 7
 * (AppearanceSettingsPage.MonetSection: palette style, accent colour, pure black). INFERRED: the
 * three titles (no string in any file) and that the Monet rows show only while Monet is on.
 */
@Suppress("UNCHECKED_CAST")
fun ThemeColorSectionContent(
    themeModes: List<*>, themeModeLabels: List<*>, colors: BasicComponentColors, dropdownColors: DropdownColors,
    scope: CoroutineScope, store: SettingsStore2, backgroundStyles: List<*>, backgroundStyleLabels: List<*>,
    themeModeState: State<*>, backgroundStyleState: State<*>, paletteStyles: List<*>, paletteLabels: ArrayList<*>,
    accentColors: List<*>, accentLabels: ArrayList<*>, paletteState: State<*>, monetState: State<*>,
    accentState: State<*>, pureBlackState: State<*>,
): Function3<Any?, Any?, Any?, Any?> = ThreeArgumentSlot(themeColorCard(
    themeModes, themeModeLabels, colors, dropdownColors, scope, store, backgroundStyles, backgroundStyleLabels, themeModeState,
    backgroundStyleState, paletteStyles, paletteLabels, accentColors, accentLabels, paletteState, monetState, accentState, pureBlackState,
))

@Suppress("UNCHECKED_CAST")
private fun themeColorCard(
    themeModes: List<*>, themeModeLabels: List<*>, colors: BasicComponentColors, dropdownColors: DropdownColors,
    scope: CoroutineScope, store: SettingsStore2, backgroundStyles: List<*>, backgroundStyleLabels: List<*>,
    themeModeState: State<*>, backgroundStyleState: State<*>, paletteStyles: List<*>, paletteLabels: ArrayList<*>,
    accentColors: List<*>, accentLabels: ArrayList<*>, paletteState: State<*>, monetState: State<*>,
    accentState: State<*>, pureBlackState: State<*>,
): @Composable ColumnScope.() -> Unit = {
    OverlayDropdownPreference(
        items = themeModeLabels as List<String>,
        selectedIndex = themeModes.indexOf(themeModeState.value).coerceAtLeast(0),
        title = "颜色模式",
        titleColor = colors,
        dropdownColors = dropdownColors,
        onSelectedIndexChange = remember(scope, store) { LaunchPerIndexFunction(scope, store, themeModes, 4) },
    )
    ComposeHelpers.ListDivider(ComposerImpl.wrap(currentComposer), 0)
    OverlayDropdownPreference(
        items = backgroundStyleLabels as List<String>,
        selectedIndex = backgroundStyles.indexOf(backgroundStyleState.value).coerceAtLeast(0),
        title = "背景样式",
        titleColor = colors,
        dropdownColors = dropdownColors,
        onSelectedIndexChange = remember(scope, store) { LaunchPerIndexFunction(scope, store, backgroundStyles, 5) },
    )
    ComposeHelpers.ListDivider(ComposerImpl.wrap(currentComposer), 0)
    val monet = monetState.value as Boolean
    SwitchPreference(
        checked = monet,
        onCheckedChange = { enabled -> scope.launch { store.setUseMonet(enabled) } },
        title = "Monet 取色",
        titleColor = colors,
    )
    AnimatedVisibility(monet, enter = AppearanceTransitions.expandIn, exit = AppearanceTransitions.shrinkOut) {
        Column {
            val section = AppearanceSettingsPage.MonetSection(
                paletteStyles, paletteLabels, colors, dropdownColors, scope, store, accentColors, accentLabels,
                paletteState, accentState, pureBlackState,
            )
            asSlot<Function3<Any?, Any?, Any?, Any?>>(section).invoke(this, ComposerImpl.wrap(currentComposer), 1)
        }
    }
}

/**
 * A lowered composable lambda (a ComposableBlock answers to every arity but reports 2 to Kotlin's
 * function-type cast) as a plain three-argument function, for slots that cast their content to a
 * three-argument function type (the card's column content, ItemList's AnimatedVisibility content).
 */
class ThreeArgumentSlot(private val content: Any) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        asSlot<Function3<Any?, Any?, Any?, Any?>>(content).invoke(scope, composer, changed)
}

/** The enter / exit of rows shown under a switch (the floating bar's style, the Monet rows). */
object AppearanceTransitions {
    @JvmField val expandIn: EnterTransition = fadeIn() + expandVertically()
    @JvmField val shrinkOut: ExitTransition = fadeOut() + shrinkVertically()
}

/**
 * The predictive back switch's host (the appearance page's FeedbackLocals.localFeedback, named
 * nowhere): supported from Android 14, as WidgetUiComponents.applyPredictiveBack says; applying
 * sets the gesture for the app at once (the stored value, predictive_back_enabled, is applied
 * again at the next start by StreamaApplication).
 */
@Composable
fun rememberPredictiveBackHost(): PredictiveBackHost {
    val context = LocalContext.current
    return remember(context) {
        PredictiveBackHost(Build.VERSION.SDK_INT >= 34) { enabled: Any? ->
            WidgetUiComponents.applyPredictiveBack(context.applicationInfo, enabled as Boolean)
            Unit
        }
    }
}

/**
 * The predictive back switch (ScopedSettingLambda kind 27, named nowhere): MultiStepSuspendLambda
 * stage 9's body, launched in the page's scope — store the choice, then apply it through the host.
 */
class PredictiveBackToggle(
    private val scope: CoroutineScope,
    private val store: SettingsStore2,
    private val host: PredictiveBackHost,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        scope.launch {
            store.setAutoPlay(enabled)
            host.apply.invoke(enabled)
        }
    }
}

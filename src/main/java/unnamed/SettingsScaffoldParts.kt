package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer as RuntimeComposer
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.SliderColors
import top.yukonga.miuix.kmp.basic.SliderDefaults
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.MiuixTheme

/*
 * The pieces DanmakuSettingsUiKt's settings building blocks (the settings page scaffold, rows,
 * chips, text fields, sliders, the danmaku source list) call under their own names: library calls
 * Java cannot reach (mangled or inline Compose members), the blocks' content lambdas and their
 * restart blocks.
 */

/** Compose runtime and resources, as the settings blocks call them. */
object ComposeResources {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun stringResource(composer: RuntimeComposer, id: Int): String =
        inComposition(composer, 0) { androidx.compose.ui.res.stringResource(id) }

    @JvmStatic
    fun stringResourceWithArgs(id: Int, args: Array<Any>, composer: RuntimeComposer): String =
        inComposition(composer, 0) { androidx.compose.ui.res.stringResource(id, *args) }

    /**
     * A top-level page's scroll reports to the bottom bar: while [enabled], scrolling the page
     * forward hides the bar and scrolling back shows it ([BottomBarScroll.visible], for the main
     * frame to read with the user's "auto-hide bottom bar" setting).
     */
    @JvmStatic
    fun scrollEffect(state: ScrollState, enabled: Boolean, composer: RuntimeComposer, changed: Int) {
        inComposition(composer, 0) {
            LaunchedEffect(state, enabled) {
                if (!enabled) return@LaunchedEffect
                var last = state.value
                snapshotFlow { state.value }.collect { position ->
                    if (position > last) BottomBarScroll.visible.value = false
                    if (position < last) BottomBarScroll.visible.value = true
                    last = position
                }
            }
        }
    }
}

/** Whether the bottom bar should show, as the top-level pages' scroll last asked. */
object BottomBarScroll {
    @JvmField
    val visible: MutableState<Boolean> = mutableStateOf(true)
}

/** The gap a top-level page leaves under its content for the bottom bar (provided by the main frame). */
object SpacingLocals {
    @JvmField
    val BOTTOM_SPACE: ProvidableCompositionLocal<Dp> = compositionLocalOf { 0.dp }
}

/** Android's composition locals, under the names the lowered code reads them by. */
object AndroidLocals {
    @JvmField
    val LOCAL_CONFIGURATION: CompositionLocal<Configuration> = LocalConfiguration

    @JvmField
    val CONFIGURATION: CompositionLocal<Configuration> = LocalConfiguration

    @JvmField
    val LOCAL_CONTEXT: CompositionLocal<Context> = LocalContext

    @JvmField
    val CONTEXT: CompositionLocal<Context> = LocalContext

    @JvmField
    val localContext: CompositionLocal<Context> = LocalContext

    @JvmField
    val localView: CompositionLocal<View> = LocalView
}

/** Compose foundation's scrolling, for Java callers. */
object ScrollHelpers {
    @JvmStatic
    fun rememberScrollState(composer: RuntimeComposer): ScrollState =
        inComposition(composer, 0) { rememberScrollState() }

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)
}

/** Compose calls Java cannot make (value-class parameters, defaults constructors), for Java callers. */
object ComposeCalls {
    /** Bits of [defaults]: 1 enabled, 2 onClickLabel, 4 role, 8 interactionSource left at their defaults. */
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        interactionSource: MutableInteractionSource?,
        onClick: () -> Unit,
        defaults: Int,
    ): Modifier = modifier.clickable(
        enabled = if (defaults and 1 != 0) true else enabled,
        onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
        role = if (defaults and 4 != 0) null else role as Role?,
        interactionSource = if (defaults and 8 != 0) null else interactionSource,
        onClick = onClick,
    )

    /**
     * KeyboardOptions with only the values whose bits are clear in [defaults] set; the callers set
     * the keyboard type (bit 4 clear) and leave the rest at their defaults.
     */
    @JvmStatic
    fun keyboardOptions(keyboardType: Int, defaults: Int): KeyboardOptions =
        if (defaults and 4 != 0) KeyboardOptions.Default else KeyboardOptions(keyboardType = keyboardTypes.firstOrNull { it.hashCode() == keyboardType } ?: KeyboardType.Unspecified)

    /** Compose's keyboard types; a type's hash is its int value (a value Compose has no type for reads as Unspecified). */
    private val keyboardTypes = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
        KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
        KeyboardType.Decimal)

    /** TextStyle.copy with only the colour set (every caller leaves the other values at their defaults). */
    @JvmStatic
    fun copyWithColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))
}

/** Kotlin's String.startsWith / endsWith / equals with ignoreCase, for Java callers. */
object StringMatching {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun startsWith(text: String, prefix: String, startIndex: Int, ignoreCase: Boolean): Boolean =
        text.startsWith(prefix, startIndex, ignoreCase)

    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun equals(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}

/** The slider's default colours. */
object SliderStyles {
    @JvmStatic
    fun defaultColors(composer: RuntimeComposer): SliderColors = inComposition(composer, 0) { SliderDefaults.sliderColors() }
}

/** The settings scaffold's default header: nothing over the page. */
object DefaultSlots {
    @JvmField
    val EMPTY_HEADER: Function3<Any?, Any?, Any?, Unit> = { _, _, _ -> }
}

/** Runs [block] as composable code in the caller's composer. */
@Suppress("UNCHECKED_CAST")
private fun <T> inComposition(composer: RuntimeComposer, changed: Int, block: @Composable () -> T): T =
    (block as (RuntimeComposer, Int) -> T).invoke(composer, changed)

/** One entry of a danmaku source's overflow menu. */
data class DropdownAction(@JvmField val label: String, @JvmField val enabled: Boolean, @JvmField val onClick: () -> Unit)

/** The default value text of SliderSetting: the value as Kotlin prints a Float. */
class DefaultFormatter(private val kind: Int) : Function1<Any?, String> {
    override fun invoke(value: Any?): String = when (kind) {
        2 -> value.toString()
        else -> throw IllegalStateException("No formatter of kind $kind")
    }
}

/** Opens (kind 1) or closes (kind 2) a danmaku source's overflow menu. */
class MenuCallback(private val onExpandedChange: Function1<Any?, Any?>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            1 -> onExpandedChange.invoke(true)
            2 -> onExpandedChange.invoke(false)
            else -> throw IllegalStateException("No menu callback of kind $kind")
        }
    }
}

/** Composable content as a block the runtime calls with (composer, changed). */
abstract class ContentBlock : Function2<Any?, Any?, Unit> {
    protected abstract val body: @Composable () -> Unit

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        (body as (Any?, Any?) -> Unit).invoke(composer, (changed as Int) or 1)
    }
}

/** The overflow menu button's icon (kind 1): the dots icon in the summary colour. */
class IconContent(private val colors: Colors, private val kind: Int) : ContentBlock() {
    override val body: @Composable () -> Unit = {
        check(kind == 1) { "No icon of kind $kind" }
        Icon(ThemeTokens.provider2Token22.value as ImageVector, "更多", tint = colors.onSurfaceContainerVariant)
    }
}

/** A click on an overflow menu row (kind 28): closes the menu, then runs the row's action. */
class ItemActionLambda(
    private val option: DropdownAction,
    private val onExpandedChange: Function1<Any?, Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(index: Any?) {
        check(kind == 28) { "No menu row action of kind $kind" }
        onExpandedChange.invoke(false)
        option.onClick()
    }
}

/** An option chip's label: on primary when selected, else on the secondary container. */
class ChipContent(
    private val text: String,
    private val selected: Boolean,
    private val colors: Colors,
    private val kind: Int,
) : ContentBlock() {
    override val body: @Composable () -> Unit = {
        check(kind == 1) { "No chip label of kind $kind" }
        Text(
            text,
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = if (selected) colors.onPrimary else colors.onSecondaryContainer,
            style = MiuixTheme.textStyles.body2,
        )
    }
}

/** A password field's trailing toggle: shows or masks the text. */
class PasswordToggleContent(private val visible: MutableState<Any?>, private val colors: Colors) : ContentBlock() {
    override val body: @Composable () -> Unit = {
        val shown = visible.value == true
        IconButton(onClick = { visible.value = !shown }) {
            Icon(
                (if (shown) ThemeTokens.providerToken15 else ThemeTokens.providerToken17).value as ImageVector,
                if (shown) "隐藏" else "显示",
                tint = colors.onSurfaceContainerVariant,
            )
        }
    }
}

/** A settings card's content ([content] in a column scope). */
class SurfaceContent(private val content: Any, private val kind: Int) : ContentBlock() {
    @Suppress("UNCHECKED_CAST")
    override val body: @Composable () -> Unit = {
        check(kind == 7) { "No surface content of kind $kind" }
        Column(Modifier.fillMaxWidth()) {
            // A lowered composable lambda reports arity 2 to Kotlin's function-type cast (it is a
            // Function2 first), so it is cast plainly.
            asSlot<Function3<Any?, Any?, Any?, Any?>>(content).invoke(this, currentComposer, 6)
        }
    }
}

/**
 * The danmaku source dialog's body: the name and URL fields with their errors, and the save
 * button, enabled while both are valid, which hands the source with the trimmed name and URL on.
 */
class DanmakuDialogContent(
    private val name: MutableState<Any?>,
    private val nameError: String?,
    private val url: MutableState<Any?>,
    private val urlError: String?,
    private val valid: Boolean,
    private val onSave: Function1<Any?, Any?>,
    private val state: DanmakuEditorState,
    private val trimmedName: String,
    private val trimmedUrl: String,
) : ContentBlock() {
    override val body: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            DanmakuSettingsUiKt.UrlTextField(1, 0, 0x10, ComposerImpl.wrap(currentComposer),
                { value: Any? -> name.value = value }, name.value as String, "名称", nameError)
            DanmakuSettingsUiKt.UrlTextField(1, 0, 0x10, ComposerImpl.wrap(currentComposer),
                { value: Any? -> url.value = value }, url.value as String, "https://", urlError)
            TextButton(
                stringResource(com.lantatro.streama.R.string.settings_save),
                onClick = {
                    val source = state.source
                    onSave.invoke(DanmakuSource(trimmedName, trimmedUrl, source.enabled, source.type, source.apiKey,
                        source.tokenInPath))
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = valid,
                colors = ButtonDefaults.textButtonColorsPrimary(),
            )
        }
    }
}

/**
 * The settings scaffold's top bar (shown unless [showTopBar] is off): the page title with a back
 * button when there is a back action, over the surface colour, or see-through over the blurred
 * backdrop when blur is on.
 */
class ScaffoldTopBar(
    private val showTopBar: Boolean,
    private val backdrop: LayerBackdrop?,
    private val blurEnabled: Boolean,
    private val behavior: ScrollBehavior,
    private val surfaceColor: Long,
    private val backAction: Function0<Any?>?,
    private val title: String,
    private val blurStyle: State<Any?>,
) : ContentBlock() {
    override val body: @Composable () -> Unit = {
        if (showTopBar) {
            val glass = blurStyle.value as GlassState
            val modifier = if (blurEnabled && backdrop != null) {
                Modifier.applyBlur(backdrop, glass, RectangleShape)
            } else {
                Modifier
            }
            TopAppBar(
                title = title,
                modifier = modifier,
                color = if (blurEnabled) Color.Transparent else Color(surfaceColor.toULong()),
                navigationIcon = {
                    if (backAction != null) {
                        IconButton(onClick = { backAction.invoke() }) {
                            Icon(ThemeTokens.secondaryColors(), "返回", tint = MiuixTheme.colorScheme.onSurface)
                        }
                    }
                },
                scrollBehavior = behavior,
            )
        }
    }
}

/*
 * The restart blocks of DanmakuSettingsUiKt's composables: when the runtime invalidates a group,
 * each composes its block again with the values of its last pass and the changed flags of that
 * call, the forced bit set.
 */

private fun restartFlags(changed: Int): Int = StreamMediaUtils.updateChangedFlags(changed or 1)

/** TitleWithIcon (kind 0) and TitleWithSummary (kind 1). */
class TitleRowRestart(
    private val title: String,
    private val summary: String?,
    private val onClick: Function0<Any?>,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        val impl = ComposerImpl.wrap(composer)
        when (kind) {
            0 -> DanmakuSettingsUiKt.TitleWithIcon(title, summary, onClick, impl, restartFlags(changed), defaults)
            1 -> DanmakuSettingsUiKt.TitleWithSummary(title, summary, onClick, impl, restartFlags(changed), defaults)
            else -> throw IllegalStateException("No composable for restart kind $kind")
        }
    }
}

/** DanmakuSourceDialog. */
class StateDialogRestart(
    private val changed: Int,
    private val kind: Int,
    private val state: DanmakuEditorState,
    private val onDismiss: Function0<Any?>,
    private val onSave: Function1<Any?, Any?>,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        check(kind == 1) { "No composable for restart kind $kind" }
        DanmakuSettingsUiKt.DanmakuSourceDialog(state, onDismiss, onSave, ComposerImpl.wrap(composer), restartFlags(changed))
    }
}

/** DanmakuSourceItem. */
class DanmakuSourceItemRestart(
    private val source: DanmakuSource,
    private val index: Int,
    private val count: Int,
    private val expanded: Boolean,
    private val colors: DropdownColors,
    private val onEdit: Function0<Any?>,
    private val onDelete: Function0<Any?>,
    private val onMoveUp: Function0<Any?>,
    private val onMoveDown: Function0<Any?>,
    private val onExpandedChange: Function1<Any?, Any?>,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        DanmakuSettingsUiKt.DanmakuSourceItem(source, index, count, expanded, colors, onEdit, onDelete, onMoveUp,
            onMoveDown, onExpandedChange, ComposerImpl.wrap(composer), restartFlags(changed))
    }
}

/** OptionChip. */
class OptionChipRestart(
    private val text: String,
    private val onClick: Function0<Any?>,
    private val modifier: Modifier,
    private val selected: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        DanmakuSettingsUiKt.OptionChip(text, onClick, modifier, selected, ComposerImpl.wrap(composer),
            restartFlags(changed), defaults)
    }
}

/** UrlTextField. */
class UrlTextFieldRestart(
    private val value: String,
    private val onValueChange: Function1<Any?, Any?>,
    private val placeholder: String,
    private val error: String?,
    private val lines: Int,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        DanmakuSettingsUiKt.UrlTextField(lines, restartFlags(changed), defaults, ComposerImpl.wrap(composer),
            onValueChange, value, placeholder, error)
    }
}

/** ContentSurface (kind 2). */
class ModifierContentRestart(
    private val modifier: Modifier,
    private val content: Function2<Any?, Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        check(kind == 2) { "No composable for restart kind $kind" }
        DanmakuSettingsUiKt.ContentSurface(modifier, content, ComposerImpl.wrap(composer), restartFlags(changed))
    }
}

/** SmallDescription (kind 22). */
class TextRestart(private val text: String, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        check(kind == 22) { "No composable for restart kind $kind" }
        DanmakuSettingsUiKt.SmallDescription(text, ComposerImpl.wrap(composer), restartFlags(changed))
    }
}

/** SettingsScaffold. */
class SettingsScaffoldRestart(
    private val title: String,
    private val onBack: Function0<Any?>?,
    private val scrollEffectEnabled: Boolean,
    private val padding: androidx.compose.foundation.layout.PaddingValues?,
    private val scrollable: Boolean,
    private val showTopBar: Boolean,
    private val header: Function3<Any?, Any?, Any?, Any?>?,
    private val content: Function2<Any?, Any?, Any?>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        DanmakuSettingsUiKt.SettingsScaffold(title, onBack, scrollEffectEnabled, padding, scrollable, showTopBar, header,
            content, ComposerImpl.wrap(composer), restartFlags(changed), defaults)
    }
}

/** SectionTitle (kind 1). */
class SectionTitleRestart(
    private val title: String,
    private val first: Boolean,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        check(kind == 1) { "No composable for restart kind $kind" }
        DanmakuSettingsUiKt.SectionTitle(title, first, ComposerImpl.wrap(composer), restartFlags(changed), defaults)
    }
}

/** SliderSetting. */
class SliderSettingRestart(
    private val title: String,
    private val value: Float,
    private val range: ClosedFloatingPointRange<Float>,
    private val steps: Int,
    private val formatter: Function1<Any?, Any?>,
    private val onValueChange: Function1<Any?, Any?>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        DanmakuSettingsUiKt.SliderSetting(title, value, range, steps, formatter, onValueChange,
            ComposerImpl.wrap(composer), restartFlags(changed), defaults)
    }
}

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantatro.streama.R
import top.yukonga.miuix.kmp.basic.ButtonColors
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Slider
import top.yukonga.miuix.kmp.basic.Switch
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape
import top.yukonga.miuix.kmp.theme.MiuixTheme

// The player's danmaku panel (DanmakuSettingsUi.DanmakuSettingsContent / DanmakuInfoBar /
// LoadingIndicator / SettingsOptionButton): the state it draws, its rows, and the lowered lambda
// classes its Java body constructs. None of these is named by any other file.

/**
 * The player's state as the danmaku panel reads it (the player screen passes its UI state under
 * this name): the episode list with the selected one (its title heads the info bar), the loaded
 * danmaku items, the danmaku sources with their load status, the danmaku load state, and the
 * display settings the rows edit. Only the fields the panels read; the player screen fills it
 * from the player's danmaku (PlayerDanmaku) and the stored settings.
 */
data class DanmakuUiState(
    @JvmField val episodes: List<EpisodeEntry> = emptyList(),
    @JvmField val selectedEpisodeIndex: Int = 0,
    @JvmField val title: String? = null,
    @JvmField val danmakuItems: List<DanmakuInfoItem> = emptyList(),
    @JvmField val danmakuSources: List<EpisodeOption> = emptyList(),
    @JvmField val loadState: Any? = null,
    @JvmField val danmakuSettings: DanmakuDisplaySettings = DanmakuDisplaySettings(),
    /** The 搜索弹幕 panel's part (MyPlayerComponents.danmakuSearchPanel): the title searched, the results, the search and episode loads running. */
    @JvmField val searchQuery: String? = null,
    @JvmField val searchResults: List<com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem> = emptyList(),
    @JvmField val isSearching: Boolean = false,
    @JvmField val isLoadingEpisodes: Boolean = false,
)

/** An episode the danmaku can be matched to; a blank title falls back to the video's title. */
data class EpisodeEntry(@JvmField val title: String?)

/** One loaded danmaku comment, with the id of the source it came from. */
data class DanmakuInfoItem(@JvmField val sourceId: String?)

/** A danmaku source: its id, display name and load status (DanmakuLoadingState / DanmakuLoadedState). */
data class EpisodeOption(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val status: Any?,
)

/** A source or the whole panel still loading. */
object DanmakuLoadingState

/** A source whose danmaku have loaded. */
object DanmakuLoadedState

/** Shapes of the panel: the loading tag's background and the option buttons. */
object ShapeSmoothing {
    @JvmField val tagShape: Shape = SmoothRoundedCornerShape(12.dp)
    @JvmField val buttonShape: SmoothRoundedCornerShape = SmoothRoundedCornerShape(20.dp)
}

/** The selected option button's container colour (the miuix primary). */
object ToggleDefaults {
    @JvmField val SELECTION_COLORS: Long = Color(0xFF3482FF).value.toLong()
}

/** Composable slots of the panel that the Java body takes as singletons. */
object ItemDefaults {
    private val loadingContent: @Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit = {
        DanmakuSettingsUi.LoadingIndicator(ComposerImpl.wrap(currentComposer), 0)
    }

    /**
     * AnimatedVisibility's content while danmaku load: the loading tag (the compiled lambda is
     * itself a ComposableLambda, taken as it is so the runtime calls it with its own arity).
     */
    @JvmField val VISIBILITY_CONTENT: ComposableLambdaImpl =
        ComposableLambdaImpl(loadingContent as androidx.compose.runtime.internal.ComposableLambda)

    /** The action button's label: search danmaku. */
    @JvmField val BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.player_danmaku_search)) }
}

/** The panel's text colour, as DanmakuSettingsUi's own labels take it (ColorAlpha.White). */
private val PanelText: Color get() = Color(ColorAlpha.White.toULong())

/** The danmaku sync row: label and the current offset with steps of half a second either way. */
object SubtitleDelayControl {
    @JvmStatic
    @Composable
    fun SyncRow(label: String, offsetMs: Long, onOffsetChange: (Long) -> Unit) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), color = PanelText, style = MiuixTheme.textStyles.subtitle)
            TextButton("-0.5s", { onOffsetChange(offsetMs - 500L) })
            Text(String.format(java.util.Locale.US, "%.1fs", offsetMs / 1000.0), color = PanelText)
            TextButton("+0.5s", { onOffsetChange(offsetMs + 500L) })
        }
    }
}

/** Lowered-call hand-ons of the panel's rows, shapes and colours. */
object DanmakuPanelParts {
    /**
     * A labelled slider over range; the label carries the value. flag is the sixth argument, which
     * every call leaves at its default (its meaning is lost); it is not read.
     */
    @JvmStatic
    @Composable
    fun SliderRow(
        label: String,
        value: Float,
        onValueChange: (Float) -> Unit,
        range: ClosedFloatingPointRange<Float>,
        steps: Int = 0,
        flag: Boolean = false,
    ) {
        var current by remember(value) { mutableFloatStateOf(value) }
        Text(label, Modifier.padding(horizontal = 16.dp, vertical = 6.dp), color = PanelText, style = MiuixTheme.textStyles.subtitle)
        Slider(
            value = current,
            onValueChange = { current = it; onValueChange(it) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            valueRange = range,
            steps = steps,
        )
    }

    /** A labelled row with its control (a switch) at the end. */
    @JvmStatic
    @Composable
    fun ToggleRow(label: String, control: Any?) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), color = PanelText)
            @Suppress("UNCHECKED_CAST")
            (control as (Composer, Int) -> Any?).invoke(currentComposer, 0)
        }
    }

    /** The panel's action button colours: container and content as given. */
    @JvmStatic
    @Composable
    fun secondaryButtonColors(color: Long, contentColor: Long): ButtonColors =
        ButtonDefaults.buttonColors(color = Color(color.toULong()), contentColor = Color(contentColor.toULong()))

    /**
     * An option button's colours: the selected one in selectedColor with white text, the others in
     * the theme's secondary container (unselectedColor 0 = that default) with contentColor text.
     */
    @JvmStatic
    @Composable
    fun toggleButtonColors(selected: Boolean, selectedColor: Long, unselectedColor: Long, contentColor: Long): ButtonColors =
        if (selected) {
            ButtonDefaults.buttonColors(color = Color(selectedColor.toULong()), contentColor = Color.White)
        } else {
            ButtonDefaults.buttonColors(
                color = if (unselectedColor == 0L) MiuixTheme.colorScheme.secondaryVariant else Color(unselectedColor.toULong()),
                contentColor = Color(contentColor.toULong()),
            )
        }

    /** A rounded rectangle with radius dp corners. */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** An animation repeated forever, reversing or restarting each time (from its start, no offset). */
    @JvmStatic
    fun infiniteRepeatable(animation: androidx.compose.animation.core.DurationBasedAnimationSpec<Float>, repeatMode: androidx.compose.animation.core.RepeatMode): androidx.compose.animation.core.InfiniteRepeatableSpec<Float> =
        androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

    /** AnimatedVisibility's default enter: fade in. */
    @JvmStatic
    fun defaultFadeIn(): EnterTransition = fadeIn()

    /** AnimatedVisibility's default exit: fade out. */
    @JvmStatic
    fun defaultFadeOut(): ExitTransition = fadeOut()
}

/** The info bar's restart (kinds 0 and 1: the empty and the drawn bar). */
class ListUiStateLambda(
    private val state: DanmakuUiState,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DanmakuSettingsUi.DanmakuInfoBar(state, ComposerImpl.wrap(composer), ChangedBits.updateFlags(changed or 1))
        return Unit
    }
}

/** Restart of LoadingIndicator (kind 22) and LoadingDots (kind 23). */
class LoadingBlock(private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val wrapped = ComposerImpl.wrap(composer)
        if (kind == 22) {
            DanmakuSettingsUi.LoadingIndicator(wrapped, ChangedBits.updateFlags(changed or 1))
        } else {
            DanmakuSettingsUi.LoadingDots(wrapped, ChangedBits.updateFlags(changed or 1))
        }
        return Unit
    }
}

/** SettingsOptionButton's restart (kind 2). */
class ClickLambda(
    private val label: String,
    private val selected: Boolean,
    private val onClick: ClickAction,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DanmakuSettingsUi.SettingsOptionButton(label, selected, onClick, ComposerImpl.wrap(composer), ChangedBits.updateFlags(changed or 1))
        return Unit
    }
}

/** The limit slider's callback (kind 23): the slider's value as a whole danmaku count. */
class SliderValueLambda(private val onLimitChange: Function1<Any?, Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        onLimitChange((value as Float).toInt())
        return Unit
    }
}

/** An option button's click (kinds 6 style, 7 conversion): hands on the option's index. */
class IndexedCallback(
    private val onSelect: Function1<Any?, Any?>,
    private val index: Int,
    private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        onSelect(index)
        return Unit
    }
}

/**
 * A max-lines slider's callback: kind 0 scroll lines, 1 top lines, 2 bottom lines; the other two
 * counts are passed on as the settings hold them, as (scroll, top, bottom).
 */
class SliderBindingLambda(
    private val onMaxLinesChange: Function3<Any?, Any?, Any?, Any?>,
    private val settings: DanmakuDisplaySettings,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val lines = (value as Float).toInt()
        when (kind) {
            0 -> onMaxLinesChange(lines, settings.topMaxLines, settings.bottomMaxLines)
            1 -> onMaxLinesChange(settings.scrollMaxLines, lines, settings.bottomMaxLines)
            else -> onMaxLinesChange(settings.scrollMaxLines, settings.topMaxLines, lines)
        }
        return Unit
    }
}

/** A toggle row's switch: kind 0 prevent overlap, 1 bold, 2 merge duplicates. */
class DanmakuToggleLambda(
    private val settings: DanmakuDisplaySettings,
    private val onChange: Function1<Any?, Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    private val content: @Composable () -> Unit = {
        val checked = when (kind) {
            0 -> settings.preventOverlap
            1 -> settings.bold
            else -> settings.mergeDuplicate
        }
        Switch(checked, { onChange(it) })
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Int) or 1)
}

/** A block-type row's switch: on while the type is blocked; a change hands on (type, checked). */
class BlockTypeToggleLambda(
    private val settings: DanmakuDisplaySettings,
    private val blockType: DanmakuBlockType,
    private val onToggle: Function2<Any?, Any?, Any?>,
) : (Any?, Any?) -> Any? {
    private val content: @Composable () -> Unit = {
        Switch(blockType in settings.blockedTypes, { onToggle(blockType, it) })
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Int) or 1)
}

/** An option button's label (kind 1): semi-bold while selected. */
class SurfaceLambda(
    private val selected: Boolean,
    private val label: String,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    private val content: @Composable RowScope.() -> Unit = {
        Text(label, fontWeight = if (selected) androidx.compose.ui.text.font.FontWeight.SemiBold else null)
    }

    // Cast plainly: Kotlin's cast to the 3-argument function type fails its arity check on a ComposableLambda.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        asSlot<(Any?, Composer, Int) -> Any?>(content).invoke(scope, composer as Composer, (changed as Int) or 1)
}

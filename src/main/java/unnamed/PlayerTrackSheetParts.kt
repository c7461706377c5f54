package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape
import top.yukonga.miuix.kmp.theme.LocalContentColor
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The player's track sheets' pieces that are named nowhere but by their callers
 * (PlayerTrackSheets' AudioTrackSheet / DelayAdjuster / OptionCard, SettingsComponents' SheetContainer):
 * their click actions, card and button contents, restart blocks, colours and the sheet surface.
 */
object PlayerTrackSheetParts {
    /** The delay buttons' step: the sheet shows the delay in seconds with one decimal. INFERRED 0.1 s. */
    const val DELAY_STEP_SECONDS = 0.1

    /** The delay step buttons' fill over the dark sheet (INFERRED: white at 12%). */
    @JvmField val stepButtonColor: Long = Color.White.copy(alpha = 0.12f).value.toLong()

    /** The option card's corners (the card is drawn with a 12 dp corner). */
    @JvmField val cardShape: SmoothRoundedCornerShape = SmoothRoundedCornerShape(12.dp)

    /** The audio sheet's title icon (SolarMusicNoteLinear, INFERRED from the sheet's 音轨). */
    @JvmField val audioTrackIcon: Lazy<ImageVector> = lazy { SolarIconProvider2(28).invoke() as ImageVector }

    /** 关闭: no track (onSelect(null)). */
    class SelectNone(private val onSelect: Function1<Any?, Any?>) : () -> Any? {
        override fun invoke(): Any? = onSelect.invoke(null)
    }

    /** A track's card: that track's id. */
    class SelectTrack(private val onSelect: Function1<Any?, Any?>, private val track: SelectionEventData) : () -> Any? {
        override fun invoke(): Any? = onSelect.invoke(track.id)
    }

    /** A delay button: hands the change in seconds (the reset button hands minus the current delay). */
    class DelayChange(private val onDelayChange: Function1<Any?, Any?>, private val deltaSeconds: Double) : () -> Any? {
        override fun invoke(): Any? = onDelayChange.invoke(deltaSeconds)
    }

    /** An option card's click: runs [onClick] only while the card is enabled. */
    class CardClick(private val enabled: Boolean, private val onClick: Function0<Any?>) : () -> Any? {
        override fun invoke(): Any? = if (enabled) onClick.invoke() else Unit
    }

    /**
     * An option card's content: the title, the subtitle under it when there is one, and a check
     * mark at the end while selected (title and mark in the theme's primary then).
     */
    class OptionCardContent(private val selected: Boolean, private val title: String, private val subtitle: String?) :
        (Any?, Any?, Any?) -> Any? {
        private val content: @Composable (Any?) -> Unit = {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    val primary = MiuixTheme.colorScheme.primary
                    Text(title, color = if (selected) primary else Color.White, fontWeight = if (selected) FontWeight.SemiBold else null, style = MiuixTheme.textStyles.body1)
                    if (!subtitle.isNullOrBlank()) {
                        Text(subtitle, color = Color.White.copy(alpha = 0.6f), style = MiuixTheme.textStyles.footnote1)
                    }
                }
                if (selected) Text("\u2713", color = MiuixTheme.colorScheme.primary, style = MiuixTheme.textStyles.body1)
            }
        }

        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            asSlot<(Any?, Composer, Int) -> Any?>(content).invoke(scope, composer as Composer, (changed as Int) or 1)
    }

    /** A button's label written for the build (the subtitle sheet's target and mode buttons). */
    class ButtonLabel(private val label: String) : (Any?, Any?, Any?) -> Any? {
        private val content: @Composable RowScope.() -> Unit = { Text(label, style = MiuixTheme.textStyles.body2) }

        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            asSlot<(Any?, Composer, Int) -> Any?>(content).invoke(scope, composer as Composer, (changed as Int) or 1)
    }

    /** The delay buttons' labels, the first commit's (DelayButtonLabel): -0.1s, +0.1s, 重置为 0.0s. */
    @JvmField val decreaseContent: Function3<RowScope, Composer, Int, Unit> = asSlot(DelayButtonLabel(9))
    @JvmField val increaseContent: Function3<RowScope, Composer, Int, Unit> = asSlot(DelayButtonLabel(10))
    @JvmField val resetContent: Function3<RowScope, Composer, Int, Unit> = asSlot(DelayButtonLabel(0))

    /** AudioTrackSheet's restart block. */
    class AudioTrackSheetRestart(
        private val tracks: List<*>, private val selectedId: String?, private val onSelect: Function1<*, *>,
        private val delaySeconds: Double, private val onDelayChange: Function1<*, *>, private val onBack: Function0<*>?, private val changed: Int,
    ) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, force: Any?): Any? {
            PlayerTrackSheets.AudioTrackSheet(tracks, selectedId, onSelect, delaySeconds, onDelayChange, onBack, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
            return Unit
        }
    }

    /** DelayAdjuster's restart block. */
    class DelayAdjusterRestart(
        private val title: String?, private val delaySeconds: Double, private val onDelayChange: Function1<*, *>,
        private val enabled: Boolean, private val changed: Int, private val default: Int,
    ) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, force: Any?): Any? {
            PlayerTrackSheets.DelayAdjuster(title, delaySeconds, onDelayChange, enabled, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1), default)
            return Unit
        }
    }

    /** OptionCard's restart block. */
    class OptionCardRestart(
        private val title: String?, private val subtitle: String?, private val selected: Boolean, private val enabled: Boolean,
        private val onClick: Function0<*>?, private val changed: Int, private val default: Int,
    ) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, force: Any?): Any? {
            PlayerTrackSheets.OptionCard(title, subtitle, selected, enabled, onClick, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1), default)
            return Unit
        }
    }
}

/**
 * The audio sheet's delay (PlayerUiLambda case 3 binds PlayerTrackActions.adjustAudioDelay(viewModel,
 * D) to the sheet's delay buttons; body named nowhere): the mpv audio delay option
 * (PreferenceValues.audioDelay, the sheet's delaySeconds: settings.playback.audioDelay) moves by
 * [deltaSeconds] and is saved with the player settings (mpv reads it as audio-delay when it loads).
 */
object PlayerTrackActions {
    @JvmStatic
    fun adjustAudioDelay(viewModel: MediaViewModel, deltaSeconds: Double) {
        viewModel.viewModelScope.launch {
            val options = viewModel.settings.settingsFlowWrapper.first().mpvOptions
            viewModel.settings.saveMpvOptions(options.copy(audioDelay = options.audioDelay + deltaSeconds))
        }
    }
}

/**
 * The player panels' look as SettingsComponents.SheetContainer reads it
 * (LocalInspectorStyle.current.panelStyle; named nowhere else): [panelStyle] is the panel's shadow
 * elevation (INFERRED; none by default).
 */
class InspectorStyle(val panelStyle: Dp = 0.dp)

val LocalInspectorStyle = staticCompositionLocalOf { InspectorStyle() }

/**
 * The player panels' surface (SheetContainer's InspectorSurface, named nowhere else): [content] on
 * [color] clipped to [shape], with the [style] shadow and an optional [border]; text inside takes
 * [contentColor].
 */
@Composable
fun InspectorSurface(
    modifier: Modifier,
    shape: Shape,
    color: Color,
    style: Dp,
    contentColor: Color,
    border: BorderStroke?,
    content: @Composable () -> Unit,
) {
    val bordered = if (border != null) Modifier.border(border, shape) else Modifier
    Box(modifier.shadow(style, shape).clip(shape).background(color, shape).then(bordered)) {
        CompositionLocalProvider(LocalContentColor provides contentColor) { content() }
    }
}

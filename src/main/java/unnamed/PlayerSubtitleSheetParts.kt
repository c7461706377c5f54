package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.basic.ButtonColors
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme
import kotlin.math.roundToInt

/**
 * The subtitle translation's server step (PlayerSubtitleSheet's TranslationStateB, named nowhere
 * else): the subtitle file is being fetched from the server; [message] says which.
 */
data class TranslationLoading(val message: String) : TranslationUiState

/** A translation the user cancelled (the sheet's TranslationStateF: 翻译已取消). */
object TranslationCancelled : TranslationUiState

/**
 * A subtitle the AI translation can start from, as the sheet's source picker lists it
 * (HttpRequestSpec there, named nowhere else): its [id], [title], two detail parts shown under it
 * ([language] · [note]), whether it can be translated ([available]) and the request handed to the
 * translation ([source]).
 */
data class SubtitleTranslationOption(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val language: String?,
    @JvmField val note: String?,
    @JvmField val available: Boolean,
    @JvmField val source: SubtitleTranslationSource,
)

/**
 * The subtitle sheet's pieces named nowhere but by their callers (PlayerSubtitleSheet's
 * SubtitleSheet, SubtitleFontSelector, TranslationSourcePicker, ServerSubtitleLoading).
 */
object PlayerSubtitleSheetParts {
    /** The sheet's title icon (SolarSubtitlesLinear). */
    @JvmField val subtitleIcon: Lazy<ImageVector> = lazy { SolarIconFactory(26).invoke() as ImageVector }

    /** A remembered flag, off at first (whether the secondary subtitle is edited; whether the picker is open). */
    class FalseState : () -> Any? {
        override fun invoke(): Any? = mutableStateOf(false)
    }

    /** A remembered choice, none at first (the picker's source id). */
    class EmptyChoice : () -> Any? {
        override fun invoke(): Any? = mutableStateOf<String?>(null)
    }

    /** The picker's remembered mode: [mode]'s key. */
    class ModeKeyState(private val mode: ValueEvent) : () -> Any? {
        override fun invoke(): Any? = mutableStateOf(mode.key)
    }

    /** Sets [state] to [value] (the primary/secondary target buttons). */
    class SetFlag(private val value: Boolean, private val state: MutableState<Any?>) : () -> Any? {
        override fun invoke(): Any? {
            state.value = value
            return Unit
        }
    }

    /** Flips [state] (the source picker's open/close button). */
    class ToggleFlag(private val state: MutableState<Any?>) : () -> Any? {
        override fun invoke(): Any? {
            state.value = !(state.value as Boolean)
            return Unit
        }
    }

    /** Hands [value] to [callback] (a subtitle track's or font's id, a translation mode). */
    class Hand(private val callback: Function1<Any?, Any?>, private val value: Any?) : () -> Any? {
        override fun invoke(): Any? = callback.invoke(value)
    }

    /** Stores [value] in [state] (the picker's chosen source id or mode key). */
    class Store(private val value: Any?, private val state: MutableState<Any?>) : () -> Any? {
        override fun invoke(): Any? {
            state.value = value
            return Unit
        }
    }

    /**
     * The header switch: on picks a subtitle for the target being edited (the first track; for
     * the secondary target the first one that is not the primary), off turns it off. INFERRED which
     * track the switch turns on.
     */
    class SubtitleSwitch(
        private val selectedId: String?,
        private val secondaryId: String?,
        private val tracks: List<*>,
        private val onSelect: Function1<Any?, Any?>,
        private val editingSecondary: MutableState<Any?>,
    ) : (Any?) -> Any? {
        override fun invoke(checked: Any?): Any? {
            if (checked != true) return onSelect.invoke(null)
            val ids = tracks.map { (it as ItemEventData).id }
            val pick = if (editingSecondary.value == true) ids.firstOrNull { it != selectedId } else ids.firstOrNull()
            return if (pick != null) onSelect.invoke(pick) else Unit
        }
    }

    /** The size slider: its value is a position in [sizes]; hands that size on. */
    class FontSizeSlider(private val sizes: List<*>, private val current: FontSize, private val onChange: Function1<Any?, Any?>) : (Any?) -> Any? {
        override fun invoke(value: Any?): Any? {
            val size = sizes.getOrNull((value as Float).roundToInt()) ?: current
            return if (size != current) onChange.invoke(size) else Unit
        }
    }

    /** The height slider shows 100 minus the stored position; hands the position on. */
    class HeightSlider(private val onPositionChange: Function1<Any?, Any?>) : (Any?) -> Any? {
        override fun invoke(value: Any?): Any? = onPositionChange.invoke(100 - (value as Float).roundToInt())
    }

    /** The picker's start button: translates the chosen source in the chosen mode. */
    class StartTranslation(private val source: SubtitleTranslationOption?, private val onTranslate: Function2<Any?, Any?, Any?>, private val mode: ValueEvent) : () -> Any? {
        override fun invoke(): Any? = if (source != null) onTranslate.invoke(source, mode) else Unit
    }

    /**
     * The sheet's engine effect: the secondary subtitle is an mpv feature, so on another engine the
     * sheet goes back to editing the primary one. INFERRED.
     */
    class EngineEffect(private val isMpv: Boolean, private val editingSecondary: MutableState<Any?>) : (Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, continuation: Any?): Any? {
            if (!isMpv) editingSecondary.value = false
            return Unit
        }
    }

    /** The picker's effect: an opened list is brought into view in the scrolling sheet (INFERRED). */
    @JvmStatic
    fun revealEffect(requester: BringIntoViewRequester, expanded: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
        if (expanded.value == true) requester.bringIntoView()
    }

    /**
     * The header's icon button content: the button picks a subtitle file (the first commit's panel
     * hands its file pick, LauncherAction kind 6, to this slot). INFERRED icon: a folder with files.
     */
    class PickFileIcon : (Any?, Any?) -> Any? {
        private val content: @Composable () -> Unit = { Icon(pickFileIcon.value, "\u9009\u62e9\u672c\u5730\u6587\u4ef6", tint = Color.White) }

        override fun invoke(composer: Any?, changed: Any?): Any? =
            asSlot<(Composer, Int) -> Any?>(content).invoke(composer as Composer, (changed as Int) or 1)
    }

    /** The picker's open/close button: its label and an arrow for the list's state. */
    class PickerLabel(private val label: String, private val expanded: MutableState<Any?>) : (Any?, Any?, Any?) -> Any? {
        private val content: @Composable RowScope.() -> Unit = {
            Text(label + if (expanded.value == true) "  \u25b4" else "  \u25be", style = MiuixTheme.textStyles.body2)
        }

        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            asSlot<(Any?, Composer, Int) -> Any?>(content).invoke(scope, composer as Composer, (changed as Int) or 1)
    }

    /** The font menu's anchor: the chosen font's name. */
    class FontMenuLabel(private val label: String) : (Any?, Any?) -> Any? {
        private val content: @Composable () -> Unit = { Text(label + "  \u25be", color = Color.White, style = MiuixTheme.textStyles.body1) }

        override fun invoke(composer: Any?, changed: Any?): Any? =
            asSlot<(Composer, Int) -> Any?>(content).invoke(composer as Composer, (changed as Int) or 1)
    }

    /** The header's file pick icon (SolarFolderWithFilesLinear). */
    @JvmField val pickFileIcon: Lazy<ImageVector> = lazy { SolarIconProvider(21).invoke() as ImageVector }

    @JvmField val pickFileContent: kotlin.jvm.functions.Function2<Composer, Int, Unit> = asSlot(PickFileIcon())

    /** The first commit's labels (SubtitleSheetButtonLabel): 在线搜索字幕 (the full-width button), 取消 (both cancels), 管理字幕字体, 开始翻译. */
    @JvmField val addSubtitleContent: kotlin.jvm.functions.Function3<RowScope, Composer, Int, Unit> = asSlot(SubtitleSheetButtonLabel(4))
    @JvmField val cancelContent: kotlin.jvm.functions.Function3<RowScope, Composer, Int, Unit> = asSlot(SubtitleSheetButtonLabel(5))
    @JvmField val manageFontsContent: kotlin.jvm.functions.Function3<RowScope, Composer, Int, Unit> = asSlot(SubtitleSheetButtonLabel(6))
    @JvmField val startTranslationContent: kotlin.jvm.functions.Function3<RowScope, Composer, Int, Unit> = asSlot(SubtitleSheetButtonLabel(7))

    /** [prefix] + [value] + [suffix] (the sliders' labels). */
    @JvmStatic fun joinLabel(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    /** The translation progress line's start: [a] [batch] [b] [batches] [c], to be continued by the caller. */
    @JvmStatic fun progressLabel(a: String, batch: Int, b: String, batches: Int, c: String): StringBuilder =
        StringBuilder(a).append(batch).append(b).append(batches).append(c)

    /** A label's button content (the target and mode buttons). */
    @JvmStatic fun label(text: String): kotlin.jvm.functions.Function3<RowScope, Composer, Int, Unit> = asSlot(PlayerTrackSheetParts.ButtonLabel(text))

    /**
     * A choice button's colours: the theme's primary with [selectedContent] while selected, else
     * [unselected] with [content] (colours as packed longs).
     */
    @Composable
    @JvmStatic
    fun choiceButtonColors(selected: Boolean, unselected: Long, selectedContent: Long, content: Long): ButtonColors =
        if (selected) ButtonDefaults.buttonColors(color = MiuixTheme.colorScheme.primary, contentColor = Color(selectedContent.toULong()))
        else ButtonDefaults.buttonColors(color = Color(unselected.toULong()), contentColor = Color(content.toULong()))

    // Restart blocks.
    class NoticeRestart(private val text: String, private val changed: Int) : (Any?, Any?) -> Any? {
        override fun invoke(composer: Any?, force: Any?): Any? {
            PlayerSubtitleSheet.SubtitleNotice(text, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
            return Unit
        }
    }

    class FontSelectorRestart(
        private val fonts: List<*>, private val selectedFont: String?, private val onSelect: Function1<*, *>,
        private val onManageFonts: Function0<*>, private val changed: Int,
    ) : (Any?, Any?) -> Any? {
        override fun invoke(composer: Any?, force: Any?): Any? {
            PlayerSubtitleSheet.SubtitleFontSelector(StreamMediaUtils.updateChangedFlags(changed or 1), ComposerImpl.wrap(composer), onManageFonts, onSelect, selectedFont, fonts)
            return Unit
        }
    }

    class PickerRestart(
        private val sources: List<*>, private val mode: ValueEvent, private val label: String?,
        private val onTranslate: Function2<*, *, *>, private val changed: Int,
    ) : (Any?, Any?) -> Any? {
        override fun invoke(composer: Any?, force: Any?): Any? {
            PlayerSubtitleSheet.TranslationSourcePicker(sources, mode, label, onTranslate, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
            return Unit
        }
    }

    class LoadingRestart(private val message: String?, private val onCancel: Function0<*>?, private val changed: Int) : (Any?, Any?) -> Any? {
        override fun invoke(composer: Any?, force: Any?): Any? {
            PlayerSubtitleSheet.ServerSubtitleLoading(message, onCancel, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
            return Unit
        }
    }

    /** SubtitleSheet's restart block: every argument and the three changed words. */
    class SheetRestart(private val args: Array<Any?>, private val changed: Int, private val changed1: Int, private val changed2: Int) : (Any?, Any?) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: Any?, force: Any?): Any? {
            val a = args
            PlayerSubtitleSheet.SubtitleSheet(
                a[0] as List<*>, a[1] as String?, a[2] as Function1<*, *>, a[3] as Function0<*>, a[4] as Function0<*>,
                a[5] as List<*>, a[6] as ValueEvent?, a[7] as Function2<*, *, *>, a[8] as TranslationUiState?, a[9] as Function0<*>?,
                a[10] as Function1<*, *>?, a[11] as List<*>, a[12] as String?, a[13] as Function1<*, *>, a[14] as Function0<*>,
                a[15] as FontSize, a[16] as Function1<*, *>, a[17] as Double, a[18] as Function1<*, *>, a[19] as Int,
                a[20] as Function1<*, *>, a[21] as EngineType?, a[22] as String?, a[23] as Function1<*, *>?, a[24] as Double,
                a[25] as Function1<*, *>?, a[26] as Int, a[27] as Function1<*, *>?, a[28] as Function0<*>?,
                ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1),
                StreamMediaUtils.updateChangedFlags(changed1), StreamMediaUtils.updateChangedFlags(changed2),
            )
            return Unit
        }
    }
}

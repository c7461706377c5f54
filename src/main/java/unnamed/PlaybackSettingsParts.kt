package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreference
import kotlin.jvm.internal.FunctionReferenceImpl
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.icons.useful.ImmersionMore
import kotlinx.coroutines.launch

/**
 * Bound references to the playback page's setters on [BackupViewModel] (PlayerActionHandler kinds
 * 1-6 moved out, and FunctionBridge kind 13): each saves one setting of the playback store.
 * Kinds 1-6 take one argument, kind 13 two (a player button and whether it shows).
 */
class PlaybackSettingReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ComposableSlot, SuspendFunction2 {
    override fun invoke(o: Any?): Any? {
        val receiver = receiver as BackupViewModel
        when (kind) {
            // The second argument selects which flag the launched job updates
            1 -> receiver.viewModelScope.launch { receiver.setBackupFlag(o as Boolean, 0) }
            2 -> receiver.viewModelScope.launch { receiver.setBackupFlag(o as Boolean, 2) }
            3 -> receiver.viewModelScope.launch { receiver.setBackupFlag(o as Boolean, 11) }
            4 -> receiver.updateAutoEnterPiP(o as Boolean)
            5 -> receiver.updateBackgroundAudio(o as Boolean)
            else -> {
                @Suppress("UNCHECKED_CAST")
                receiver.updateVideoVersionSortOrder(o as List<VideoFeature>)
            }
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val buttonType = p1 as PlayerButtonType
        val newState = p2 as Boolean
        val _this = this.receiver as BackupViewModel
        _this.viewModelScope.launch {
            _this.toggle(buttonType, newState)
        }
        return Unit
    }
}

/**
 * A playback switch of the view model (SettingToggle; the same form as SwitchCallback.kt, whose
 * class name clashes with SwitchCallback.java): mode 1 the FFmpeg extension, 2 performance mode,
 * 3 the disk cache, 4 next-episode preload, 5 ASS subtitles for ExoPlayer. Each saves the new
 * value in the view model's scope.
 */
class SettingToggle(val model: BackupViewModel, val mode: Int) : ComposableSlot {
    override fun invoke(p1: Any?): Any? {
        val value = p1 as Boolean
        val settings = model.settings
        model.viewModelScope.launch {
            when (mode) {
                1 -> settings.saveExoFfmpegExtensionEnabled(value)
                2 -> settings.saveExoPerformanceModeEnabled(value)
                3 -> settings.saveExoDiskCacheEnabled(value)
                4 -> settings.saveExoNextEpisodePreloadEnabled(value)
                else -> settings.saveExoAssSubtitleEnabled(value)
            }
        }
        return Unit
    }
}

/**
 * The skip-segment source dropdown's pick (SegmentSourceHandler kind 0, named nowhere): the
 * picked source is saved.
 */
class SegmentSourceHandler(val viewModel: BackupViewModel, val values: List<*>, val kind: Int) : ComposableSlot {
    override fun invoke(p1: Any?): Any? {
        val provider = values[p1 as Int] as SkipSegmentProvider
        viewModel.viewModelScope.launch { viewModel.settings.saveSkipSegmentProvider(provider) }
        return Unit
    }
}

/**
 * A player button's entry in the button-groups menu (ActionCallbacks kind 0 moved out): a click
 * passes the button with the inverse of whether it shows now, so each click toggles it.
 */
class ButtonVisibilityToggle(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val onToggle = first as (Any?, Any?) -> Any?
        val entry = second as PlayerButtonType
        onToggle(entry, !(third as PlayerButtonGroup).isSelected(entry))
    }
}

/** The button-groups row's menu button (HomeSupport.emptyContent, named nowhere): the "more" icon. */
val PlayerButtonMenuIcon: @Composable () -> Unit = {
    Icon(MiuixIcons.Useful.ImmersionMore, contentDescription = null)
}

/**
 * The version sort dialog's rows: one dropdown per priority place (第 N 位) over the features;
 * picking a feature for a place swaps it with the place it held, and the new order is saved
 * (onSave, the view model's updateVideoVersionSortOrder). 完成 closes the dialog.
 */
@Composable
fun VersionSortRows(
    order: List<Any?>,
    features: List<Any?>,
    labels: List<String>,
    titleColors: BasicComponentColors,
    dropdownColors: DropdownColors,
    onSave: (Any?) -> Any?,
    onDismiss: () -> Any?,
) {
    order.forEachIndexed { place, feature ->
        OverlayDropdownPreference(
            items = labels,
            selectedIndex = features.indexOf(feature).coerceAtLeast(0),
            title = "第 ${place + 1} 位",
            titleColor = titleColors,
            dropdownColors = dropdownColors,
            onSelectedIndexChange = { index ->
                val picked = features[index]
                val from = order.indexOf(picked)
                if (from != place) {
                    val newOrder = order.toMutableList()
                    if (from >= 0) newOrder[from] = feature
                    newOrder[place] = picked
                    onSave(newOrder)
                }
            },
        )
    }
    TextButton(
        text = "完成",
        onClick = { onDismiss() },
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
    )
}

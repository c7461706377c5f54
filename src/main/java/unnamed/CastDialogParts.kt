package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantatro.streama.R
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton

/*
 * The pieces CastDialogs.java (the cast control panel and the device dialog) names and no other
 * file holds, written from their call sites there.
 */

/** The panel backdrop's click (ArityFunction 21): nothing, it only keeps touches from the picture below. */
class ArityFunction(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}

/** The seek slider's move (StatePairLambda 4): the slider follows the finger and counts as dragging. */
class StatePairLambda(@JvmField val dragging: MutableState<Any?>, @JvmField val progress: MutableState<Any?>, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        dragging.value = true
        progress.value = (value as Number).toFloat()
        return Unit
    }
}

/** The seek slider's release (CastSeekLambda 3): the device seeks to that share of the duration; the drag ends. */
class CastSeekLambda(
    @JvmField val seekTo: Function1<Any?, Any?>, @JvmField val state: RemotePlaybackState,
    @JvmField val dragging: MutableState<Any?>, @JvmField val progress: MutableState<Any?>, @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        dragging.value = false
        seekTo.invoke(((progress.value as Number).toFloat() * state.duration).toLong())
        return Unit
    }
}

/** The play/pause surface's content (CastContentLambda 9): 暂停 while the device plays, else 播放. */
class CastContentLambda(@JvmField val state: RemotePlaybackState, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        Text(
            stringResource(R.string.settings_player_button_play_pause).split('/').let { if (state.isPlaying) it.last() else it.first() },
            Modifier.padding(horizontal = 28.dp, vertical = 12.dp), color = Color.White,
        )
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        asSlot<(Any?, Any?) -> Unit>(body).invoke(composer, (changed as Int) or 1)
        return Unit
    }
}

/**
 * The panel's two buttons' contents (CastIcons): the first (primary colour, castControlPanel's
 * action2: stopCastingResumeLocal) plays here again, the second (action3) leaves the device.
 */
object CastIcons {
    private val primaryBody: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.detail_screen_cast) + " ✕", color = Color.White) }
    private val secondaryBody: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.player_cancel), color = Color.White) }

    @JvmField val primary: Function3<RowScope, Composer, Int, Unit> = asSlot(primaryBody)
    @JvmField val secondary: Function3<RowScope, Composer, Int, Unit> = asSlot(secondaryBody)
}

/** castControlPanel's restart: the panel again with the same arguments. */
class CastPanelRestart(
    @JvmField val state: RemotePlaybackState, @JvmField val title: String, @JvmField val action: Function0<*>,
    @JvmField val seekTo: Function1<*, *>, @JvmField val action2: Function0<*>, @JvmField val action3: Function0<*>,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        CastDialogs.castControlPanel(state, title, action, seekTo, action2, action3, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * The device dialog's content and restart (CastDeviceLambda). As content (state, devices, title,
 * onSelect, dismiss, disconnect): each device a row that hands it to onSelect, then the connected
 * device's disconnect button and 取消 (the dialog's dismissal). As restart: castDeviceDialog again.
 */
class CastDeviceLambda private constructor(
    private val state: RemotePlaybackState?, private val devices: List<*>, private val title: String?,
    private val onSelect: Function1<*, *>, private val first: Function0<*>, private val second: Function0<*>,
    private val changed: Int, private val restart: Boolean,
) : Function2<Any?, Any?, Any?> {
    constructor(state: RemotePlaybackState?, devices: List<*>, title: String?, onSelect: Function1<*, *>, dismiss: Function0<*>, disconnect: Function0<*>) :
        this(state, devices, title, onSelect, dismiss, disconnect, 0, false)

    constructor(devices: List<*>, state: RemotePlaybackState?, title: String?, onSelect: Function1<*, *>, action: Function0<*>, action2: Function0<*>, changed: Int) :
        this(state, devices, title, onSelect, action, action2, changed, true)

    private val body: @Composable () -> Unit = { Devices() }

    override fun invoke(composer: Any?, force: Any?): Any? {
        if (restart) {
            CastDialogs.castDeviceDialog(devices, state, title, onSelect, first, second, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        } else {
            asSlot<(Any?, Any?) -> Unit>(body).invoke(composer, (force as Int) or 1)
        }
        return Unit
    }

    @Composable
    private fun Devices() {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as Function1<Any?, Any?>
        Column {
            devices.filterIsInstance<AddressEntry>().forEach { device ->
                Text(
                    device.name + if (device.name == title) "  ✓" else "",
                    Modifier.fillMaxWidth().clickable { select.invoke(device) }.padding(vertical = 12.dp),
                )
            }
            Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val connected = state?.deviceName
                if (connected != null) TextButton("$connected ✕", { second.invoke() }, Modifier.weight(1f))
                TextButton(stringResource(R.string.player_cancel), { first.invoke() }, Modifier.weight(1f))
            }
        }
    }
}

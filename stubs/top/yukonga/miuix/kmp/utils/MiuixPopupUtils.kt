// Stand-in for miuix's popup/dialog host (top.yukonga.miuix.kmp.utils.MiuixPopupUtils): overlays drawn above a Scaffold's content.
@file:JvmName("MiuixPopupUtilsKt")

package top.yukonga.miuix.kmp.utils

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import java.util.WeakHashMap

/** One overlay shown by a host; its content is the latest lambda the owner gave. */
@Stable
class MiuixPopupEntry internal constructor(content: @Composable () -> Unit) {
    var content by mutableStateOf(content)
}

/** The overlays currently open, drawn in opening order (last on top). */
@Stable
class MiuixPopupHostState {
    internal val entries = mutableStateListOf<MiuixPopupEntry>()
}

val LocalMiuixPopupHost = compositionLocalOf<MiuixPopupHostState?> { null }

/**
 * The root hosts (those of Scaffolds drawn with no host above them) of each view, in the order they came:
 * an overlay drawn outside any Scaffold renders in the latest one of its view, as the library renders
 * overlays in the root Scaffold.
 */
private val rootHosts = WeakHashMap<View, SnapshotStateList<MiuixPopupHostState>>()

private fun rootHostsOf(view: View): SnapshotStateList<MiuixPopupHostState> =
    synchronized(rootHosts) { rootHosts.getOrPut(view) { mutableStateListOf() } }

/** Makes [host] a root host of the current view while it is drawn. */
@Composable
fun RootPopupHost(host: MiuixPopupHostState) {
    val hosts = rootHostsOf(LocalView.current)
    DisposableEffect(hosts, host) {
        hosts.add(host)
        onDispose { hosts.remove(host) }
    }
}

class MiuixPopupUtils {
    /** A list popup's open flag. */
    @Stable
    class PopupState(initiallyShown: Boolean = false) {
        var isShown by mutableStateOf(initiallyShown)
    }

    /** A dialog's open flag. */
    @Stable
    class DialogState(initiallyShown: Boolean = false) {
        var isShown by mutableStateOf(initiallyShown)
    }

    companion object {
        /** Draws the overlays registered with the nearest host above whatever was drawn before it. */
        @Composable
        fun MiuixPopupHost() {
            val host = LocalMiuixPopupHost.current ?: return
            Box(Modifier.fillMaxSize()) {
                host.entries.toList().forEach { entry -> androidx.compose.runtime.key(entry) { entry.content() } }
            }
        }

        // Internal steps of the library's own popup lambdas that the project's decompiled lambda classes
        // name; the stand-in never builds those lambdas, so each takes its values untyped and returns Unit.

        @JvmName("d")
        fun step_d(p0: Any?): Any? = Unit

        fun t(p0: Any?): Any? = Unit

        @JvmName("h")
        fun step_h(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = Unit

        @JvmName("j")
        fun step_j(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit

        @JvmName("k")
        fun step_k(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = Unit

        @JvmName("n")
        fun step_n(p0: Any?, p1: Any?, p2: Any?): Any? = Unit

        @JvmName("o")
        fun step_o(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit

        @JvmName("q")
        fun step_q(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit

        @JvmName("u")
        fun step_u(p0: Any?): Any? = Unit
    }
}

/**
 * Shows [content] as an overlay while [visible]: in the nearest Scaffold's host, else in the latest root
 * Scaffold's host drawn in the same view, or in a full-window dialog where no Scaffold is drawn (its own
 * window, whose back key reaches the overlay's BackHandler; the overlay draws its own dim). It leaves the
 * screen when [visible] turns false or the caller leaves.
 */
@Composable
fun OverlayHost(visible: Boolean, content: @Composable () -> Unit) {
    if (!visible) return
    val host = LocalMiuixPopupHost.current ?: rootHostsOf(LocalView.current).lastOrNull()
    if (host == null) {
        Dialog({}, DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
            val window = (LocalView.current.parent as? DialogWindowProvider)?.window
            SideEffect { window?.setDimAmount(0f) }
            content()
        }
        return
    }
    val entry = remember { MiuixPopupEntry(content) }
    SideEffect { entry.content = content }
    DisposableEffect(host, entry) {
        host.entries.add(entry)
        onDispose { host.entries.remove(entry) }
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("a")
fun step_MiuixPopupUtilsKt_a_0(): Any? = Unit
@JvmName("b")
fun step_MiuixPopupUtilsKt_b_0(): Any? = Unit
@JvmName("c")
fun step_MiuixPopupUtilsKt_c_0(): Any? = Unit
@JvmName("d")
fun step_MiuixPopupUtilsKt_d_0(): Any? = Unit

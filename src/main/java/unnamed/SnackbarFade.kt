package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import top.yukonga.miuix.kmp.basic.SnackbarData
import top.yukonga.miuix.kmp.basic.SnackbarDuration
import top.yukonga.miuix.kmp.basic.SnackbarHostState
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme
import androidx.compose.runtime.Composer

/**
 * One message of [StreamMediaUtils.SnackbarStack]: its snackbar data and the content that fades
 * it in while it is the current one and out once it is not.
 */
class SnackbarEntry(@JvmField val key: Any?, @JvmField val content: ComposableLambdaImpl)

/**
 * The pieces [StreamMediaUtils.SnackbarStack] draws with: the default snackbar, the fade of each
 * entry and the content keyed to one entry.
 *
 * A message fades in over 150 ms and grows from 80 % to full size; a message that is no longer
 * current fades out over 75 ms, and when that ends it leaves the stack's entries and the stack
 * is recomposed.
 */
object SnackbarFade {
    private const val FADE_IN_MILLIS = 150
    private const val FADE_OUT_MILLIS = 75

    private val defaultSnackbar: @Composable (Any?) -> Unit = { data -> DefaultSnackbar(data as SnackbarData) }

    /** The stack's content when the caller gives none: the message, and its action if it has one. */
    @JvmField
    val defaultContent = ComposableLambdaImpl(-1181209585, false, defaultSnackbar)

    /** The fade of [key]'s entry around its children, as it stands while [current] is shown. */
    @JvmStatic
    fun entryContent(key: SnackbarData, current: SnackbarData?, state: ResultHolder, paneTitle: String): @Composable (@Composable () -> Unit) -> Unit =
        { children -> AnimatedEntry(key, current, state, paneTitle, children) }

    /** The default content showing [key]. */
    @JvmStatic
    fun keyedContent(key: SnackbarData): @Composable () -> Unit = { defaultSnackbar(key) }

    @Composable
    private fun AnimatedEntry(key: SnackbarData, current: SnackbarData?, state: ResultHolder, paneTitle: String, children: @Composable () -> Unit) {
        val visible = key == current
        val duration = if (visible) FADE_IN_MILLIS else FADE_OUT_MILLIS
        val opacity = remember { Animatable(if (visible) 0f else 1f) }
        val scale = remember { Animatable(if (visible) 0.8f else 1f) }
        LaunchedEffect(visible) {
            opacity.animateTo(if (visible) 1f else 0f, tween(duration, easing = LinearEasing))
            if (key != state.value) {
                state.items.removeAll { (it as SnackbarEntry).key == key }
                state.source?.invalidate()
            }
        }
        LaunchedEffect(visible) {
            scale.animateTo(if (visible) 1f else 0.8f, tween(duration, easing = FastOutSlowInEasing))
        }
        Box(
            Modifier
                .graphicsLayer(scaleX = scale.value, scaleY = scale.value, alpha = opacity.value)
                .semantics {
                    liveRegion = LiveRegionMode.Polite
                    this.paneTitle = paneTitle
                    dismiss {
                        key.dismiss()
                        true
                    }
                },
        ) {
            children()
        }
    }

    @Composable
    private fun DefaultSnackbar(data: SnackbarData) {
        Row(
            Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth()
                .background(MiuixTheme.colorScheme.onBackground.copy(alpha = 0.9f), RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(data.message, Modifier.weight(1f), color = MiuixTheme.colorScheme.background)
            val label = data.actionLabel
            if (label != null) {
                Text(label, Modifier.clickable { data.performAction() }.padding(start = 12.dp), color = MiuixTheme.colorScheme.primary)
            }
        }
    }
}

/**
 * The stack's timer: a message other than an indefinite one is dismissed after 4 s (short) or
 * 10 s (long), or after the time accessibility settings ask for when that is longer.
 */
class SnackbarTimeout(private val data: SnackbarData?, private val accessibilityManager: AccessibilityManager?) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            if (data != null && data.duration != SnackbarDuration.Indefinite) {
                val millis = if (data.duration == SnackbarDuration.Short) 4000L else 10000L
                delay(accessibilityManager?.calculateRecommendedTimeoutMillis(millis, true, true, data.actionLabel != null) ?: millis)
                data.dismiss()
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Composes [StreamMediaUtils.SnackbarStack] again with the arguments of its last pass. */
class SnackbarStackRestart(private val currentKey: SnackbarData?, private val modifier: Modifier, private val changed: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        StreamMediaUtils.SnackbarStack(currentKey, modifier, composer as Composer, StreamMediaUtils.updateChangedFlags(changed or 1))
    }
}

/** Composes [StreamMediaUtils.SnackbarStackWithState] again with the arguments of its last pass. */
class SnackbarHostRestart(
    private val state: SnackbarHostState,
    private val modifier: Modifier,
    private val content: Function3<*, *, *, *>,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        StreamMediaUtils.SnackbarStackWithState(state, modifier, content, composer as Composer, StreamMediaUtils.updateChangedFlags(changed or 1))
    }
}

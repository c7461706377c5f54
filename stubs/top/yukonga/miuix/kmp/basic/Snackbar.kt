// Stand-in for miuix's snackbar host and state (top.yukonga.miuix.kmp.basic.SnackbarKt, SnackbarHostState, SnackbarData).
@file:JvmName("SnackbarKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import top.yukonga.miuix.kmp.theme.MiuixTheme
import kotlin.coroutines.resume

enum class SnackbarDuration { Short, Long, Indefinite }

enum class SnackbarResult { Dismissed, ActionPerformed }

/** The message on screen and the means to end it. */
@Stable
class SnackbarData internal constructor(
    val message: String,
    val actionLabel: String?,
    val withDismissAction: Boolean,
    val duration: SnackbarDuration,
    private val continuation: CancellableContinuation<SnackbarResult>,
) {
    fun performAction() { if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed) }
    fun dismiss() { if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed) }
}

/** Queues messages: showSnackbar suspends until its message is dismissed or its action taken. */
@Stable
class SnackbarHostState {
    private val mutex = Mutex()
    var currentSnackbarData by mutableStateOf<SnackbarData?>(null)
        private set

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult = mutex.withLock {
        try {
            suspendCancellableCoroutine { cont ->
                currentSnackbarData = SnackbarData(message, actionLabel, withDismissAction, duration, cont)
            }
        } finally {
            currentSnackbarData = null
        }
    }
}

/** Shows the current message of [state] with [snackbar] (a rounded bar by default) and times it out. */
@Composable
fun SnackbarHost(
    state: SnackbarHostState,
    modifier: Modifier = Modifier,
    alignTop: Boolean = false,
    snackbar: (@Composable (SnackbarData) -> Unit)? = null,
) {
    val data = state.currentSnackbarData
    LaunchedEffect(data) {
        if (data != null && data.duration != SnackbarDuration.Indefinite) {
            delay(if (data.duration == SnackbarDuration.Short) 4000L else 10000L)
            data.dismiss()
        }
    }
    Box(modifier.fillMaxWidth(), contentAlignment = if (alignTop) Alignment.TopCenter else Alignment.BottomCenter) {
        if (data != null) {
            if (snackbar != null) snackbar(data) else DefaultSnackbar(data)
        }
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
        Text(data.message, Modifier.weight(1f), color = MiuixTheme.colorScheme.background, style = MiuixTheme.textStyles.body2)
        val label = data.actionLabel
        if (label != null) {
            Text(label, Modifier.clickable { data.performAction() }.padding(start = 12.dp),
                color = MiuixTheme.colorScheme.primary, style = MiuixTheme.textStyles.button)
        }
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("b")
fun step_SnackbarKt_b_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("c")
fun step_SnackbarKt_c_2(p0: Any?, p1: Any?): Any? = Unit

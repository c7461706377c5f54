package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Surface
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.MiuixTheme
import kotlin.coroutines.Continuation

/**
 * Pieces of the server sheet (SettingsComposables.ResultSheet, AccountPanelContent, the password
 * form of PasswordDialogContent, ItemSheet) that no file holds: written from their callers, in
 * the forms the lowered code builds them. INFERRED where a doc says so.
 */
object ServerSheetParts {

    /**
     * LoadingIcon's hourglass phase: 0 to 1 over 900 ms, restarting each cycle (the first commit's
     * infinite transition "hourglass", animation "hourglass-phase").
     */
    @JvmStatic
    fun hourglassPhase(composer: Composer): Float {
        val phase: @Composable () -> Float = {
            rememberInfiniteTransition("hourglass").animateFloat(
                0f, 1f, infiniteRepeatable(tween(900, 0, LinearEasing), RepeatMode.Restart), "hourglass-phase",
            ).value
        }
        @Suppress("UNCHECKED_CAST")
        return (phase as (Composer, Int) -> Float).invoke(composer, 0)
    }

    /** The sheets' content padding for the window insets (INFERRED: the soft keyboard's, so the fields stay above it). */
    @JvmStatic
    fun sheetInsets(modifier: Modifier): Modifier = modifier.imePadding()
}

/** Whether the server sheet shows as a floating panel (landscape) or a bottom sheet. */
enum class SheetType {
    FloatingPanel,
    BottomSheet,
}

/** The action cards' icons of the server sheet (INFERRED which Solar icon each name meant). */
object PanelIcons {
    /** 重新登录: SolarLoginBold. */
    @JvmField val reloginIcon: SynchronizedLazy = ThemeTokens.provider2Token15

    /** 修改图标: SolarGalleryLinear. */
    @JvmField val changeIconIcon: SynchronizedLazy = ThemeTokens.providerToken23

    /** 修改密码: SolarLockLinear. */
    @JvmField val passwordIcon: SynchronizedLazy = ThemeTokens.provider2Token12
}

/** The server sheet's row of action cards. */
object PanelWidgets {

    /**
     * One action card: the icon over its label, in the given content colour on the given
     * background; a tap runs [onClick]. INFERRED: size and spacing.
     */
    @JvmStatic
    fun IconCard(icon: ImageVector, label: String, onClick: Function0<*>, contentColor: Long, background: Long, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Surface(
                onClick = { onClick.invoke() },
                modifier = Modifier.width(76.dp),
                shape = SmoothShapes.cardShape,
                color = Color(background.toULong()),
            ) {
                Column(
                    Modifier.fillMaxWidth().padding(vertical = 12.dp, horizontal = 6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Icon(icon, label, Modifier.size(22.dp), tint = Color(contentColor.toULong()))
                    Text(label, color = Color(contentColor.toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MiuixTheme.textStyles.footnote1)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** Sets a sheet's shown flag: false closes it (ItemSheet's dismiss), true opens it (the 隐藏聚合 card). */
class SheetVisibilityAction(private val state: MutableState<Any?>, private val visible: Boolean) : Function0<Unit> {
    override fun invoke() {
        state.value = visible
    }
}

/**
 * The server sheet's two line jobs, started from their buttons while [busy] is false, in the
 * sheet's scope; [busy] is true while one runs.
 * - kind 9, 获取线路: [onRun] is a `suspend () -> Any?` (the frame's line import); its result's
 *   text (a String, or a LineImportResult's message) goes to [result], the sheet's message line.
 * - kind 10, the line probe: [onRun] is a `suspend (report) -> Any?` (the frame's line refresh),
 *   handed a reporter `suspend (EmbyLineEntity, LineStatusUi) -> Unit` that puts each line's status
 *   into [result], the map of line id to status the line cards read.
 */
class ServerSheetTask(
    private val scope: CoroutineScope,
    private val busy: MutableState<Any?>,
    private val onRun: Any?,
    private val result: MutableState<Any?>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (busy.value as Boolean) return
        scope.launch {
            busy.value = true
            try {
                if (kind == 9) {
                    @Suppress("UNCHECKED_CAST")
                    val outcome = (onRun as suspend () -> Any?).invoke()
                    result.value = when (outcome) {
                        is LineImportResult -> outcome.message
                        else -> outcome as String?
                    }
                } else {
                    val report: suspend (com.lantatro.streama.core.database.entity.EmbyLineEntity, LineStatusUi) -> Unit = { line, status ->
                        @Suppress("UNCHECKED_CAST")
                        val current = (result.value as Map<String, Any?>?).orEmpty()
                        result.value = current + (line.id to status)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (onRun as suspend (Any?) -> Any?).invoke(report)
                }
            } finally {
                busy.value = false
            }
        }
    }
}

/** The 获取线路 button's content (moved from ComposeItemRenderer kind 10): its icon. */
class FetchLinesButtonContent(private val colors: Colors) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Icon(ThemeTokens.fetchRoutesIcon.value as ImageVector, "获取线路", Modifier.size(18.dp), tint = colors.onSurface)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Int) or 1)
        return Unit
    }
}

/** The line probe button's content (StreamaRouteContent kind 6): the loading icon while [busy]. */
class ProbeLinesButtonContent(private val busy: MutableState<Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            SettingsComposables.LoadingIcon(busy.value as Boolean, ComposerImpl.wrap(androidx.compose.runtime.currentComposer), 0)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Int) or 1)
        return Unit
    }
}

/** A line card's tap: [onClick] with the card's line. [tag] is the merged class's case number the call passes. */
class LineClickAction(private val onClick: Function1<Any?, Any?>, private val row: ServerRowModel, private val tag: Int) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke(row)
    }
}

/**
 * A line card's content: the line's name (with 当前 for the line in use) and address, and at the
 * end its probe status from [statuses] (line id to LineStatusUi): the latency, 不可达, or nothing
 * before a probe. INFERRED: the layout and texts. [tag] is the merged class's case number the call passes.
 */
class LineCardContent(
    private val row: ServerRowModel,
    private val colors: Colors,
    private val statuses: MutableState<Any?>,
    private val tag: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val status = (statuses.value as Map<String, Any?>?)?.get(row.id) as LineStatusUi?
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(
                        if (row.disabled) row.name + " · 当前" else row.name,
                        color = colors.onSurface, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MiuixTheme.textStyles.body1,
                    )
                    Text(row.address, color = colors.onSurfaceVariantSummary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MiuixTheme.textStyles.footnote1)
                }
                if (status != null) {
                    Text(
                        status.latencyMs?.let { "$it ms" } ?: "不可达",
                        color = if (status.reachable) colors.primary else colors.error,
                        style = MiuixTheme.textStyles.footnote1,
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Int) or 1)
        return Unit
    }
}

/**
 * The server sheet's load when it opens for a server: [flag] (whether 获取线路 is offered) is
 * cleared, then set to what [loader] (a `suspend () -> Any?`, the frame's check for the server)
 * answers. [item] keys it (ResultSheet rebuilds it per server).
 */
class SearchLaunchBlock(
    private val item: LibraryServerCardModel,
    private val loader: Function1<*, *>,
    private val flag: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flag.value = null
        @Suppress("UNCHECKED_CAST")
        flag.value = (loader as suspend () -> Any?).invoke()
    }
}

/** A password field's change: the new text into its state. [field] is the merged class's case number (23 / 24 / 25). */
class TextStateSetter(private val state: MutableState<Any?>, private val field: Int) : Function1<Any?, Unit> {
    override fun invoke(text: Any?) {
        state.value = text
    }
}

/**
 * The password form's submit: nothing while [submitting]; a blank field or new passwords that
 * differ set [error] (INFERRED texts); else [onSubmit] (a `suspend (current, new) -> Any?`, the
 * frame's password change) runs in [scope] with [submitting] set, and a ChangePasswordResult that
 * failed shows its message, one that succeeded closes the form ([onClose]).
 */
class ChangePasswordAction(
    private val scope: CoroutineScope,
    private val submitting: MutableState<Any?>,
    private val current: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val newPassword: MutableState<Any?>,
    private val confirm: MutableState<Any?>,
    private val onSubmit: Function3<*, *, *, *>,
    private val onClose: Function0<*>,
    private val tag: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (submitting.value as Boolean) return
        val currentText = current.value as String? ?: ""
        val newText = newPassword.value as String? ?: ""
        val confirmText = confirm.value as String? ?: ""
        error.value = when {
            currentText.isBlank() -> "请输入当前密码"
            newText.isBlank() -> "请输入新密码"
            newText != confirmText -> "两次输入的新密码不一致"
            else -> null
        }
        if (error.value != null) return
        scope.launch {
            submitting.value = true
            try {
                @Suppress("UNCHECKED_CAST")
                val outcome = (onSubmit as suspend (String, String) -> Any?).invoke(currentText, newText)
                if (outcome is ChangePasswordResult && !outcome.success) {
                    error.value = outcome.message
                } else {
                    onClose.invoke()
                }
            } finally {
                submitting.value = false
            }
        }
    }
}

/** The password form's submit button label: 提交中… while [submitting] (INFERRED texts). [tag] is the merged class's case number. */
class StateComposable(private val submitting: MutableState<Any?>, private val tag: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Text(if (submitting.value as Boolean) "提交中…" else "确认修改")
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Int) or 1)
        return Unit
    }
}

/**
 * ItemSheet's content (moved from SwitchComposeLambda kind 12): 隐藏聚合 with its note, then one
 * switch per aggregation page (SettingsComposables.pageCategories), on when the server is hidden
 * from it; a switch calls [onToggle] with the page and the new value.
 */
class HiddenAggregationContent(
    private val modifier: Modifier,
    private val colors: Colors,
    private val hiddenKeys: Set<*>,
    private val onToggle: Function2<Any?, Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Column(
                ServerSheetParts.sheetInsets(modifier.verticalScroll(rememberScrollState())).padding(16.dp, 8.dp, 16.dp, 24.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text("隐藏聚合", color = colors.onSurface, style = MiuixTheme.textStyles.title4)
                Text("开启后，该服务器将不参与对应聚合", color = colors.onSurface.copy(alpha = 0.68f), style = MiuixTheme.textStyles.body2)
                for (entry in SettingsComposables.pageCategories) {
                    val (page, label) = entry as Pair<*, *>
                    SettingsComposables.SwitchRow(
                        label as String, hiddenKeys.contains((page as HiddenFilter).key),
                        { checked: Any? -> onToggle.invoke(page, checked) }, ComposerImpl.wrap(androidx.compose.runtime.currentComposer), 0,
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Int) or 1)
        return Unit
    }
}

/** The restart blocks of SettingsComposables' rows and sheets (the merged restart classes' kinds). */
object ServerSheetRestarts {

    /** SwitchRow's (ComposableSlotLambda2 kind 8). */
    class SwitchRowRestart(private val title: String, private val checked: Boolean, private val onCheckedChange: Function1<*, *>, private val changed: Int) :
        Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, force: Any?): Any? {
            SettingsComposables.SwitchRow(title, checked, onCheckedChange, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
            return Unit
        }
    }

    /** ItemSheet's (ComposableLambdaImpl2 kind 17). */
    class ItemSheetRestart(private val hidden: Set<*>, private val content: Function2<*, *, *>, private val onDismiss: Function0<*>, private val changed: Int) :
        Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, force: Any?): Any? {
            SettingsComposables.ItemSheet(hidden, content, onDismiss, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
            return Unit
        }
    }

    /** LoadingIcon's (PlayerControlsLambda kinds 7 and 8). */
    class LoadingIconRestart(private val spinning: Boolean, private val changed: Int) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, force: Any?): Any? {
            SettingsComposables.LoadingIcon(spinning, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
            return Unit
        }
    }
}

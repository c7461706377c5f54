package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.lantatro.streama.R
import com.lantatro.streama.StreamaApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The danmaku block rules page (the router's StreamaSupport.blacklistScreen(onBack, null), the
 * first commit's BlacklistOption, named nowhere): the settings scaffold titled 弹幕屏蔽规则 over the
 * editor (DanmakuBlacklistPage.BlacklistEditor). The field starts from the stored rules (the
 * danmaku settings of the player settings store, as the danmaku page reads them); 保存 stores the
 * text and goes back; a failed save is shown under the buttons.
 */
@Composable
fun DanmakuBlacklistScreen(onBack: ClickAction, viewModel: Any?) {
    val context = LocalContext.current
    val graph = remember(context) { (context.applicationContext as StreamaApplication).get() as AppComponent }
    val store = remember(graph) { graph.playerSettingsStoreProvider.get() as PlayerSettingsStore }
    val scope = rememberCoroutineScope()
    val rulesState = remember { mutableStateOf("") }
    val errorState = remember { mutableStateOf<String?>(null) }
    // The field takes the stored rules once they are read; until then it is empty.
    LaunchedEffect(store) { rulesState.value = store.settingsFlowWrapper.first().danmakuSettings.blacklistRules }
    val composer = ComposerImpl.wrap(currentComposer)
    val colors = MiuixTheme.colorScheme
    @Suppress("UNCHECKED_CAST")
    val editor = DanmakuBlacklistPage.BlacklistEditor(
        colors, rulesState as MutableState<Any?>, scope, store, errorState as MutableState<Any?>, onBack,
    )
    DanmakuSettingsUiKt.SettingsScaffold(
        stringResource(R.string.settings_danmaku_blacklist_rules), { onBack.invoke() }, false, null, false, false, null,
        ChangedBits.composableLambda(-2107418131, ErrorBelow(editor, errorState), composer),
        ComposerImpl.wrap(currentComposer), 0xc00000, 124,
    )
}

/** The editor column, then the last save's error, if any (INFERRED: the body shows no error itself). */
class ErrorBelow(private val editor: DanmakuBlacklistPage.BlacklistEditor, private val errorState: MutableState<String?>) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        editor.invoke(scope, composerArg, 0)
        val composer = ComposerImpl.wrap(composerArg)
        val error = errorState.value
        if (error != null) {
            composer.startReplaceGroup(-1520416722)
            DanmakuSettingsUiKt.SmallDescription(error, composer, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1520310098)
            composer.endGroup(false)
        }
        return Unit
    }
}

/**
 * The editor's buttons (StateAction kind 22 and ActionRunner(scope, preferences, onDone, errorState,
 * rulesState), named nowhere): kind 0 恢复默认 puts the default rules (none) in the field; kind 1
 * 保存 stores the field's text as the danmaku settings' block rules (the rest kept), clears the
 * error and calls onDone; a failed save puts 保存失败：<reason> in the error state (INFERRED wording).
 */
class DanmakuRulesAction(
    private val rulesState: MutableState<Any?>,
    private val scope: CoroutineScope?,
    private val store: PlayerSettingsStore?,
    private val onDone: ClickAction?,
    private val errorState: MutableState<Any?>?,
    private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        when (kind) {
            0 -> rulesState.value = PlaybackPreferences().danmakuSettings.blacklistRules
            else -> {
                val rules = (rulesState.value as String?).orEmpty()
                scope!!.launch {
                    val saved = runCatching {
                        val current = store!!.settingsFlowWrapper.first().danmakuSettings
                        store.saveDanmakuSettings(current.copy(blacklistRules = rules))
                    }
                    saved.onSuccess {
                        errorState!!.value = null
                        onDone!!.invoke()
                    }.onFailure { error ->
                        errorState!!.value = "保存失败：" + (error.message ?: error.javaClass.simpleName)
                    }
                }
            }
        }
        return Unit
    }
}

/** The rules field's change (StateUpdateLambda kind 23): the typed text goes into the rules state. */
class DanmakuRulesInput(private val rulesState: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        rulesState.value = text
        return Unit
    }
}

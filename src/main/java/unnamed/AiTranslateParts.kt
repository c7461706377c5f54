package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.lantatro.streama.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.TextButton

/**
 * The AI subtitle translation settings page (AI 翻译), opened from the subtitle page's AI 字幕翻译
 * row: the router's AssReflection.overlayScreen(onBack, null) (the OverlayOption entry, whose key
 * and label are lost; AssReflection is the subtitle page's class in the router), named nowhere and
 * written from its standing pieces. A settings scaffold over one card with the three fields
 * QueryFieldSetter edits (endpoint, API key, model: labels from ShareActionFunction kind 2, saved
 * through the view model's DebouncedSaver into PreferencesRepository), the connection test
 * (DispatchingLambda2 kind 18 -> ItemLoader kind 28, [runTranslationTest]) and the clear-cache row
 * (ClearCacheLambda variant 1 -> ClearCacheAction -> ContextSuspendTask task 2,
 * [clearTranslationCache]). Until the store has been read the card shows 加载中…
 * (ComposableSlotContent kind 17). The view model is graph case 1's LoadingState3, obtained as
 * the other pages obtain theirs when none is passed.
 */
@Composable
fun AiTranslateSettingsScreen(onBack: ClickAction, viewModel: LoadingState3?) {
    val model = viewModel ?: run {
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val composer = ComposerImpl.wrap(currentComposer)
        val factory = ServerUiHelpers.createHiltViewModelFactory(owner, composer)
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        Checks.obtainViewModel(LoadingState3::class, owner, null, factory, extras, composer) as LoadingState3
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val stored by model.config.collectAsState()
    val edited by model.saver.state.collectAsState()
    val content: @Composable ColumnScope.() -> Unit = {
        val config = edited ?: stored
        val fields: @Composable ColumnScope.() -> Unit = {
            if (config == null) {
                DanmakuSettingsUiKt.SmallDescription(stringResource(R.string.settings_ai_translate_loading), ComposerImpl.wrap(currentComposer), 0)
            } else {
                val labels = remember(context) { ShareActionFunction(context, 2) }
                val values = listOf(config.endpoint, config.apiKey, config.model)
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                AiTranslateField.entries.forEach { field ->
                    val label = labels.invoke(field) as String
                    DanmakuSettingsUiKt.LabeledTextField(
                        label, values[field.ordinal], QueryFieldSetter(model.saver, config, field.ordinal), "", 1,
                        field == AiTranslateField.API_KEY, ComposerImpl.wrap(currentComposer), 0, 0,
                    )
                }
                TextButton(
                    text = stringResource(R.string.settings_ai_translate_test),
                    onClick = TranslationTestClick(scope, model, config, context),
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    colors = ButtonDefaults.textButtonColorsPrimary(),
                )
                }
            }
        }
        DanmakuSettingsUiKt.ContentSurface(null, asSlot<Function2<Any?, Any?, Any?>>(fields), ComposerImpl.wrap(currentComposer), 48)
        Spacer(Modifier.height(12.dp))
        val cache: @Composable ColumnScope.() -> Unit = { ClearCacheRow(scope, context).invoke(this, currentComposer, 0) }
        DanmakuSettingsUiKt.ContentSurface(null, asSlot<Function2<Any?, Any?, Any?>>(cache), ComposerImpl.wrap(currentComposer), 48)
    }
    DanmakuSettingsUiKt.SettingsScaffold(
        stringResource(R.string.settings_ai_translate_title), { onBack.invoke() }, false, null, false, false, null,
        asSlot<Function2<Any?, Any?, Any?>>(content),
        ComposerImpl.wrap(currentComposer), 0, 124,
    )
}

/**
 * The clear-cache card's row (ClearCacheLambda variant 1, moved here; names mapped, flags as
 * written): 清除翻译缓存, whose click clears the cache in [scope].
 */
class ClearCacheRow(val scope: CoroutineScope, val context: Context) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = ComposerImpl.wrap(p2)
        val changed = p3 as Int
        // False only when bits 0x01 and 0x10 equal exactly 0x10: changed 16 gives false,
        // 17 or 0 gives true.
        val mayRun = (changed and 0x11) != 16
        val force = changed and 1
        if (composer.shouldExecute(force, mayRun)) {
            val title = StringResources.getStringRes(composer, R.string.settings_ai_translate_clear_cache)
            val f = scope
            // 两次检查都要执行，不能短路
            val inputsChanged = composer.changedInstance(f) or composer.changedInstance(context)
            var onClick = composer.rememberedValue()
            if (inputsChanged || onClick === Composer.Empty) {
                // Built anew only when scope or context changed or nothing is remembered yet.
                onClick = ClearCacheAction(f, context)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            DanmakuSettingsUiKt.TitleWithIcon(title, null, onClick as () -> Unit, composer, 0, 6)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

/**
 * The test button's click (DispatchingLambda2 kind 18, moved here): runs the connection test
 * (AddonSuspendAction over the view model, the shown settings and the context = ItemLoader kind 28)
 * in [scope].
 */
class TranslationTestClick(
    private val scope: CoroutineScope,
    private val loadingState: LoadingState3,
    private val config: TranslateApiConfig,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        scope.launch { runTranslationTest(context, loadingState, config) }
    }
}

/** The clear-cache row's click (ClearCacheAction kind 4, named nowhere): clears in [scope]. */
class ClearCacheAction(private val scope: CoroutineScope, private val context: Context) : () -> Unit {
    override fun invoke() {
        scope.launch { clearTranslationCache(context) }
    }
}

/** The outcome of a connection test ([ChatCompletionClient.test]). */
sealed class TranslationTestResult

/** The endpoint answered with [reply]. */
class TranslationTestSuccess(@JvmField val reply: String) : TranslationTestResult()

/** These fields are blank, so nothing was sent. */
class TranslationTestMissing(@JvmField val missing: List<AiTranslateField>) : TranslationTestResult()

/** The endpoint answered with nothing. */
object TranslationTestEmptyResponse : TranslationTestResult()

/** The call failed: its message, and the HTTP status when the server answered with an error. */
class TranslationTestFailure(@JvmField val message: String?, @JvmField val httpCode: Int?) : TranslationTestResult()

/**
 * Runs the connection test and shows its outcome (ItemLoader kind 28, moved here): success with
 * the reply, the missing fields by label, an empty reply, or the failure with its HTTP code.
 */
suspend fun runTranslationTest(context: Context, tester: LoadingState3, config: TranslateApiConfig): Any {
    val result = tester.chatClient.test(config)
    val message = when (result) {
        is TranslationTestSuccess ->
            context.getString(R.string.settings_ai_translate_test_success, result.reply)
        is TranslationTestMissing ->
            context.getString(
                R.string.settings_ai_translate_test_missing,
                result.missing.joinToString("\u3001") { ShareActionFunction(context, 2).invoke(it) as String },
            )
        TranslationTestEmptyResponse ->
            context.getString(R.string.settings_ai_translate_test_empty_response)
        is TranslationTestFailure -> {
            // A blank or missing message falls back to the unknown-error text. The HTTP template is
            // used only when a code is present.
            val detail = result.message?.takeUnless { it.isBlank() }
                ?: context.getString(R.string.settings_ai_translate_test_unknown_error)
            val code = result.httpCode
            if (code == null) {
                context.getString(R.string.settings_ai_translate_test_failed, detail)
            } else {
                context.getString(R.string.settings_ai_translate_test_http_failed, code, detail)
            }
        }
    }
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    return Unit
}

/**
 * Deletes the translated subtitles kept in files/translated_subtitles and says so (ContextSuspendTask
 * task 2, moved here). Deletes only direct children; File.delete fails on a non-empty subdirectory.
 */
fun clearTranslationCache(context: Context) {
    val file = File(context.filesDir, "translated_subtitles")
    if (file.exists()) {
        // listFiles returns null on an I/O error or when the path is not a directory.
        file.listFiles()?.forEach { it.delete() }
    }
    Toast.makeText(context, context.getString(R.string.settings_ai_translate_cache_cleared), Toast.LENGTH_SHORT).show()
}

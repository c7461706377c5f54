package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Typeface as ComposeTypeface
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantatro.streama.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.MiuixTheme as MiuixThemeReal
import top.yukonga.miuix.kmp.window.WindowDialog
import unnamed.MiuixLoweredCalls as OverlayDropdownPreferenceKt
import unnamed.MiuixLoweredCalls as TextKt
import unnamed.MiuixThemeValues as MiuixTheme

/*
 * The subtitle settings page (the router's AssReflection.subtitleScreen(onBack, onNavigate,
 * BackupViewModel), named nowhere): a settings scaffold titled 字幕 over the first commit's body
 * SubtitlePreviewContent (preview, font, style, default behaviour, AI translate entry, subtitle
 * source), with the pieces its sections call that no file holds, written from their callers.
 */

/** Colours the style card offers for the text (ARGB Ints, as SubtitleStyleSelect 22 saves them). */
private val SUBTITLE_COLORS = listOf(-1, 0xFFFFEB3B.toInt(), 0xFF4CAF50.toInt(), 0xFF00BCD4.toInt())

/** The ASSRT user panel, where a token is shown (the token panel's register button opens it). */
const val ASSRT_TOKEN_URL = "https://assrt.net/usercp.php"

@Composable
fun SubtitleSettingsScreen(onBack: ClickAction, onNavigate: ComposableSlot, viewModel: BackupViewModel) {
    val context = LocalContext.current
    val settingsState = viewModel.settingsState.collectAsState()
    val busy = viewModel.isRunning.collectAsState()
    val error by viewModel.lastError.collectAsState()
    val pendingDelete = remember { mutableStateOf<Any?>(null) }
    val prefs = settingsState.value
    val systemDefault = stringResource(R.string.player_subtitle_font_system_default)
    // The dropdown's first entry is the system font (no id); the imported fonts follow in order.
    val fontOptions = remember(prefs.subtitleFonts, prefs.selectedSubtitleFontId, systemDefault) {
        val items = ArrayList<SubtitleFont>()
        items.add(SubtitleFont("", systemDefault, "", FontFormat.TTF, ""))
        items.addAll(prefs.subtitleFonts)
        SubtitleFontOptions(items.indexOfFirst { it.id == prefs.selectedSubtitleFontId }.coerceAtLeast(0), items)
    }
    val previewFamily = remember(prefs.selectedSubtitleFontId, prefs.subtitleFonts) {
        selectedFontFamily(context, prefs.subtitleFonts, prefs.selectedSubtitleFontId)
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) importSubtitleFont(viewModel, context, uri)
    }
    LaunchedEffect(error) { error?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } }
    val sizeLabels = arrayListOf(
        stringResource(R.string.settings_font_scale_smaller), stringResource(R.string.settings_font_scale_default),
        stringResource(R.string.settings_font_scale_larger), stringResource(R.string.settings_font_scale_largest),
    )
    val colorLabels = listOf(
        "白色", stringResource(R.string.settings_monet_accent_yellow), stringResource(R.string.settings_monet_accent_green),
        stringResource(R.string.settings_monet_accent_teal),
    )
    val composer = ComposerImpl.wrap(currentComposer)
    val titleColors = DanmakuSettingsUiKt.createTitleColors(composer)
    val dropdownColors = DanmakuSettingsUiKt.createDropdownColors(composer)
    val switchColors = DanmakuSettingsUiKt.createSwitchColors(composer)
    val textSize = prefs.subtitleTextSize.value
    @Suppress("UNCHECKED_CAST")
    val content = SubtitlePreviewContent(
        Color(prefs.subtitleColorArgb).value.toLong(),
        // An sp text unit in its packed form (unit bits over the float's bits).
        0x1_0000_0000L or (java.lang.Float.floatToRawIntBits(textSize).toLong() and 0xffffffffL),
        previewFamily, settingsState as MutableState<Any?>, fontOptions, titleColors, dropdownColors, viewModel,
        launcher, busy as MutableState<Any?>, pendingDelete, FontSize.entries, sizeLabels, colorLabels,
        SUBTITLE_COLORS.indexOf(prefs.subtitleColorArgb).coerceAtLeast(0), SUBTITLE_COLORS, switchColors, onNavigate,
    )
    DanmakuSettingsUiKt.SettingsScaffold(
        stringResource(R.string.settings_subtitle), { onBack.invoke() }, false, null, false, false, null,
        ChangedBits.composableLambda(-1807164527, content, composer),
        ComposerImpl.wrap(currentComposer), 0xc00000, 124,
    )
    val font = pendingDelete.value as SubtitleFont?
    WindowDialog(
        show = font != null,
        title = stringResource(R.string.settings_subtitle_font_delete_description, font?.displayName ?: ""),
        onDismissRequest = { pendingDelete.value = null },
    ) {
        androidx.compose.foundation.layout.Row {
            TextButton("取消", { pendingDelete.value = null }, Modifier.weight(1f))
            TextButton("删除", {
                font?.let { target -> viewModel.runFontTask { deleteFamily(target.id) } }
                pendingDelete.value = null
            }, Modifier.weight(1f))
        }
    }
}

/** The family the preview draws in: the selected imported font's file, else the default family. */
private fun selectedFontFamily(context: Context, fonts: List<SubtitleFont>, id: String?): FontFamily {
    val font = fonts.firstOrNull { it.id == id } ?: return FontFamily.Default
    val file = SubtitleFontFiles.resolveBlobFile(File(context.filesDir, "subtitle_fonts"), font) ?: return FontFamily.Default
    val typeface = SubtitleFontFiles.loadTypeface(file) ?: return FontFamily.Default
    return FontFamily(ComposeTypeface(typeface))
}

/**
 * Runs a font cache call for the page (the view model's font holder: the running flag is up while
 * it runs, and a failure's reason is published on the error flow). One call at a time.
 */
fun BackupViewModel.runFontTask(block: suspend FontCache.() -> ResultState) {
    val holder = stateHolder
    if (holder.mutableRunning.value) return
    holder.mutableRunning.value = true
    holder.mutableError.value = null
    holder.scope.launch {
        try {
            val result = withContext(holder.dispatcher) { holder.source.block() }
            holder.mutableError.value = when (result) {
                is FailedState -> "字体操作失败：" + result.error.name
                is FontActionFailed -> "字体操作失败：" + result.error.name
                else -> null
            }
        } finally {
            holder.mutableRunning.value = false
        }
    }
}

/** Imports the picked font file (its display name tells the format); the font is selected on success. */
fun importSubtitleFont(viewModel: BackupViewModel, context: Context, uri: Uri) {
    val resolver = context.contentResolver
    val name = runCatching {
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }.getOrNull() ?: uri.lastPathSegment
    viewModel.runFontTask { installFont(name) { resolver.openInputStream(uri) } }
}

/**
 * The font card's actions and contents (named nowhere but by the card): 4 the dropdown's pick
 * (index into the options: the system font clears the selection), 3 a font's delete button (puts
 * it in the pending state the confirmation reads), 5 a font row's click (selects
 * that font), 8 the import button (opens the document picker for a TTF or OTF file).
 */
class SubtitleFontActions(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : ClickAction, (Any?) -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            3 -> (second as MutableState<Any?>).value = first
            5 -> {
                val font = second as SubtitleFont
                (first as BackupViewModel).runFontTask { resolveFamily(font.id) }
            }
            8 -> (first as androidx.activity.result.ActivityResultLauncher<Array<String>>).launch(
                arrayOf("font/ttf", "font/otf", "font/sfnt", "application/x-font-ttf", "application/x-font-otf", "application/octet-stream"),
            )
            else -> throw IllegalStateException("SubtitleFontActions kind $kind")
        }
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        val options = second as SubtitleFontOptions
        val font = options.items[p1 as Int] as SubtitleFont
        (first as BackupViewModel).runFontTask { resolveFamily(font.id.ifEmpty { null }) }
        return Unit
    }
}

/**
 * The ASSRT card (the body's DeviceUtils.renderFooter(null, composer, 0), named nowhere): the
 * token panel over the graph's CredentialViewModel (case 3, the one view model over the credential
 * store alone with no other screen), resolved here when none is given. The entered token starts
 * from the stored one; it is hidden until 显示 is tapped.
 */
@Composable
fun AssrtTokenCard(viewModel: CredentialViewModel?) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val vm = viewModel ?: viewModel<CredentialViewModel>(owner, factory = ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer))
    val state = vm.assrtUiState.collectAsState()
    val token = remember { mutableStateOf(state.value.savedValue) }
    val tokenVisible = remember { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    val focusManager = LocalFocusManager.current
    val done = remember(focusManager) { ClickAction { focusManager.clearFocus(); Unit } }
    val panel = SubtitleSettingsSections.TokenPanel(
        MiuixThemeReal.colorScheme, uriHandler, vm, done, state, token, tokenVisible,
    )
    val composer = ComposerImpl.wrap(currentComposer)
    DanmakuSettingsUiKt.ContentSurface(
        null,
        ChangedBits.composableLambda(1912203811, AssrtPanelContent(panel), composer),
        ComposerImpl.wrap(currentComposer), 48,
    )
}

/** The card's content: the token panel with padding, in the card's column. */
class AssrtPanelContent(private val panel: SubtitleSettingsSections.TokenPanel) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = panel.invoke(composer, 0)
}

/**
 * The token panel's actions and labels (named nowhere but by the panel): 0 opens the ASSRT user
 * panel, 1 shows / hides the token, 2 that button's label, 12 saves the entered token (ActionCallbacks
 * kind 12, moved), 6 clears it (DispatchedAction kind 6, moved), 20 / 21 / 22 the register, save and
 * clear labels.
 */
class AssrtTokenActions(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : ClickAction, (Any?, Any?, Any?) -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> (first as UriHandler).openUri(ASSRT_TOKEN_URL)
            1 -> (first as MutableState<Boolean>).value = !(first.value)
            12 -> {
                val tokenController = first as CredentialViewModel
                val onDone = second as () -> Any?
                val value = (third as MutableState<String>).value
                // For a blank token nothing is stored and the state is left alone, but onDone
                // still runs.
                val token = value.trim()
                if (!token.isBlank()) {
                    val settings = tokenController.credentialStore
                    // The token is stored before the state is updated, so the state never shows a
                    // token that was not saved.
                    settings.storage.put("assrt.token", token)
                    tokenController.assrtState.value = CredentialUiState(token, true)
                }
                onDone()
            }
            6 -> {
                val auth = first as CredentialViewModel
                val onCleared = second as () -> Any?
                auth.credentialStore.storage.remove("assrt.token")
                auth.assrtState.value = CredentialUiState("", false)
                // The entered text goes too, as the TMDB card's clear does (the token panel's field).
                (third as MutableState<String>?)?.value = ""
                onCleared()
            }
            else -> throw IllegalStateException("AssrtTokenActions kind $kind")
        }
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val label = when (kind) {
            2 -> if ((first as State<*>).value == true) "隐藏" else "显示"
            20 -> "获取 Token"
            21 -> "保存"
            else -> "清除"
        }
        val c = ComposerImpl.wrap(composer)
        if (c.shouldExecute((changed as Int) and 1, (changed and 17) != 16)) {
            TextKt.Text_Nvy7gAk(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

/**
 * The default subtitle language choices (UiBlockLambda kind 22's index space): 自动 (the stored
 * default "auto"), 关闭, 中文, 英语, 日语, then 自定义 at [customIndex] with a typed code.
 */
object SubtitleLanguages {
    @JvmField val codes: List<String> = listOf("auto", "off", "zh", "en", "ja")
    @JvmField val customIndex: Int = 5
    @JvmField val maxIndex: Int = 5
}

/** The custom code field's input (SubtitleInputAction): keeps the custom choice with the typed code. */
class SubtitleInputAction(private val choice: MutableState<Any?>) : (String) -> Unit {
    override fun invoke(p1: String) {
        choice.value = SubtitleLanguageEditorState(SubtitleLanguages.customIndex, p1)
    }
}

/**
 * The custom code's save (SubtitleDraftEffect, keyed on the typed code): after a pause in typing,
 * a non-blank code that differs from the stored one is saved as the default subtitle language.
 */
fun subtitleDraftEffect(viewModel: BackupViewModel?, choice: MutableState<Any?>, settings: State<Any?>): suspend CoroutineScope.() -> Unit = {
    delay(600)
    val code = (choice.value as SubtitleLanguageEditorState).customInput.trim()
    if (viewModel != null && code.isNotEmpty() && code != (settings.value as PlaybackPreferences).defaultSubtitleLanguage) {
        viewModel.settings.saveDefaultSubtitleLanguage(code)
    }
}

/**
 * The default language dropdown's pick (ActionDispatcher kind 0, moved): a preset index saves its
 * code; the custom index keeps (or starts) the custom choice and saves nothing until a code is typed.
 */
class SubtitleLanguageSelect(
    @JvmField val viewModel: BackupViewModel,
    @JvmField val state: MutableState<Any?>,
    @JvmField val action: Int,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val selected = value
        val current: SubtitleLanguageEditorState =
            state.value as SubtitleLanguageEditorState
        val options = SubtitleLanguages.codes
        val maxIndex = SubtitleLanguages.maxIndex
        // The index must lie in [0, maxIndex]; anything else fails the requirement.
        require(selected >= 0 && selected <= maxIndex) { "Failed requirement." }
        // A preset index starts with empty custom text. maxIndex selects custom entry, and
        // the current state is kept if already custom so its typed text survives.
        val updated: SubtitleLanguageEditorState = if (selected < maxIndex) {
            SubtitleLanguageEditorState(selected, "")
        } else if (current.selectedIndex != maxIndex) {
            SubtitleLanguageEditorState(maxIndex, "")
        } else {
            current
        }
        state.value = updated
        // No task is launched for custom entry; only a preset index maps to a language
        // code.
        if ((state.value as SubtitleLanguageEditorState).selectedIndex == maxIndex) {
            return
        }
        val code = options[(state.value as SubtitleLanguageEditorState).selectedIndex]
        viewModel.viewModelScope.launch {
            viewModel.settings.saveDefaultSubtitleLanguage(code)
        }
    }
}

/**
 * The subtitle page's default-behaviour card (UiBlockLambda kind 22, moved here): the default
 * subtitle language dropdown and, while 自定义 is picked, the custom code field.
 */
class SubtitleLanguageSection(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?): Any? = subtitleLanguageSettings(arg, composerArg, changedArg)

    private fun subtitleLanguageSettings(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val componentColors = first as BasicComponentColors?
        val dropdownColors = second as DropdownColors?
        val actions = third as BackupViewModel?
        val settings = fourth as MutableState<Any?>
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = ComposerImpl.wrap(composerArg)
        if (composer.shouldExecute(changed and 1, shouldRender)) {
            // The entry order is the index space used by SubtitleLanguages.codes and customIndex,
            // so the two must stay aligned.
            val languageNames = listOf(
                *arrayOf(
                    StringResources.getStringRes(composer, R.string.settings_auto),
                    StringResources.getStringRes(composer, R.string.settings_close),
                    StringResources.getStringRes(composer, R.string.settings_language_chinese),
                    StringResources.getStringRes(composer, R.string.settings_language_english),
                    StringResources.getStringRes(composer, R.string.settings_language_japanese),
                    StringResources.getStringRes(composer, R.string.settings_language_custom)
                )
            )
            // Local choice state is rebuilt only when the stored language changes. Edits to the
            // custom field do not reset it.
            val languageChanged = composer.changed((settings.value as PlaybackPreferences).defaultSubtitleLanguage)
            var choiceHolder = composer.rememberedValue()
            val empty = Composer.Empty
            if (languageChanged || choiceHolder === empty) {
                val code = (settings.value as PlaybackPreferences).defaultSubtitleLanguage
                // A stored code not found in codes becomes the custom choice carrying that code.
                val index = SubtitleLanguages.codes.indexOf(code)
                choiceHolder = StringResources.mutableStateOf(
                    if (index >= 0) SubtitleLanguageEditorState(index, "") else SubtitleLanguageEditorState(SubtitleLanguages.customIndex, code)
                )
                composer.updateRememberedValue(choiceHolder)
            }
            val choice = choiceHolder as MutableState<Any?>
            val title = StringResources.getStringRes(composer, R.string.settings_default_subtitle_language)
            val selectedIndex = (choice.value as SubtitleLanguageEditorState).selectedIndex
            val selectChanged = composer.changed(choice) or composer.changedInstance(actions)
            var selectAction = composer.rememberedValue()
            if (selectChanged || selectAction === empty) {
                selectAction = SubtitleLanguageSelect(actions!!, choice, 0)
                composer.updateRememberedValue(selectAction)
            }
            OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(
                languageNames, selectedIndex, title, null, componentColors, null, null, dropdownColors, null,
                null, null, null, false, false, false, null, selectAction as (Int) -> Unit, composer, 0, 0, 65384
            )
            // The custom field and its summary exist only while the custom index is selected.
            if ((choice.value as SubtitleLanguageEditorState).selectedIndex == SubtitleLanguages.customIndex) {
                composer.startReplaceGroup(1284011413)
                ComposeHelpers.ListDivider(composer, 0)
                val customCode = (choice.value as SubtitleLanguageEditorState).customInput
                val draftChanged = composer.changed(choice) or composer.changed(settings) or composer.changedInstance(actions)
                var draftEffect = composer.rememberedValue()
                if (draftChanged || draftEffect === empty) {
                    val effect = subtitleDraftEffect(actions, choice, settings)
                    composer.updateRememberedValue(effect)
                    draftEffect = effect
                }
                // The effect is keyed on the custom code, so it restarts on every edit of the
                // field.
                CoroutineScopeUtils.launchedEffect(composer, draftEffect as (Any?, Any?) -> Any?, customCode)
                val columnModifier = PaddingModifiers.paddingOf(Modifier, 16.0f, 0.0f, 16.0f, 10.0f, 2)
                val policy = ColumnLayouts.columnMeasurePolicy(
                    SpacedArrangement(6.0f, true, MultiFunctionAdapter(8)), Alignment.Start, composer, 0
                )
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val modifier = ModifierMaterializer.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, LayoutNodeDefaults.setMeasurePolicy as (Any?, Any?) -> Unit, policy)
                NodeUpdater.set(composer, LayoutNodeDefaults.setLocalMap as (Any?, Any?) -> Unit, localMap)
                NodeUpdater.set(composer, LayoutNodeDefaults.setCompositeKeyHash as (Any?, Any?) -> Unit, keyHash)
                NodeUpdater.finishKeyHash(composer)
                NodeUpdater.set(composer, LayoutNodeDefaults.setModifier as (Any?, Any?) -> Unit, modifier)
                val customLabel = StringResources.getStringRes(composer, R.string.settings_language_custom)
                val inputValue = (choice.value as SubtitleLanguageEditorState).customInput
                val inputChanged = composer.changed(choice)
                var inputAction = composer.rememberedValue()
                if (inputChanged || inputAction === empty) {
                    inputAction = SubtitleInputAction(choice)
                    composer.updateRememberedValue(inputAction)
                }
                SubtitleSettingsSections.textField(
                    customLabel, inputValue, inputAction as (String) -> Unit,
                    StringResources.getStringRes(composer, R.string.settings_default_subtitle_custom_hint), 0, false, composer, 0, 48
                )
                val summary = StringResources.getStringRes(composer, R.string.settings_default_subtitle_custom_summary)
                val theme = MiuixTheme
                val summaryStyle = theme.getTextStyles(composer, 6).getBody2()
                TextKt.Text_Nvy7gAk(
                    summary, null, theme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(), null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 131066
                )
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1285520183)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

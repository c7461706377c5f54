package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantatro.streama.R
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.feature.danmaku.data.EpisodeOffsetRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.overlay.OverlayDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The block rules' scope: which kind of danmaku a block switch hides. */
typealias RuleScope = DanmakuBlockType

/** The danmaku page's block section saves (CoroutineActionLambda kinds 10-13). */
object DanmakuBlacklistSection {
    /** A checked switch adds the type to the blocked types, an unchecked one removes it; the rest of the settings stay. */
    @JvmStatic
    fun applyRuleChange(
        holder: DanmakuSettings,
        scope: CoroutineScope,
        controller: PlayerSettingsStore,
        ruleScope: RuleScope,
        isChecked: Boolean,
    ) {
        scope.launch {
            val blocked = if (isChecked) holder.blockedTypes + ruleScope else holder.blockedTypes - ruleScope
            controller.saveDanmakuSettings(holder.copy(blockedTypes = blocked))
        }
    }
}

/**
 * The danmaku settings page (the router's AppUtils.blurScreen, named nowhere): the settings
 * scaffold titled 弹幕设置 over the page's body (DanmakuSettingsPage.PageContent, the first
 * commit's SettingsPageContent variant 3), the add-source button (its icon: ComposeSwitchLambda
 * kind 23) and the source and offset-rule editors. The danmaku settings and sources are the
 * player settings store's; the offset rules are the match settings store's.
 */
@Composable
fun DanmakuSettingsScreen(onBack: ClickAction, onNavigate: ComposableSlot) {
    val context = LocalContext.current
    val graph = remember(context) { (context.applicationContext as StreamaApplication).get() as AppComponent }
    val store = remember(graph) { graph.playerSettingsStoreProvider.get() as PlayerSettingsStore }
    val matchStore = remember(graph) { graph.danmakuPreferenceStore.get() as DanmakuMatchSettingsStore }
    val scope = rememberCoroutineScope()
    val prefsState = store.settingsFlowWrapper.collectAsState(initial = PlaybackPreferences())
    val expandedIndex = remember { mutableStateOf<Int?>(null) }
    val editorState = remember { mutableStateOf<DanmakuEditorState?>(null) }
    val pendingDelete = remember { mutableStateOf<Int?>(null) }
    val offsetRules = remember(matchStore) { mutableStateOf(matchStore.load()) }
    val offsetEditor = remember { mutableStateOf<OffsetRuleEditorState?>(null) }
    val composer = ComposerImpl.wrap(currentComposer)
    val titleColors = DanmakuSettingsUiKt.createTitleColors(composer)
    val dropdownColors = DanmakuSettingsUiKt.createDropdownColors(composer)
    // collectAsState's state is the produced MutableState; the moved actions take it as such.
    @Suppress("UNCHECKED_CAST")
    val content = DanmakuSettingsPage.PageContent(
        scope, store, prefsState as MutableState<Any?>, titleColors, onNavigate, dropdownColors,
        expandedIndex as MutableState<Any?>, editorState as MutableState<Any?>, pendingDelete as MutableState<Any?>,
        offsetRules as MutableState<Any?>, offsetEditor as MutableState<Any?>,
    )
    Box(Modifier.fillMaxSize()) {
        DanmakuSettingsUiKt.SettingsScaffold(
            stringResource(R.string.settings_danmaku_settings), { onBack.invoke() }, false, null, false, false, null,
            ChangedBits.composableLambda(-1425101905, content, composer),
            ComposerImpl.wrap(currentComposer), 0xc00000, 124,
        )
        Box(
            Modifier.align(Alignment.BottomEnd).padding(end = 24.dp, bottom = 32.dp).size(56.dp).clip(CircleShape)
                .background(MiuixTheme.colorScheme.primary)
                .clickable { editorState.value = DanmakuEditorState(null, newDanmakuSource()) },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                Icons.Filled.Add, stringResource(R.string.settings_add_danmaku_source), Modifier.size(24.dp),
                tint = MiuixTheme.colorScheme.onPrimary,
            )
        }
    }
    (editorState.value as DanmakuEditorState?)?.let { state ->
        DanmakuSettingsUiKt.DanmakuSourceDialog(
            state, { editorState.value = null },
            { source: Any? ->
                saveDanmakuSource(scope, store, (prefsState.value as PlaybackPreferences).danmakuSources, state.index, source as DanmakuSource)
                editorState.value = null
            },
            ComposerImpl.wrap(currentComposer), 0,
        )
    }
    (offsetEditor.value as OffsetRuleEditorState?)?.let { state ->
        OffsetRuleDialog(state, offsetRules, matchStore, onDismiss = { offsetEditor.value = null })
    }
}

/** A new source as the add button offers it: enabled, of the one source type, nothing filled in. */
private fun newDanmakuSource() = DanmakuSource("", "", true, DanmakuSourceType.DANDANPLAY, "", false)

/** The source editor's save: a source with an index replaces that entry, a new one is appended. */
private fun saveDanmakuSource(scope: CoroutineScope, store: PlayerSettingsStore, current: List<DanmakuSource>, index: Int?, source: DanmakuSource) {
    val sources = ArrayList(current)
    if (index != null && index in sources.indices) sources[index] = source else sources.add(source)
    saveRules(scope, store, sources)
}

/** The danmaku switch (its body is MultiStepSuspendLambda stage 0): saves the settings with enabled set. */
class DanmakuEnabledToggle(
    private val scope: CoroutineScope,
    private val store: PlayerSettingsStore,
    private val prefsState: State<*>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val enabled = p1 as Boolean
        scope.launch {
            store.saveDanmakuSettings((prefsState.value as PlaybackPreferences).danmakuSettings.copy(enabled = enabled))
        }
        return Unit
    }
}

/**
 * A row that opens a settings sub-page through the page's onNavigate: the danmaku page's block rules
 * row (OpenEditorLambda kind 0) and the interface page's bottom tab order row (ClickCallback kind 9).
 * Neither sub-page's entry (BlacklistOption, StreamaSupport.blacklistScreen; DanmakuOption,
 * SpacerBlock.danmakuScreen) has a key in any file; these keys are the ones they are pushed under
 * (SettingsCategory.DANMAKU_BLACKLIST and BOTTOM_TAB_ORDER).
 */
class OpenSubPage(private val onOpen: Function1<Any?, Any?>, private val key: String) : () -> Any? {
    override fun invoke(): Any? = onOpen.invoke(key)

    companion object {
        const val BLACKLIST_PAGE_KEY = "danmaku_blacklist"
        const val TAB_ORDER_PAGE_KEY = "bottom_tab_order"
    }
}

/**
 * The settings pages' state actions: kind 0 clears the state (closes the delete dialog it holds the
 * index for), kind 1 sets it true (ActionSwitch kind 21: opens the dialog the flag shows).
 */
class SettingsPageAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> state.value = null
            1 -> state.value = true
            else -> throw IllegalStateException("SettingsPageAction kind $kind")
        }
        return Unit
    }
}

/** A source row's delete (SelectLambda kind 0): hides the row's actions and asks to delete the row. */
class DeleteSourceRequest(
    private val expandedIndex: MutableState<Any?>,
    private val index: Int,
    private val pendingDelete: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        expandedIndex.value = null
        pendingDelete.value = index
        return Unit
    }
}

/** A source row's actions shown or hidden (MultiActionLambda kind 0): the shown row's index, or null. */
class SourceExpandToggle(private val index: Int, private val expandedIndex: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        expandedIndex.value = if (p1 as Boolean) index else null
        return Unit
    }
}

/** The delete dialog's delete (CoroutineStateAction kind 5): removes the asked-for source, saves the list, closes the dialog. */
class DanmakuSourceDelete(
    private val pendingDelete: MutableState<Any?>,
    private val prefsState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val store: PlayerSettingsStore,
) : () -> Any? {
    override fun invoke(): Any? {
        val index = pendingDelete.value as Int?
        val sources = ArrayList((prefsState.value as PlaybackPreferences).danmakuSources)
        if (index != null && index in sources.indices) {
            sources.removeAt(index)
            saveRules(scope, store, sources)
        }
        pendingDelete.value = null
        return Unit
    }
}

/** The delete dialog's cancel label (DanmakuSourceContents.cancelLabel). */
object DanmakuPagePartsLabels {
    @JvmStatic
    val cancelLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.settings_cancel), color = MiuixTheme.colorScheme.onSecondaryContainer)
    }

    /** The offset editor's save label (AssReflection.EMPTY_CONTENT): 保存 on the primary button. */
    @JvmStatic
    val saveLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.settings_save), color = MiuixTheme.colorScheme.onPrimary)
    }
}

/**
 * The offset group (CallbackInvoker kind 0, named nowhere): one row per episode offset rule of the
 * match settings (series, 原季 → 目标季, 集数偏移), a tap opens the rule's editor; the last row adds a rule.
 */
class OffsetSection(
    private val rulesState: MutableState<Any?>,
    private val editorState: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    private val content: @Composable ColumnScope.() -> Unit = {
        val rules = (rulesState.value as RuleList).offsetRules.filterIsInstance<EpisodeOffsetRule>()
        val fromLabel = stringResource(R.string.settings_danmaku_offset_from_season_label)
        val toLabel = stringResource(R.string.settings_danmaku_offset_to_season_label)
        val episodeLabel = stringResource(R.string.settings_danmaku_offset_episode_label)
        rules.forEachIndexed { index, rule ->
            if (index > 0) ComposeHelpers.ListDivider(ComposerImpl.wrap(currentComposer), 0)
            val summary = "$fromLabel ${rule.fromSeason} → $toLabel ${rule.toSeason}，$episodeLabel ${rule.episodeOffset}"
            DanmakuSettingsUiKt.TitleWithSummary(
                rule.seriesName, summary, { editorState.value = OffsetRuleEditorState(index, rule) },
                ComposerImpl.wrap(currentComposer), 0, 0,
            )
        }
        if (rules.isNotEmpty()) ComposeHelpers.ListDivider(ComposerImpl.wrap(currentComposer), 0)
        DanmakuSettingsUiKt.TitleWithSummary(
            "添加规则", null, { editorState.value = OffsetRuleEditorState(null, EpisodeOffsetRule("", 1, 1, 0)) },
            ComposerImpl.wrap(currentComposer), 0, 2,
        )
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        asSlot<Function3<Any?, Any?, Any?, Any?>>(content).invoke(p1, p2, (p3 as Int) or 1)
        return Unit
    }
}

/** A text field's input (StateUpdateLambda kinds 19-22): the typed text goes to the field's state. */
class TextStateInput(private val state: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        state.value = p1 as String
        return Unit
    }
}

/**
 * The offset editor's save (ActionRunner kind 2): a rule from the series name and the three whole
 * numbers; if any field is blank or not a whole number after trimming, nothing is saved.
 */
class OffsetRuleSave(
    private val onSave: Function1<Any?, Any?>,
    private val seriesName: String,
    private val fromSeason: MutableState<Any?>,
    private val toSeason: MutableState<Any?>,
    private val episodeOffset: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        val from = (fromSeason.value as String).trim().toIntOrNull() ?: return Unit
        val to = (toSeason.value as String).trim().toIntOrNull() ?: return Unit
        val offset = (episodeOffset.value as String).trim().toIntOrNull() ?: return Unit
        onSave(EpisodeOffsetRule(seriesName, from, to, offset))
        return Unit
    }
}

/**
 * The offset rule editor (named nowhere; its form is DanmakuSettingsPage.OffsetRuleForm): a saved
 * rule replaces the edited one or is appended, a delete removes it; both store the match settings
 * and close the editor.
 */
@Composable
private fun OffsetRuleDialog(
    state: OffsetRuleEditorState,
    rulesState: MutableState<RuleList>,
    store: DanmakuMatchSettingsStore,
    onDismiss: () -> Unit,
) {
    val series = remember(state) { mutableStateOf<Any?>(state.rule.seriesName) }
    val fromSeason = remember(state) { mutableStateOf<Any?>(state.rule.fromSeason.toString()) }
    val toSeason = remember(state) { mutableStateOf<Any?>(state.rule.toSeason.toString()) }
    val episode = remember(state) { mutableStateOf<Any?>(state.rule.episodeOffset.toString()) }
    val seriesName = (series.value as String).trim()
    // The form's error texts are lost with the editor's wrapper; an unfilled or non-numeric field
    // keeps the save button disabled instead.
    val valid = seriesName.isNotEmpty() &&
        listOf(fromSeason, toSeason, episode).all { (it.value as String).trim().toIntOrNull() != null }
    fun store(rules: List<Any?>) {
        val updated = RuleList(rules, rulesState.value.hashEnabled)
        store.save(updated)
        rulesState.value = updated
        onDismiss()
    }
    val onSave: (Any?) -> Any? = { rule ->
        val rules = ArrayList(rulesState.value.offsetRules)
        val index = state.index
        if (index != null && index in rules.indices) rules[index] = rule else rules.add(rule)
        store(rules)
    }
    val onDelete: () -> Any? = {
        val rules = ArrayList(rulesState.value.offsetRules)
        val index = state.index
        if (index != null && index in rules.indices) rules.removeAt(index)
        store(rules)
    }
    val colors = MiuixTheme.colorScheme
    OverlayDialog(
        show = true,
        title = stringResource(R.string.settings_danmaku_offset_section),
        onDismissRequest = onDismiss,
    ) {
        val form = DanmakuSettingsPage.OffsetRuleForm(
            series, null, fromSeason, null, toSeason, null, episode, null,
            onSave, seriesName, valid, state, onDelete, colors,
        )
        asSlot<Function2<Any?, Any?, Any?>>(form).invoke(currentComposer, 1)
    }
}

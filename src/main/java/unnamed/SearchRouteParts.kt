package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.lantatro.streama.R
import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.InputField
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.SmallTopAppBar
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.blur.layerBackdrop
import top.yukonga.miuix.kmp.theme.MiuixTheme

// The search page (DanmakuSettingsUi.SearchRoute -> SearchResultsScreen -> SearchBarSection): its
// top bar, its body, the search field, and the lowered lambda classes the Java page constructs.
// None of these is named by any other file; SearchComposables draws the result sections.

/** Slots of the search page that the Java body takes as singletons. */
object SearchRouteParts {
    /** What the miuix SearchBar shows under the field while expanded: nothing (the page body lists history and results). */
    @JvmField
    val SEARCH_BAR_CONTENT: @Composable ColumnScope.() -> Unit = {}
}

/**
 * The page's back action: hides the keyboard, clears the field's focus, marks the back press as
 * handled and closes the page with the latest onClose.
 */
class SearchHandler(
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val handledState: MutableState<Any?>,
    private val onCloseState: State<Any?>,
) : ClickAction {
    override fun invoke(): Any? {
        keyboard?.hide()
        focusManager.clearFocus(true)
        handledState.value = true
        (onCloseState.value as Function0<*>).invoke()
        return Unit
    }
}

/** The page's first effect (kind 8): the search field takes the focus when the page opens. */
class ComposeEffectLambda(
    private val focusRequester: FocusRequester,
    private val continuation: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        focusRequester.requestFocus()
        return Unit
    }
}

/** The search bar's expanded-state setter: the bar opens and closes with the field. */
class ExpandedStateSetter(private val expandedState: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(expanded: Any?): Any? {
        expandedState.value = expanded as Boolean
        return Unit
    }
}

/** The text beside the search bar: 取消, which folds the bar and runs onAction (the bar's clear action). */
class SearchCancelAction(
    private val onAction: ClickAction,
    private val expandedState: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    private val content: @Composable () -> Unit = {
        Text(
            stringResource(R.string.search_cancel),
            Modifier.padding(start = 8.dp).clickable {
                expandedState.value = false
                onAction.invoke()
            },
            color = MiuixTheme.colorScheme.primary,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Int) or 1)
}

/**
 * The search field inside the bar: shows textState's text, hands each edit to onSearchTextChange
 * (after updating textState), sends the keyboard's search to onSearchSubmit, takes the page's
 * focus requester, and offers a clear button while there is text.
 */
class SearchBarContentLambda(
    private val onSearchSubmit: Function1<Any?, Any?>,
    private val backdrop: LayerBackdrop?,
    private val focusRequester: FocusRequester,
    private val trimmed: String,
    private val onSearchTextChange: Function1<Any?, Any?>,
    private val textState: MutableState<Any?>,
    private val expandedState: MutableState<Any?>,
    private val onUiEvent: ClickAction,
) : (Any?, Any?) -> Any? {
    private fun edit(text: String) {
        textState.value = DanmakuSettingsUi.updateTextIfChanged(textState.value as TextFieldValue, text)
        onSearchTextChange(text)
    }

    private val content: @Composable () -> Unit = {
        InputField(
            query = (textState.value as TextFieldValue).text,
            onQueryChange = { edit(it) },
            onSearch = { onSearchSubmit(it) },
            expanded = expandedState.value as Boolean,
            onExpandedChange = { expandedState.value = it },
            modifier = Modifier.focusRequester(focusRequester),
            label = stringResource(R.string.search_hint),
            leadingIcon = {
                Icon(ThemeTokens.iconColors(), stringResource(R.string.search_icon_description), Modifier.padding(start = 12.dp, end = 8.dp))
            },
            trailingIcon = if (trimmed.isEmpty()) null else {
                {
                    Icon(
                        ThemeTokens.errorColors(), stringResource(R.string.search_clear), Modifier.clickable { edit("") },
                        MiuixTheme.colorScheme.onSurfaceContainerVariant,
                    )
                }
            },
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Int) or 1)
}

/**
 * The page's top bar (the left-out DanmakuOffsetContent kind 1 under another name): the 搜索 title
 * bar with its back arrow (the page's back action), then the search bar, whose search hides the
 * keyboard after submitting and whose 取消 / clear empties the query and hides the keyboard
 * (MultiActionThunk kind 24); on the surface colour, or see-through over the blurred backdrop.
 */
class SearchBarSectionContent(
    private val backdrop: LayerBackdrop?,
    private val blurEnabled: Boolean,
    private val scrollBehavior: ScrollBehavior,
    private val state: QueryResultItems,
    private val onQueryUpdate: Function1<Any?, Any?>,
    private val onSubmitQuery: Function1<Any?, Any?>,
    private val keyboard: SoftwareKeyboardController?,
    private val focusRequester: FocusRequester,
    private val blurState: State<Any?>,
    private val backAction: ClickAction,
    private val onRefresh: ClickAction,
    private val selectedKeysState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    private val submit: (Any?) -> Any? = { query ->
        onSubmitQuery(query)
        keyboard?.hide()
        Unit
    }

    private val clearQuery = ClickAction {
        onQueryUpdate("")
        keyboard?.hide()
        Unit
    }

    private val content: @Composable () -> Unit = {
        val background = if (blurEnabled) Color.Transparent else MiuixTheme.colorScheme.surface
        Column(Modifier.fillMaxWidth().background(background)) {
            SmallTopAppBar(
                title = stringResource(R.string.search_title),
                color = background,
                navigationIcon = {
                    Icon(
                        ThemeTokens.secondaryColors(), stringResource(R.string.search_back),
                        Modifier.padding(start = 16.dp).clickable { backAction.invoke() },
                        MiuixTheme.colorScheme.onSurface,
                    )
                },
                scrollBehavior = scrollBehavior,
            )
            DanmakuSettingsUi.SearchBarSection(
                state.query, onQueryUpdate, submit, clearQuery, focusRequester, backdrop,
                ComposerImpl.wrap(currentComposer), 0,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Int) or 1)
}

/**
 * The page's body under the top bar. With no term: the search history (tap to search it again,
 * 删除 one, 清空 all). With a term: the result sections still loading or with items, each drawn by
 * SearchComposables.resultsSection (a card tap goes to onItemClick, a server's "view results" to
 * onViewServerResults, a failed section's retry to onRetry); when none shows, 搜索结果 with 搜索中… or
 * the reason (as the first commit's empty item: no sources / none selected / no results).
 */
class SearchResultsBody(
    private val backdrop: LayerBackdrop?,
    private val scrollBehavior: ScrollBehavior,
    private val query: String,
    private val state: QueryResultItems,
    private val onSelectHistory: Function1<Any?, Any?>,
    private val onRemoveHistory: Function1<Any?, Any?>,
    private val onClearHistory: ClickAction,
    private val sections: List<*>,
    private val onViewServerResults: Function3<Any?, Any?, Any?, Any?>,
    private val onRetry: Function1<Any?, Any?>,
    private val onItemClick: Function2<Any?, Any?, Any?>,
    private val scope: CoroutineScope,
    private val onApplyDisabledResources: Function2<Any?, Any?, Any?>,
    private val dialogState: MutableState<Any?>,
    private val selectedKeysState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    private val retry = object : (Any?) -> Any? {
        override fun invoke(section: Any?): Any? = onRetry(section)
    }
    private val itemClick = object : SuspendFunction2 {
        override fun invoke(item: Any?, key: Any?): Any? = onItemClick(item, key)
    }

    private val content: @Composable (PaddingValues) -> Unit = { padding ->
        val listModifier = Modifier
            .fillMaxSize()
            .then(if (backdrop != null) Modifier.layerBackdrop(backdrop) else Modifier)
            .nestedScroll(scrollBehavior.nestedScrollConnection)
        LazyColumn(
            listModifier,
            contentPadding = PaddingValues(top = padding.calculateTopPadding(), bottom = 24.dp),
        ) {
            if (query.isEmpty()) {
                if (state.history.isNotEmpty()) {
                    item {
                        SearchSectionHeader(
                            stringResource(R.string.search_history_title), null, null,
                            stringResource(R.string.search_history_clear), { onClearHistory.invoke() }, null,
                        )
                    }
                    items(state.history) { term ->
                        Row(
                            Modifier.fillMaxWidth().clickable { onSelectHistory(term) }.padding(start = 16.dp, end = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(term, Modifier.weight(1f))
                            TextButton(stringResource(R.string.search_history_delete), { onRemoveHistory(term) })
                        }
                    }
                }
            } else if (sections.isEmpty()) {
                item {
                    SearchSectionHeader(stringResource(R.string.search_section_results), null, null, null, null, null)
                    if (state.loading) {
                        SearchLoadingRow(stringResource(R.string.search_searching), true)
                    } else {
                        Text(
                            stringResource(emptyMessage()),
                            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                            color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                        )
                    }
                }
            } else {
                items(sections) { section ->
                    SearchComposables.resultsSection(
                        section as SearchResult2, query, onViewServerResults, retry, itemClick,
                        ComposerImpl.wrap(currentComposer), 0,
                    )
                }
            }
        }
    }

    /**
     * Why nothing shows: no searchable source at all, every source hidden, or no result (sources
     * are the searchable servers, the widgets and the catalogs, by their section keys).
     */
    private fun emptyMessage(): Int {
        val scope = state.scope
        val keys = buildList {
            if (scope != null) addAll(MediaUtils2.filterSearchable(scope.servers, scope.libraries).map { "server:${it.id}" })
            addAll(state.widgets.map { "widget:${it.source.id}" })
            addAll(state.catalogs.map { it.id })
        }
        val hidden: Set<String> = state.hiddenKeys ?: emptySet()
        return when {
            keys.isEmpty() -> R.string.search_no_resources_available
            keys.all { it in hidden } -> R.string.search_no_resources_selected
            else -> R.string.search_no_results
        }
    }

    // The compiled content is a ComposableLambda; a cast to the 3-argument function type would fail
    // Kotlin's arity check (the runtime lambda reports arity 2), so it is cast plainly.
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? =
        asSlot<(Any?, Composer, Int) -> Any?>(content).invoke(padding, composer as Composer, (changed as Int) or 1)
}

/** SearchRoute's restart (kind 27), with the view model it resolved. */
class ComposeContentBlock(
    private val onItemClick: Function2<*, *, *>,
    private val onViewServerResults: Function3<*, *, *, *>,
    private val onClose: ClickAction,
    private val viewModel: ViewModelState?,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DanmakuSettingsUi.SearchRoute(onItemClick, onViewServerResults, onClose, viewModel, ComposerImpl.wrap(composer), ChangedBits.updateFlags(changed or 1))
        return Unit
    }
}

/** SearchResultsScreen's restart. */
class SearchResultsBlock(
    private val state: QueryResultItems,
    private val onQueryUpdate: Function1<*, *>,
    private val onSubmitQuery: Function1<*, *>,
    private val onSelectHistory: Function1<*, *>,
    private val onRemoveHistory: Function1<*, *>,
    private val onClearHistory: ClickAction,
    private val onRetry: Function1<*, *>,
    private val onRefresh: ClickAction,
    private val onApplyDisabledResources: Function2<*, *, *>,
    private val onItemClick: Function2<*, *, *>,
    private val onViewServerResults: Function3<*, *, *, *>,
    private val onClose: ClickAction,
    private val changed: Int,
    private val changed2: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DanmakuSettingsUi.SearchResultsScreen(
            state, onQueryUpdate, onSubmitQuery, onSelectHistory, onRemoveHistory, onClearHistory, onRetry, onRefresh,
            onApplyDisabledResources, onItemClick, onViewServerResults, onClose, ComposerImpl.wrap(composer),
            ChangedBits.updateFlags(changed or 1), ChangedBits.updateFlags(changed2),
        )
        return Unit
    }
}

/** SearchBarSection's restart. */
class SearchBarBlock(
    private val query: String,
    private val onSearchTextChange: Function1<*, *>,
    private val onSearchSubmit: Function1<*, *>,
    private val onUiEvent: ClickAction,
    private val focusRequester: FocusRequester,
    private val backdrop: LayerBackdrop?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DanmakuSettingsUi.SearchBarSection(query, onSearchTextChange, onSearchSubmit, onUiEvent, focusRequester, backdrop, ComposerImpl.wrap(composer), ChangedBits.updateFlags(changed or 1))
        return Unit
    }
}

/** The colour a SurfaceCard takes. */
enum class SurfaceParams(@JvmField val color: Long)

/** SurfaceCard's restart, with the defaults it substituted. */
class SurfaceCardBlock(
    private val modifier: Modifier?,
    private val onClick: ClickAction?,
    private val params: SurfaceParams?,
    private val radius: Float,
    private val enabled: Boolean,
    private val content: ComposableLambdaImpl,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DanmakuSettingsUi.SurfaceCard(modifier, onClick, params, radius, enabled, content, ComposerImpl.wrap(composer), ChangedBits.updateFlags(changed or 1), defaults)
        return Unit
    }
}

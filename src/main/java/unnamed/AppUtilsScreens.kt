package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Share
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.distinctUntilChanged
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.theme.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.lantatro.streama.R
import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.SnackbarHost
import top.yukonga.miuix.kmp.basic.SnackbarHostState
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.blur.Backdrop
import top.yukonga.miuix.kmp.theme.MiuixTheme

/*
 * The pieces AppUtilsKt's screens (the Trakt statistics screen, the library section grid, the mpv
 * custom config editor) hand their slots and effects to, under the names the lowered code calls:
 * content lambdas, effect bodies and restart blocks no other file holds.
 */

/** A composable slot with a receiver, as the lowered code hands it on: (receiver, composer, changed). */
abstract class ReceiverContentBlock<R> : Function3<Any?, Any?, Any?, Unit> {
    protected abstract val body: @Composable (R) -> Unit

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?) {
        // A plain unchecked cast: Kotlin's cast to a function type checks one arity only, and a
        // composable lambda answers to every arity.
        asSlot<(Any?, Any?, Any?) -> Unit>(body).invoke(receiver, composer, (changed as Int) or 1)
    }
}

/**
 * The Trakt statistics screen's top bar, inside the blurred container: the title, a back button
 * and a refresh button, which is off while a refresh runs.
 */
class BlurContentLambda(
    private val blurEnabled: Boolean,
    private val behavior: ScrollBehavior,
    private val onBack: Function0<Any?>,
    private val viewModel: SessionViewModel,
    private val uiState: State<Any?>,
) : ReceiverContentBlock<Backdrop?>() {
    override val body: @Composable (Backdrop?) -> Unit = {
        val refreshing = (uiState.value as? TraktStatsContent)?.isRefreshing == true
        TopAppBar(
            title = "个人统计",
            color = if (blurEnabled) Color.Transparent else MiuixTheme.colorScheme.surface,
            navigationIcon = {
                IconButton(onClick = { onBack.invoke() }) {
                    Icon(ThemeTokens.secondaryColors(), stringResource(R.string.trakt_back), tint = MiuixTheme.colorScheme.onSurface)
                }
            },
            actions = {
                IconButton(onClick = { viewModel.refresh(true) }, enabled = !refreshing) {
                    Icon(ThemeTokens.switchColors(), stringResource(R.string.trakt_statistics_refresh), tint = MiuixTheme.colorScheme.onSurface)
                }
            },
            scrollBehavior = behavior,
        )
    }
}

/** The Trakt statistics screen's snackbar slot (kind 3): the host of the screen's messages. */
class SnackbarHostLambda(private val state: SnackbarHostState, private val kind: Int) : ContentBlock() {
    override val body: @Composable () -> Unit = {
        SnackbarHost(state)
    }
}

/** An action card's button label (kind 8). */
class ActionLabel(private val label: String, private val kind: Int) : ReceiverContentBlock<RowScope>() {
    override val body: @Composable (RowScope) -> Unit = {
        Text(label, color = MiuixTheme.colorScheme.onPrimary)
    }
}

/** The Trakt statistics screen's first load (kind 8), once when the screen opens; a fresh cache entry is used. */
class LoadEffect(
    private val viewModel: SessionViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh(false)
    }
}

/**
 * Shows a failed refresh's message (kind 11) in the snackbar while the statistics stay on screen;
 * keyed on the message, so each new message shows once.
 */
class SnackbarEffect(
    private val hostState: SnackbarHostState,
    private val viewModel: SessionViewModel,
    private val uiState: State<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = (uiState.value as? TraktStatsContent)?.error ?: return
        hostState.showSnackbar(message)
    }
}

/**
 * The restart blocks of AppUtilsKt's composables, by the kind of the lambda group each stood in:
 * when the runtime invalidates a group, its composable runs again with the values of its last
 * pass and the changed flags of that call, the forced bit set.
 */
class ScreenRestartLambda(private val changed: Int, private val kind: Int, private vararg val args: Any?) :
    Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?) {
        val c = ComposerImpl.wrap(composer)
        val flags = StreamMediaUtils.updateChangedFlags(changed or 1)
        when (kind) {
            1 -> AppUtilsKt.LibrarySectionScreen(
                args[0] as String, args[1] as String, args[2] as String?, args[3] as String, args[4] as String,
                args[5] as ClickAction, args[6] as Function2<*, *, *>, c, flags,
            )
            6 -> AppUtilsKt.MpvConfigDiagnosticItem(args[0] as MpvConfigDiagnostic, c, flags)
            7 -> AppUtilsKt.MpvConfigResultSection(args[0] as OptionsReport?, c, flags)
            10 -> AppUtilsKt.MainScreenScaffold(args[0] as Function0<*>, args[1] as SessionViewModel?, args[2] as TraktAuthLauncher?, c, flags)
            12 -> AppUtilsKt.ActionCard(
                args[0] as String, args[1] as String, args[2] as Function0<*>,
                args[3] as androidx.compose.ui.Modifier, c, flags,
            )
            16 -> AppUtilsKt.MpvConfigEditorScreen(args[0] as Function0<*>, args[1] as MpvConfigStore?, c, flags)
            25 -> AppUtilsKt.PaddedContentContainer(
                args[0] as TraktStatisticsSummary, args[1] as androidx.compose.foundation.layout.PaddingValues, c, flags,
            )
            else -> error("No restart of kind $kind")
        }
    }
}

/**
 * A library section's load (the effect keyed on the section's library, server and sort): the view
 * model opens the section, which loads its first page unless it already shows it.
 */
internal class LibrarySectionLoad(
    private val viewModel: LibraryViewModel2,
    private val libraryId: String,
    private val serverId: String?,
    private val sortBy: String,
    private val sortOrder: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.load(libraryId, serverId, sortBy, sortOrder)
    }
}

/** The library section's saveable "shown" flag's default (kind 6): not shown yet. */
class ViewModelLocals2(private val kind: Int) : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        check(kind == 6) { "No default of kind $kind" }
        return mutableStateOf(false)
    }
}

/**
 * The effect keyed on the section and its "shown" flag (kind 3): a section not shown yet is marked
 * shown, so its cards fade in once per section; the flag is saveable, so coming back to the
 * section does not fade them again. INFERRED, as the library feed's flag of the same form.
 */
class ValueSyncLambda(
    private val shown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!shown.value) {
            shown.value = true
        }
    }
}

/**
 * The section grid's load-more effect (kind 8): when the last visible card comes within six of
 * the end while the section has more and nothing is loading, the next page is asked for.
 */
internal class LibrarySectionLoadMore(
    private val gridState: LazyGridState,
    private val viewModel: LibraryViewModel2,
    private val uiState: State<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow {
            val last = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            val state = uiState.value as LibrarySectionUiState
            state.hasMore && !state.isLoading && !state.isLoadingMore && state.items.isNotEmpty() &&
                last >= state.items.size - 6
        }.distinctUntilChanged().collect { nearEnd ->
            if (nearEnd) viewModel.loadMore()
        }
    }
}

/**
 * The library section's grid items (SettingsLambda kind 3, named nowhere; FavoriteSectionsKt's SettingsLambda(25) is
 * another shape): a cover card per item, opening the item's detail page
 * ([onOpen] with the item id and no motion key), and a spinner across the grid while the next page
 * loads. The cards fade in the first time the section is shown.
 */
class LibrarySectionGridItems(
    private val uiState: State<Any?>,
    @Suppress("UNUSED_PARAMETER") libraryId: String,
    @Suppress("UNUSED_PARAMETER") serverId: String?,
    private val onOpen: Function2<Any?, Any?, Any?>,
    private val shown: MutableState<Boolean>,
    private val colors: Colors,
    private val kind: Int,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        check(kind == 3) { "No grid content of kind $kind" }
        val state = uiState.value as LibrarySectionUiState
        val items = state.items.filterIsInstance<MediaItem2>()
        scope.items(items, key = { it.id }) { item ->
            LibrarySectionCard(item, shown, colors) { onOpen.invoke(item.id, null) }
        }
        if (state.isLoadingMore) {
            scope.item(key = "loading_more", span = { GridItemSpan(maxLineSpan) }) {
                Box(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(progress = null, size = 24.dp)
                }
            }
        }
    }
}

/** One cover card of a library section: the poster, the title and the year. */
@Composable
fun LibrarySectionCard(item: MediaItem2, shown: State<Boolean>, colors: Colors, onClick: () -> Unit) {
    val alpha by animateFloatAsState(if (shown.value) 1f else 0f, label = "sectionFade")
    Column(Modifier.alpha(alpha).clickable(onClick = onClick)) {
        AsyncImage(
            item.imageUrl,
            item.title,
            Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(10.dp)).background(colors.surfaceContainerHigh),
            contentScale = ContentScale.Crop,
        )
        Text(
            item.title ?: "",
            Modifier.padding(top = 6.dp),
            color = colors.onSurface,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MiuixTheme.textStyles.body2,
        )
        val year = item.year
        if (year != null) {
            Text(year.toString(), color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.footnote1)
        }
    }
}

/**
 * The mpv config editor's calls on its view model, as the lowered code holds them: kind 0 a new
 * draft text (the text field), 13 clear the draft, 14 save it.
 */
class MpvConfigAction(private val viewModel: MpvConfigStore, private val kind: Int) :
    Function0<Unit>, Function1<Any?, Unit> {
    override fun invoke() {
        when (kind) {
            13 -> viewModel.clearDraft()
            14 -> viewModel.save()
            else -> error("No editor action of kind $kind")
        }
    }

    override fun invoke(text: Any?) {
        check(kind == 0) { "No editor action of kind $kind" }
        viewModel.updateDraft(text as String)
    }
}

/** A button's text label in the mpv config editor (clear, save). */
class MpvConfigButtonLabel(private val textRes: Int) : ReceiverContentBlock<RowScope>() {
    override val body: @Composable (RowScope) -> Unit = {
        Text(stringResource(textRes))
    }
}

/**
 * The import (kind 0) and export (kind 1) buttons of the mpv config editor: import picks a file to
 * read, export creates "mpv.conf" to write. INFERRED: the icons and the picked types.
 */
class ConfigFileButton(private val launcher: Any?, private val kind: Int) : ContentBlock() {
    @Suppress("UNCHECKED_CAST")
    override val body: @Composable () -> Unit = {
        if (kind == 0) {
            IconButton(onClick = {
                (launcher as androidx.activity.compose.ManagedActivityResultLauncher<Array<String>, *>).launch(arrayOf("*/*"))
            }) {
                Icon(androidx.compose.material.icons.Icons.Outlined.Add, stringResource(R.string.settings_mpv_custom_config_import), tint = MiuixTheme.colorScheme.onSurface)
            }
        } else {
            IconButton(onClick = {
                (launcher as androidx.activity.compose.ManagedActivityResultLauncher<String, *>).launch("mpv.conf")
            }) {
                Icon(androidx.compose.material.icons.Icons.Outlined.Share, stringResource(R.string.settings_mpv_custom_config_export), tint = MiuixTheme.colorScheme.onSurface)
            }
        }
    }
}

/** Closes the unsaved-changes dialog (kind 27) without leaving the editor. */
class ConfirmAction(private val dialogVisible: MutableState<Any?>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        dialogVisible.value = false
    }
}

/**
 * The unsaved-changes dialog's buttons (kind 2): cancel keeps editing, discard leaves the editor
 * without saving.
 */
class UnsavedChangesDialogContent(
    private val onExit: Function0<Any?>,
    private val dialogVisible: MutableState<Any?>,
    private val kind: Int,
) : ContentBlock() {
    override val body: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
        ) {
            top.yukonga.miuix.kmp.basic.TextButton(
                text = stringResource(android.R.string.cancel),
                onClick = { dialogVisible.value = false },
                modifier = Modifier.weight(1f),
            )
            top.yukonga.miuix.kmp.basic.TextButton(
                text = stringResource(R.string.settings_mpv_custom_config_discard),
                onClick = { onExit.invoke() },
                modifier = Modifier.weight(1f),
                colors = top.yukonga.miuix.kmp.basic.ButtonDefaults.textButtonColorsPrimary(),
            )
        }
    }
}

/**
 * Back in the mpv config editor (kind 26): with unsaved changes the unsaved-changes dialog opens;
 * otherwise the editor is left.
 */
class ViewModelLocals2Action(
    private val onBack: Function0<Any?>,
    private val editorState: State<Any?>,
    private val dialogVisible: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val state = editorState.value as MpvCustomConfigEditorState
        if (state.draftText != state.savedText) {
            dialogVisible.value = true
        } else {
            onBack.invoke()
        }
        return Unit
    }
}

/** Leaves the mpv config editor without saving (kind 1): the dialog closes, then back. */
class CloseEditorLambda(
    private val onBack: Function0<Any?>,
    private val dialogVisible: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        dialogVisible.value = false
        onBack.invoke()
        return Unit
    }
}

/** The mpv config editor's back handlers (kind 7 system back, kind 8 the top bar's button). */
class BackHandlerLambda(private val kind: Int, private val action: () -> Any?) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}

/** A Trakt statistic card's key in the grid: its label. */
class TraktStatisticKey(private val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = (items[(index as Number).toInt()] as TraktStatisticItem).label
}

/** One Trakt statistic in the grid: a card with the value large and the label under it. */
class TraktStatisticCard(private val items: List<*>) : Function4<Any?, Any?, Any?, Any?, Unit> {
    private val body: @Composable (androidx.compose.foundation.lazy.grid.LazyGridItemScope, Int) -> Unit = { _, index ->
        val item = items[index] as TraktStatisticItem
        top.yukonga.miuix.kmp.basic.Card(Modifier.fillMaxWidth()) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(item.value, color = MiuixTheme.colorScheme.onSurface, style = MiuixTheme.textStyles.title2)
                Text(
                    item.label,
                    Modifier.padding(top = 4.dp),
                    color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                    style = MiuixTheme.textStyles.body2,
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        asSlot<(Any?, Any?, Any?, Any?) -> Unit>(body).invoke(scope, index, composer, (changed as Int) or 1)
    }
}

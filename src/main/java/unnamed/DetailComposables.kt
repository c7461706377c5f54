/*
 * Renders a media detail screen with Jetpack Compose and turns its state into playback choices.
 * detailScreen gets a view model keyed by the load request, collects its UI state and one-shot
 * events, and passes the state and view-model callbacks to detailContent. detailContent derives
 * the season, episode, server line, item and track choices from that state. It keeps those choices
 * in saveable state keyed by content and source, builds a playback target and reports it back,
 * then passes everything to DetailScreenBody. The top bar, play-button row, cast row and
 * expandable text are reusable pieces. buildDropdownItems decides which overflow-menu entries
 * exist, and openPlayer hands a URL to an external video app.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantatro.streama.R
import com.lantatro.streama.StreamaApplication
import top.yukonga.miuix.kmp.basic.DropdownDefaults
import top.yukonga.miuix.kmp.basic.DropdownEntry
import top.yukonga.miuix.kmp.basic.DropdownItem
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.PopupPositionProvider
import top.yukonga.miuix.kmp.basic.SnackbarHostState
import top.yukonga.miuix.kmp.basic.Surface
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.icons.useful.Back
import top.yukonga.miuix.kmp.icon.icons.useful.ImmersionMore
import top.yukonga.miuix.kmp.overlay.OverlayCascadingListPopup
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Shows a title above a horizontally scrolling row of cast cards. Each card's click passes that
 * card's own item to onPersonClick. An empty list still shows the title with an empty row.
 */
@Composable
fun detailCastSection(cast: List<DetailCastItem>, onPersonClick: (DetailCastItem) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.detail_cast_title),
            modifier = Modifier.padding(start = 20.dp),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = MiuixTheme.textStyles.headline1
        )
        // The 20dp inset is content padding rather than row padding. The first card lines up with
        // the title's 20dp start padding, and cards can still scroll out to the screen edges.
        LazyRow(
            contentPadding = PaddingValues(start = 20.dp, end = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // No key is given, so list items are tracked by position.
            items(cast) { person ->
                DetailCastCard(person, onClick = { onPersonClick(person) })
            }
        }
    }
}

/**
 * Works in three stages. It shows an error view when an error exists and there is no content yet.
 * It shows a loading view when loading with no content and no error. Otherwise it resolves the
 * season, episode, server line, item, tracks and playback target, and passes them to
 * DetailScreenBody. The selections live in rememberSaveable holders whose keys decide when each
 * one resets.
 */
@Composable
fun detailContent(
    state: DetailUiState,
    itemAction: CallbackArg?,
    snackbarHostState: SnackbarHostState,
    onRetry: () -> Unit,
    onSelectSeason: (String) -> Unit,
    onToggleFavorite: () -> Unit,
    onMarkWatched: (PlaybackActionTarget) -> Unit,
    onToggleTraktWatchlist: () -> Unit,
    onBack: () -> Unit,
    onOpenItem: (String) -> Unit,
    onOpenSource: (String, String, String?) -> Unit,
    onOpenList: (String, String) -> Unit,
    onEnqueueDownload: (PlaybackActionTarget) -> Unit,
    onEnqueueDownloadSeason: (PlaybackActionTarget) -> Unit,
    onCast: (PlaybackActionTarget) -> Unit,
    onShowPerson: (DetailCastItem) -> Unit,
    onDismissPerson: () -> Unit,
    onTogglePersonFavorite: () -> Unit,
    onPlay: (PlaybackActionTarget) -> Unit,
    onPlaybackStarted: (PlaybackActionTarget) -> Unit,
    onSelectEpisode: (String) -> Unit,
    onSelectServerLine: (String) -> Unit,
    onActiveServerChanged: (String) -> Unit,
    onPlaybackTargetChanged: (PlaybackActionTarget?) -> Unit
) {
    val context = LocalContext.current
    // The graph is looked up once per context. Both casts throw if the application or its
    // component is of another type.
    val graph = remember(context) { (context.applicationContext as StreamaApplication).get() as AppComponent }
    // Until the settings flow emits, a default PlaybackPreferences() is used, so track preferences
    // first run with default values.
    val settings = (graph.playerSettingsStoreProvider.get() as PlayerSettingsStore).settingsFlowWrapper.collectAsState(initial = PlaybackPreferences())
    // Whether a token is stored is read once per graph, not on later recompositions.
    val accountState = remember(graph) { mutableStateOf((graph.traktAuthManager.get() as TraktAuthManager).loadToken() != null) }
    val paletteCache = remember { PaletteCache() }
    // colorKey stays null until content exists. The palette effect therefore runs once when
    // content first arrives and again for each new mediaId with content, not on every state
    // update.
    val colorKey = state.mediaId.takeIf { hasContent(state) }
    val error = state.error
    // The dominant color resets to its default for each new mediaId. The gradient resets to four
    // black stops whenever colorKey changes, including the change from null to the id.
    val dominantColor = remember(state.mediaId) { mutableStateOf(DetailDominantColorDefault) }
    val gradientColors = remember(colorKey) {
        mutableStateOf(listOf(Color.Black, Color.Black, Color.Black, Color.Black))
    }
    // One shared 440 ms linear spec makes the dominant color and all four gradient stops fade in
    // step.
    val colorAnimationSpec = tween<Color>(durationMillis = 440, easing = LinearEasing)
    val animatedDominantColor = animateColorAsState(dominantColor.value, colorAnimationSpec, label = "dominantColor")
    val grad0 by animateColorAsState(gradientColors.value.getOrElse(0) { Color.Black }, colorAnimationSpec, label = "grad0")
    val grad1 by animateColorAsState(gradientColors.value.getOrElse(1) { Color.Black }, colorAnimationSpec, label = "grad1")
    val grad2 by animateColorAsState(gradientColors.value.getOrElse(2) { Color.Black }, colorAnimationSpec, label = "grad2")
    // getOrElse protects against a list with fewer than four colors. The last stop falls back to
    // DetailBackgroundColor rather than black, so the gradient still ends in the screen
    // background.
    val grad3 by animateColorAsState(gradientColors.value.getOrElse(3) { DetailBackgroundColor }, colorAnimationSpec, label = "grad3")
    val animatedGradient = listOf(grad0, grad1, grad2, grad3)

    // loadDetailPalette writes its results into dominantColor and gradientColors, which the
    // animations above then follow. The state it receives is the one present when the effect
    // started.
    LaunchedEffect(colorKey, context) {
        loadDetailPalette(state, paletteCache, dominantColor, gradientColors, context)
    }

    // An error replaces the screen only when there is nothing to show. With content present, the
    // body still renders from state.
    if (error != null && !hasContent(state)) {
        Box(modifier = Modifier.fillMaxSize().background(DetailBackgroundColor)) {
            // requireNotNull reads state.error again, which is the same non-null value checked
            // just above.
            DetailErrorView(requireNotNull(state.error), onRetry)
        }
        return
    }

    // A reload while content is already shown keeps the full body instead of switching back to
    // this view.
    if (state.isLoading && !hasContent(state) && error == null) {
        val background = MiuixTheme.colorScheme.background
        Box(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxSize().background(background)) {
                DetailLoadingView(null)
            }
            // All actions are no-ops, so only the back button does anything. With these arguments
            // buildDropdownItems returns one screen-cast entry, disabled because isBackdropSource
            // is false, so the more button still appears.
            detailTopBar(
                onBack = onBack,
                onShare = {},
                onDownload = {},
                onAddCollection = {},
                onScreenCast = {},
                scrolledBgColor = null,
                isBackdropSource = false,
                showSeasonPackMenuItem = false,
                isTvTrack = false,
                videoVersions = emptyList(),
                onDeletePlaylist = {},
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
        return
    }

    // Falls back to the first season when none is selected. With no seasons the id is null and
    // episodesOf gets null.
    val selectedSeasonId = state.selectedSeasonId ?: state.seasonItems().firstOrNull()?.id
    // The episode list is recomputed only when the map of episodes by season or the chosen season
    // id changes.
    val episodes = remember(state.episodesBySeason, selectedSeasonId) {
        state.episodesOf(selectedSeasonId)
    }
    // Defaults to the first episode of the season. An empty season leaves both the id and
    // selectedEpisode null.
    val selectedEpisodeId = state.selectedEpisodeId ?: episodes.firstOrNull()?.episodeId
    val selectedEpisode = episodes.firstOrNull { it.episodeId == selectedEpisodeId }
    // Per-episode streams win when the list is non-empty. Otherwise the item-level streams are
    // used, which is always the case for movies, where selectedEpisode is null.
    val tracks = selectedEpisode?.mediaStreams?.takeIf { it.isNotEmpty() } ?: state.mediaStreams
    // The first locale's language code, for example "en", feeds the automatic track choice below.
    val language = LocalConfiguration.current.locales[0].language
    // Combines episode-level and item-level sources. For movies only the item-level list
    // contributes.
    val serverLines = mergeSources(selectedEpisode?.playbackSources ?: emptyList<Any>(), state.playbackSources)

    // The active server key and fallback flag survive configuration changes and reset when the
    // content or source key changes. The server key starts from state.sourceServerId, or an empty
    // string.
    val activeServerKey = rememberSaveable(state.contentKey(), state.sourceKey()) {
        mutableStateOf(state.sourceServerId ?: "")
    }
    val fallbackRequested = rememberSaveable(state.contentKey(), state.sourceKey()) { mutableStateOf(false) }
    // Also keyed by episode, so moving to another episode clears any manually chosen line.
    val selectedLineKey = rememberSaveable(state.contentKey(), state.sourceKey(), selectedEpisodeId) {
        mutableStateOf<String?>(null)
    }
    // resolveServer picks the server from the manual line key, the active server key and the
    // source key.
    val server = resolveServer(selectedLineKey.value, activeServerKey.value, state.sourceKey(), serverLines)
    // The initial value is computed only when the content key or episode changes. Later server
    // changes do not reset it, which is why the lookup below falls back.
    val selectedItemId = rememberSaveable(state.contentKey(), selectedEpisodeId) {
        mutableStateOf(server?.items?.firstOrNull()?.id ?: state.selectedPlaybackSourceId)
    }
    // If the stored id is not among the current server's items, the first item is used. A server
    // with no items, or no server, gives null.
    val selectedItem = server?.items?.firstOrNull { it.id == selectedItemId.value }
        ?: server?.items?.firstOrNull()

    // Track selection state is kept per episode, or per item for movies.
    val trackKey = selectedEpisodeId ?: state.contentKey()
    // All four track holders reset together when trackKey changes. The audio and subtitle indices
    // start at 0, and trackAutoSelected marks that the automatic choice has run for this key.
    val selectedTrackId = rememberSaveable(trackKey) { mutableStateOf<String?>(null) }
    val trackAutoSelected = rememberSaveable(trackKey) { mutableStateOf(false) }
    val selectedAudioIndex = rememberSaveable(trackKey) { mutableStateOf(0) }
    val selectedSubtitleIndex = rememberSaveable(trackKey) { mutableStateOf(0) }
    // Picker visibility is kept per content, so it survives switching episodes.
    val showEpisodePicker = rememberSaveable(state.contentKey()) { mutableStateOf(false) }
    val showServerPicker = rememberSaveable(state.contentKey()) { mutableStateOf(false) }

    // Aggregation across lines is allowed when the state supports it or a fallback was requested.
    val activeServer = resolveActiveServer(
        serverLines,
        selectedLineKey.value,
        activeServerKey.value,
        server,
        state.supportsSourceAggregation || fallbackRequested.value
    )
    // The resolved key is copied into saveable state, and the next effect reports it to the view
    // model. Assigning an equal string leaves the key unchanged, so neither effect restarts.
    LaunchedEffect(activeServer.serverKey) {
        activeServerKey.value = activeServer.serverKey
    }
    LaunchedEffect(activeServerKey.value) {
        onActiveServerChanged(activeServerKey.value)
    }

    // Reruns whenever the item, its tracks, the stream list, the default subtitle language, the
    // locale or trackAutoSelected changes. A change made to that flag inside applyTrackPreferences
    // therefore restarts the effect once more.
    LaunchedEffect(
        trackKey,
        selectedItem?.id,
        selectedItem?.tracks,
        tracks,
        settings.value.defaultSubtitleLanguage,
        trackAutoSelected.value,
        language
    ) {
        // Writes into selectedTrackId, selectedSubtitleIndex and trackAutoSelected rather than
        // returning values.
        applyTrackPreferences(
            selectedItem,
            tracks,
            language,
            trackAutoSelected,
            settings,
            selectedTrackId,
            selectedSubtitleIndex
        )
    }

    // A series with no resolvable episode has no target. Movies always go through
    // buildPlaybackTarget, which can still yield null.
    val playbackTarget = if (state.isSeries() && selectedEpisodeId == null) {
        null
    } else {
        buildPlaybackTarget(
            state,
            selectedEpisode,
            selectedEpisodeId,
            server,
            selectedItem,
            tracks,
            selectedAudioIndex.value,
            selectedTrackId.value,
            selectedSubtitleIndex.value
        )
    }
    val hasPlaybackTarget = playbackTarget != null
    // Marking as watched is offered only for targets whose sourceType is ItemKind.Emby.
    val markWatchedTarget = if (playbackTarget != null && playbackTarget.sourceType == ItemKind.Emby) playbackTarget else null
    // For series, the watched flag and progress come from the selected episode. With no episode, a
    // series counts as unwatched.
    val isWatched = if (state.isSeries()) selectedEpisode != null && selectedEpisode.isWatched else state.isWatched
    val rawProgress = if (state.isSeries()) selectedEpisode?.progress else state.playbackProgress
    // Clamped to the range 0 to 1, and zero becomes null. Example: 1.3 gives 1.0, 0.25 stays 0.25,
    // and 0 or a negative value gives null, so the button shows no resume state.
    val progress = rawProgress?.coerceIn(0f, 1f)?.takeIf { it > 0f }
    // The playlist is built from the same episode, line and item choices as the target, so both
    // describe the same selection.
    val playlist = buildPlaylist(state, selectedEpisode, selectedEpisodeId, serverLines, server, selectedItem)

    // Reports the target to the caller each time it changes by equality, including changes to
    // null.
    LaunchedEffect(playbackTarget) {
        onPlaybackTargetChanged(playbackTarget)
    }

    // fromStart chooses between resuming and restarting. The main play click passes false.
    val startPlayback: (Boolean) -> Unit = { fromStart ->
        handlePlayRequest(
            playbackTarget,
            hasPlaybackTarget,
            server,
            selectedItem,
            tracks,
            episodes,
            serverLines,
            onPlaybackStarted,
            onPlay,
            playlist,
            fromStart
        )
    }
    val onPlayClick = { startPlayback(false) }

    val source = state.sourceType
    val isSearching = state.isSearchingMediaServer
    val noLines = serverLines.isEmpty()
    // Example: with a Tmdb source, an ongoing search gives SearchInProgress, and a finished search
    // with no server lines gives Unmatched. Any other source always gives Play, even with no
    // lines.
    val playState = when {
        source == DetailSource.Tmdb && isSearching -> MediaSource2.SearchInProgress
        source == DetailSource.Tmdb && noLines -> MediaSource2.Unmatched
        else -> MediaSource2.Play
    }
    // Playing is blocked during a search. Otherwise it depends only on whether a target exists.
    val canPlay = when (playState) {
        MediaSource2.SearchInProgress -> false
        else -> hasPlaybackTarget
    }

    val subtitle = if (state.isSeries()) {
        if (selectedEpisode == null) {
            val seasonTitle = state.seasonItems().firstOrNull { it.id == selectedSeasonId }?.name ?: ""
            val episodeCount = episodes.size
            buildString {
                if (!seasonTitle.isBlank()) {
                    append(seasonTitle)
                }
                if (episodeCount > 0) {
                    if (isNotEmpty()) {
                        append(" \u00b7 ")
                    }
                    append("$episodeCount\u96c6")
                }
            }.takeIf { !it.isBlank() }
        } else {
            val seasonNumber = selectedEpisode.seasonNumber
            val episodeNumber = selectedEpisode.episodeNumber
            buildString {
                if (seasonNumber != null) {
                    append("\u7b2c$seasonNumber\u5b63")
                }
                if (episodeNumber != null) {
                    if (isNotEmpty()) {
                        append(" ")
                    }
                    append("\u7b2c$episodeNumber\u96c6")
                }
            }.takeIf { !it.isBlank() }
        }
    } else {
        state.overview.takeIf { !it.isBlank() }
    }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Arguments are positional, so their order must match DetailScreenBody's parameter list
        // exactly. Inserting a parameter there needs this call reordered to match.
        DetailScreenBody(
            animatedGradient,
            state,
            selectedEpisode,
            server,
            tracks,
            selectedItem,
            serverLines,
            showServerPicker,
            showEpisodePicker,
            hasPlaybackTarget,
            startPlayback,
            playbackTarget,
            onBack,
            onEnqueueDownload,
            onEnqueueDownloadSeason,
            onCast,
            onToggleTraktWatchlist,
            onSelectServerLine,
            snackbarHostState,
            selectedItemId,
            itemAction,
            activeServerKey,
            onOpenList,
            playState,
            canPlay,
            onPlayClick,
            progress,
            selectedLineKey,
            selectedAudioIndex,
            trackAutoSelected,
            selectedTrackId,
            selectedSubtitleIndex,
            onToggleFavorite,
            isWatched,
            markWatchedTarget,
            animatedDominantColor,
            selectedEpisodeId,
            episodes,
            selectedSeasonId,
            onMarkWatched,
            onRetry,
            onSelectSeason,
            onSelectEpisode,
            onShowPerson,
            onOpenItem,
            fallbackRequested,
            onPlaybackTargetChanged,
            settings,
            accountState,
            onDismissPerson,
            onOpenSource,
            onTogglePersonFavorite
        )
    }
}

@Composable
fun detailScreen(
    mediaId: String,
    mediaType: String,
    request: LoadRequest2,
    itemAction: CallbackArg?,
    onBack: () -> Unit,
    onOpenItem: (String) -> Unit,
    onOpenSource: (String, String, String?) -> Unit,
    onOpenList: (String, String) -> Unit,
    onOpenPlayer: (String, String) -> Unit,
    onPlayRequest: (PlaybackActionTarget) -> Unit
) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    // The key comes from the request, so different requests get separate view-model instances in
    // the same store owner.
    val viewModel = viewModel<DetailViewModel>(owner, detailViewModelKey(request), ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer))
    // Runs during composition, so load is called again on every recomposition of this function.
    viewModel.load(request)
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val onPlay: (PlaybackActionTarget) -> Unit = { target -> viewModel.play(target, onPlayRequest) }
    // Tells the view model when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose { viewModel.onScreenDisposed() }
    }
    // Events are collected only while the screen is composed, and collection restarts if the view
    // model or context changes. Each event is handled with the current snackbar host and
    // onOpenPlayer.
    LaunchedEffect(viewModel, context) {
        viewModel.events.collect { event ->
            handleDetailEvent(event, snackbarHostState, context, onOpenPlayer)
        }
    }
    // The onPlaybackStarted slot is a no-op here. Play requests go through viewModel.play, which
    // receives onPlayRequest.
    detailContent(
        uiState.value,
        itemAction,
        snackbarHostState,
        viewModel::retry,
        viewModel::selectSeason,
        viewModel::toggleFavorite,
        viewModel::markWatched,
        viewModel::toggleTraktWatchlist,
        onBack,
        onOpenItem,
        onOpenSource,
        onOpenList,
        viewModel::enqueueDownload,
        viewModel::enqueueDownloadSeason,
        viewModel::cast,
        viewModel::showPerson,
        viewModel::dismissPerson,
        viewModel::togglePersonFavorite,
        onPlay,
        {},
        viewModel::selectEpisode,
        viewModel::selectServerLine,
        viewModel::onActiveServerChanged,
        { target -> viewModel.onPlaybackTargetChanged(target) }
    )
}

@Composable
fun detailTopBar(
    title: String = "",
    isScrolled: Boolean = false,
    onBack: () -> Unit,
    onShare: () -> Unit,
    onDownload: () -> Unit,
    onAddCollection: () -> Unit,
    onScreenCast: () -> Unit,
    scrolledBgColor: String?,
    isBackdropSource: Boolean,
    showSeasonPackMenuItem: Boolean,
    isTvTrack: Boolean,
    hasEpisodeId: Boolean = true,
    videoVersions: List<ServerLine>,
    playlistTitle: (() -> Unit)? = null,
    onDeletePlaylist: (ServerLine) -> Unit,
    onDownloadVersion: (Int) -> Unit = {},
    backdrop: LayerBackdrop? = null,
    modifier: Modifier
) {
    val colorScheme = MiuixTheme.colorScheme
    // Landscape widens the side padding from 14dp to 40dp.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    val downloadText = stringResource(R.string.detail_download)
    val screenCastText = stringResource(R.string.detail_screen_cast)

    // Saved across configuration changes, so an open menu stays open after rotation.
    var showMoreMenu by rememberSaveable { mutableStateOf(false) }

    val dropdownColors = DropdownDefaults.dropdownColors(
        contentColor = colorScheme.onSurface,
        containerColor = colorScheme.surfaceContainer,
        selectedContainerColor = colorScheme.primary
    )

    // Lambdas are among the keys, so callers that pass new lambda instances on each composition
    // cause the list to be rebuilt each time.
    val menuItems = remember(
        playlistTitle,
        onShare,
        onDownload,
        onAddCollection,
        onScreenCast,
        onDeletePlaylist,
        isBackdropSource,
        showSeasonPackMenuItem,
        downloadText,
        screenCastText,
        scrolledBgColor,
        isTvTrack,
        hasEpisodeId,
        videoVersions
    ) {
        // Arguments are bound by name, and several do not match the same-named parameters of this
        // function. For example, scrolledBgColor becomes playlistMenuTitle, onShare becomes
        // onDownload and hasEpisodeId becomes isEmbyConnected. Trace each name through both
        // signatures before changing either.
        buildDropdownItems(
            downloadText = downloadText,
            screenCastText = screenCastText,
            playlistMenuTitle = scrolledBgColor,
            showManageCollection = isBackdropSource,
            isTvTrack = showSeasonPackMenuItem,
            hasAudioStream = isTvTrack,
            isEmbyConnected = hasEpisodeId,
            videoVersions = videoVersions,
            dropdownDeletePlaylist = playlistTitle,
            onDownload = onShare,
            onManageCollection = onDownload,
            onScreenCast = onAddCollection,
            onDeletePlaylist = if (scrolledBgColor != null) onScreenCast else null,
            onDownloadVersion = onDeletePlaylist
        )
    }
    // All menu items go into one entry group, rebuilt only when the items change.
    val entries = remember(menuItems) { listOf(DropdownEntry(items = menuItems)) }

    Column(
        modifier = modifier
            .onSizeChanged { onDownloadVersion(it.height) }
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.38f), Color.Transparent)))
    ) {
        // Pushes the button row below the status bar.
        Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = if (isLandscape) 40.dp else 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the back button and title take the free space, keeping the more button
            // at the end.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                GlassIconButton(
                    onClick = onBack,
                    backdrop = backdrop,
                    containerColor = Color.Black.copy(alpha = 0.46f)
                ) {
                    Icon(imageVector = MiuixIcons.Useful.Back, contentDescription = null, tint = Color.White)
                }
                // The title fades in only once the page is scrolled and the title is non-blank.
                // Otherwise the slot is empty.
                Crossfade(
                    targetState = if (isScrolled && !title.isBlank()) title else null,
                    modifier = Modifier.weight(1f),
                    animationSpec = tween(durationMillis = 220, easing = LinearEasing),
                    label = "DetailTopBarTitle"
                ) { text ->
                    if (text != null) {
                        Text(
                            text = text,
                            color = Color.White,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }

            // With no menu items, neither the more button nor the popup is composed.
            if (menuItems.isNotEmpty()) {
                Box {
                    GlassIconButton(
                        onClick = { showMoreMenu = true },
                        backdrop = backdrop,
                        containerColor = Color.Black.copy(alpha = 0.46f)
                    ) {
                        Icon(imageVector = MiuixIcons.Useful.ImmersionMore, contentDescription = null, tint = Color.White)
                    }
                    // The popup is limited to 400dp tall and is dismissed by resetting
                    // showMoreMenu.
                    OverlayCascadingListPopup(
                        show = showMoreMenu,
                        entries = entries,
                        onDismissRequest = { showMoreMenu = false },
                        alignment = PopupPositionProvider.Align.End,
                        maxHeight = 400.dp,
                        colors = dropdownColors
                    )
                }
            }
        }
    }
}

@Composable
fun playButton(
    enabled: Boolean,
    playState: MediaSource2,
    isWatched: Boolean,
    progress: Float?,
    onPlay: () -> Unit,
    selectedItem: DetailEpisodeItem?,
    items: List<DetailEpisodeItem>,
    onSelectItem: (String) -> Unit,
    subtitles: List<Any?>,
    selectedSubtitle: String?,
    subtitlesEnabled: Boolean,
    subtitleOffset: Int,
    onSubtitleChange: (String) -> Unit,
    selectedAudio: String?,
    audioIndex: Int,
    onAudioChange: (String) -> Unit,
    onSpeedChange: (String) -> Unit,
    speedLabel: String?,
    isFavorite: Boolean,
    onToggleFavorite: () -> Unit,
    inWatchlist: Boolean,
    onToggleWatchlist: () -> Unit,
    showWatchlist: Boolean,
    compact: Boolean,
    onMore: (() -> Unit)?,
    isLandscape: Boolean
) {
    // The row scrolls horizontally, so the play button and options never wrap on narrow screens.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = if (isLandscape) 40.dp else 20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An unmatched source shows a hint instead of the play button, but the playback options
        // still follow.
        if (playState == MediaSource2.Unmatched) {
            UnmatchedHint()
        } else {
            val shape = PlayButtonShape
            Surface(
                modifier = Modifier
                    .height(46.dp)
                    .widthIn(min = 128.dp)
                    .clip(shape)
                    .clickable(enabled = enabled, onClick = onPlay)
                    .pressFeedback(shape),
                shape = shape,
                color = when {
                    !enabled -> Color.White.copy(alpha = 0.1f)
                    playState == MediaSource2.Play && progress != null -> Color.White.copy(alpha = 0.54f)
                    else -> Color.White
                }
            ) {
                PlayButtonLabel(playState, isWatched, progress, enabled)
            }
        }

        // The trailing more button exists only when onMore is given.
        val trailing: (@Composable () -> Unit)? = if (onMore == null) {
            null
        } else {
            { MoreActionsButton(onMore) }
        }
        DetailPlaybackOptions(
            selectedItem,
            items,
            onSelectItem,
            subtitles,
            selectedSubtitle,
            subtitlesEnabled,
            subtitleOffset,
            onSubtitleChange,
            selectedAudio,
            audioIndex,
            onAudioChange,
            onSpeedChange,
            speedLabel,
            isFavorite,
            onToggleFavorite,
            inWatchlist,
            onToggleWatchlist,
            showWatchlist,
            compact = compact,
            isLandscape = isLandscape,
            trailing = trailing
        )
    }
}

@Composable
fun expandableText(text: String, resetKey: String) {
    // Both flags reset when resetKey changes, so new content starts collapsed.
    var expanded by remember(resetKey) { mutableStateOf(false) }
    var hasOverflow by remember(resetKey) { mutableStateOf(false) }

    val baseModifier = Modifier.fillMaxWidth().padding(PaddingValues(horizontal = 20.dp))
    // Only clickable when there is something to expand or collapse.
    val clickModifier = if (!hasOverflow && !expanded) {
        Modifier
    } else {
        Modifier.clickable { expanded = !expanded }
    }

    Column(
        modifier = baseModifier.then(clickModifier),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = text,
            color = Color.White.copy(alpha = 0.72f),
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else 2,
            onTextLayout = { result ->
                if (!expanded) {
                    hasOverflow = result.hasVisualOverflow
                }
            },
            style = MiuixTheme.textStyles.body2
        )
        // Only a collapse label is shown. The collapsed state has no expand label, and a tap on
        // the text expands it.
        if (expanded) {
            Text(
                text = stringResource(R.string.detail_collapse),
                color = DetailAccentColor,
                fontWeight = FontWeight.SemiBold,
                style = MiuixTheme.textStyles.footnote2
            )
        }
    }
}

/**
 * Asks the system for a video app through a chooser. If starting the activity throws, for example
 * because nothing can handle the intent, the failure is reported through showMessage instead of
 * propagating.
 */
suspend fun openPlayer(
    context: Context,
    url: String,
    title: String,
    showMessage: suspend (String) -> Unit
) {
    val intent = Intent(Intent.ACTION_VIEW)
    // Setting data and type together matters. Separate setData and setType calls would each clear
    // the other.
    intent.setDataAndType(Uri.parse(url), "video/*")
    intent.putExtra(Intent.EXTRA_TITLE, title)
    // Lets the chosen app read the URI when it is a content URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    val result = runCatching {
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.detail_chooser_title)))
    }
    if (result.exceptionOrNull() != null) {
        showMessage(context.getString(R.string.detail_no_player_found))
    }
}

/**
 * Builds the overflow menu in a fixed order. The first entry needs only dropdownDeletePlaylist.
 * All the others require isEmbyConnected, so when it is false the menu holds at most that first
 * entry. Every entry except the version submenu is enabled only when showManageCollection is true.
 */
fun buildDropdownItems(
    downloadText: String,
    screenCastText: String,
    playlistMenuTitle: String?,
    showManageCollection: Boolean,
    isTvTrack: Boolean,
    hasAudioStream: Boolean,
    isEmbyConnected: Boolean,
    videoVersions: List<ServerLine>,
    dropdownDeletePlaylist: (() -> Unit)?,
    onDownload: () -> Unit,
    onManageCollection: () -> Unit,
    onScreenCast: () -> Unit,
    onDeletePlaylist: (() -> Unit)?,
    onDownloadVersion: (ServerLine) -> Unit
): List<DropdownItem> = buildList {
    // The first entry has a fixed label and runs dropdownDeletePlaylist when tapped.
    if (dropdownDeletePlaylist != null) {
        add(
            DropdownItem(
                text = "\u4ece\u5934\u5f00\u59cb\u64ad\u653e",
                enabled = showManageCollection,
                onClick = dropdownDeletePlaylist
            )
        )
    }
    // The version submenu appears only with two or more versions. Its summary shows the first
    // selected version's name, or nothing if none is selected. Tapping a child passes that
    // ServerLine to onDownloadVersion.
    if (isEmbyConnected && videoVersions.size > 1) {
        val selectedName = videoVersions.firstOrNull { it.selected }?.name
        val lineItems = videoVersions.map { line ->
            DropdownItem(
                text = line.name,
                selected = line.selected,
                onClick = { onDownloadVersion(line) }
            )
        }
        add(
            DropdownItem(
                text = "\u591a\u7ebf\u8def",
                summary = selectedName,
                children = lineItems
            )
        )
    }
    // The download entry needs isTvTrack. A second fixed-label entry is added only when
    // hasAudioStream is also true.
    if (isEmbyConnected && isTvTrack) {
        add(DropdownItem(text = downloadText, enabled = showManageCollection, onClick = onDownload))
        if (hasAudioStream) {
            add(
                DropdownItem(
                    text = "\u4e0b\u8f7d\u6574\u5b63",
                    enabled = showManageCollection,
                    onClick = onManageCollection
                )
            )
        }
    }
    // Needs both a title and a handler; the title text becomes the entry label.
    if (isEmbyConnected && playlistMenuTitle != null && onDeletePlaylist != null) {
        add(DropdownItem(text = playlistMenuTitle, enabled = showManageCollection, onClick = onDeletePlaylist))
    }
    // The screen-cast entry is always last when isEmbyConnected is true.
    if (isEmbyConnected) {
        add(DropdownItem(text = screenCastText, enabled = showManageCollection, onClick = onScreenCast))
    }
}

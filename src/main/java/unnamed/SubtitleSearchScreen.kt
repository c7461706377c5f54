package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantatro.streama.R
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The SubtitleSearch route's screen (StreamaRouteContent case 14 draws it through the made-up
 * ActivityUtils.Screen; the first commit's ConverterUtils.SearchSubtitleScreen, TokenPanelLambda
 * kind 2's restart, is named nowhere): written over its view model AuthViewModel (view model
 * case 39: the ASSRT search, SubtitleSearchUiState), laid out as the first commit's subtitle search
 * panel (the left-out AnimationUtils grab-bag): the field 搜索字幕... (the query goes to the state
 * through AuthViewModel.setToken, whose copy mask replaces only the query; the keyboard's search
 * runs loadIfTokenPresent, MultiTaskCoroutine kind 20's searchSubtitles), then the spinner while it
 * searches, the error, 输入关键词搜索字幕 while there is no result, or the results: title,
 * language, release site and upload time of each.
 */
object SubtitleSearchScreen {

    /** The search's view model, one per searched item (the route's three ids). */
    @Composable
    private fun searchViewModel(mediaItemId: String?, imdbId: String?, tmdbId: String?): AuthViewModel {
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        return viewModel(
            owner, "subtitle_search:$mediaItemId:$imdbId:$tmdbId", ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer),
        )
    }

    @JvmStatic
    @Composable
    fun Screen(mediaItemId: String?, imdbId: String?, tmdbId: String?, onBack: () -> Unit) {
        val viewModel = searchViewModel(mediaItemId, imdbId, tmdbId)
        val colors = MiuixTheme.colorScheme
        val scrollBehavior = MiuixScrollBehavior()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = "搜索字幕",
                    color = colors.surface,
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(ThemeTokens.secondaryColors(), stringResource(R.string.search_back), tint = colors.onSurface)
                        }
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
        ) { padding ->
            SearchList(
                viewModel,
                Modifier.fillMaxSize().background(colors.surface).nestedScroll(scrollBehavior.nestedScrollConnection),
                PaddingValues(
                    start = 16.dp, end = 16.dp,
                    top = padding.calculateTopPadding() + 12.dp, bottom = padding.calculateBottomPadding() + 24.dp,
                ),
            )
        }
    }

    /**
     * The player's 在线搜索字幕 panel (PlayerPanelType.SUBTITLE_SEARCH; the first commit's PlayerUiLambda
     * case 2 draws SubtitleSearchPanel.content there, named nowhere): the same search in the player's
     * panel sheet under the screen's back arrow and title; [onBack] goes back to the subtitle sheet.
     * A tapped result is downloaded and its saved file handed to [onResult] (the panel's onSelect).
     */
    @JvmStatic
    @Composable
    fun Panel(mediaItemId: String?, imdbId: String?, tmdbId: String?, onResult: (String) -> Unit, onBack: () -> Unit) {
        val viewModel = searchViewModel(mediaItemId, imdbId, tmdbId)
        Column(Modifier.fillMaxHeight()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(ThemeTokens.secondaryColors(), stringResource(R.string.search_back), tint = Color.White)
                }
                Text("搜索字幕", color = Color.White, fontWeight = FontWeight.SemiBold, style = MiuixTheme.textStyles.title4)
            }
            SearchList(viewModel, Modifier.weight(1f), PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp), onResult)
        }
    }

    /**
     * The field, then the spinner, the error, the hint or the results. With [onResult], a tapped result
     * is downloaded (AuthViewModel.downloadSubtitle) and the downloaded file handed to it once (the
     * first commit's effect on downloadedFilePath, over the state, onResult and the view model).
     */
    @Composable
    private fun SearchList(viewModel: AuthViewModel, modifier: Modifier, contentPadding: PaddingValues, onResult: ((String) -> Unit)? = null) {
        val state by viewModel.state.collectAsState()
        LaunchedEffect(state.downloadedFilePath) {
            val path = state.downloadedFilePath
            if (path != null && onResult != null) {
                viewModel.clearDownloadedFile()
                onResult(path)
            }
        }
        val colors = MiuixTheme.colorScheme
        LazyColumn(
            modifier,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            item(key = "search") {
                TextField(
                    value = state.query,
                    onValueChange = { viewModel.setToken(it) },
                    modifier = Modifier.fillMaxWidth(),
                    cornerRadius = 18.dp,
                    label = "搜索字幕...",
                    useLabelAsPlaceholder = true,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { viewModel.loadIfTokenPresent() }),
                )
            }
            // The first commit's panel order: spinner, then the error, then the hint while there is no result, then the list.
            @Suppress("UNCHECKED_CAST")
            val results = state.results as List<ResultItem>
            when {
                state.isSearching -> item(key = "loading") {
                    Box(Modifier.fillMaxWidth().padding(vertical = 32.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(Modifier.size(28.dp))
                    }
                }
                state.errorMessage != null -> item(key = "error") {
                    Box(Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
                        Text(state.errorMessage ?: "", color = colors.error, style = MiuixTheme.textStyles.body1)
                    }
                }
                results.isEmpty() -> item(key = "empty") {
                    Box(Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
                        Text("输入关键词搜索字幕", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body1)
                    }
                }
                else -> items(results, key = { it.name }) { result ->
                    ResultRow(result, if (onResult != null) ({ viewModel.downloadSubtitle(result) }) else null)
                }
            }
        }
    }

    /** One subtitle found: its title, then language, release site and upload time when known; [onPick] on a tap. */
    @Composable
    private fun ResultRow(result: ResultItem, onPick: (() -> Unit)?) {
        val colors = MiuixTheme.colorScheme
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(colors.surfaceContainer)
                .then(if (onPick != null) Modifier.clickable(onClick = onPick) else Modifier).padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(result.title, color = colors.onSurface, style = MiuixTheme.textStyles.subtitle, maxLines = 2, overflow = TextOverflow.Ellipsis)
                val details = listOfNotNull(
                    result.language.takeIf { it.isNotBlank() },
                    result.releaseSite?.takeIf { result.hasReleaseSite },
                    result.subtype?.takeIf { it.isNotBlank() },
                    result.uploadTime?.takeIf { it.isNotBlank() },
                ).joinToString(" · ")
                if (details.isNotEmpty()) {
                    Text(details, color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.footnote1, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

/*
 * Builds a grid of a person's works behind two entry points that share one layout path. TitledList
 * wraps the route's items as one titled section. FavoriteWorks fetches the person's credits
 * through the graph's AuthRepository inside a produceState keyed on person, server and a retry
 * counter, then shows a spinner, an error with retry, an empty message or the grid. Both draw
 * inside PersonFrame, whose content receives the top and bottom insets and the nested scroll
 * connection that WorksGrid applies.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lantatro.streama.R
import com.lantatro.streama.StreamaApplication
import kotlinx.coroutines.CancellationException
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The two person routes' screens. PersonWorks (RouteContent case 0: AppUtils2.TitledListScreen over
 * the route's own items as DetailRelatedItem rows; TitledListScreen's body is named nowhere) lists
 * the works the route carries under its section title. PersonFavoriteWorks (pushed for a person:
 * the Detail page's people, a favourite person on the 热门 and favourites pages; no screen in any
 * file) loads the person's series and movies from the server with the query the Detail page's
 * person sheet uses (DetailViewModel.showPerson: personIds, Movie and Series, recursive), INFERRED.
 * A work opens its Detail page through onOpenItem.
 */
object PersonWorksScreens {

    /** PersonWorks: [items] (DetailRelatedItem rows, as RouteContent case 0 builds them). */
    @JvmStatic
    @Composable
    fun TitledList(personName: String, sectionTitle: String, items: List<DetailRelatedItem>, onBack: () -> Unit, onOpenItem: (String) -> Unit) {
        // Each DetailRelatedItem becomes a Work with its supportingText as subtitle, all under one
        // section; with no items the grid holds only the header.
        PersonFrame(personName, onBack) { top, bottom, scroll ->
            WorksGrid(listOf(sectionTitle to items.map { Work(it.id, it.title, it.supportingText, it.imageUrl) }), top, bottom, scroll, onOpenItem)
        }
    }

    /** PersonFavoriteWorks: the person's series and movies on [serverId]. */
    @JvmStatic
    @Composable
    fun FavoriteWorks(personId: String, personName: String, serverId: String?, onBack: () -> Unit, onOpenItem: (String) -> Unit) {
        // The application context must be a StreamaApplication, otherwise this cast throws.
        val application = LocalContext.current.applicationContext as StreamaApplication
        // Keyed on the application, so the repository is looked up in the graph once and reused
        // across recompositions.
        val repository = remember(application) { (application.get() as AppComponent).authRepositoryProvider.get() as AuthRepository }
        // A retry counter: because it is a produceState key, bumping it restarts the load.
        var attempt by remember { mutableIntStateOf(0) }
        // Changing personId, serverId or attempt cancels the running producer and starts a new one
        // over the same state.
        val result by produceState<Result<List<Pair<String, List<Work>>>>?>(null, personId, serverId, attempt) {
            // The state keeps its last value across restarts, so it is cleared first to bring the
            // spinner back on a retry or a new person.
            value = null
            // Without a server no request is made, and the empty success leads to the no-results
            // text.
            value = if (serverId == null) Result.success(emptyList()) else try {
                Result.success(loadWorks(repository, serverId, personId))
            } catch (e: CancellationException) {
                // Rethrown so that a restart or leaving the screen is not caught by the Exception
                // branch and shown as an error.
                throw e
            } catch (e: Exception) {
                // Any other failure is kept as a Result and shown with its message and the retry
                // button.
                Result.failure(e)
            }
        }
        val colors = MiuixTheme.colorScheme
        PersonFrame(personName, onBack) { top, bottom, scroll ->
            val current = result
            when {
                current == null -> Box(Modifier.fillMaxSize().padding(top = top), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                current.isFailure -> Box(Modifier.fillMaxSize().padding(top = top), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        val error = current.exceptionOrNull()
                        Text(error?.message ?: error.toString(), color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
                        TextButton(text = "重试", onClick = { attempt++ })
                    }
                }
                // Reached only after a success, so getOrThrow returns the list; it is empty when
                // there was no server or neither section kept a work.
                current.getOrThrow().isEmpty() -> Box(Modifier.fillMaxSize().padding(top = top), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.search_no_results), color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body1)
                }
                else -> WorksGrid(current.getOrThrow(), top, bottom, scroll, onOpenItem)
            }
        }
    }

    /** One work as the grid shows it. */
    class Work(val id: String, val title: String?, val subtitle: String?, val imageUrl: String?)

    /** The person's series, then movies (the sheet's two lists); an empty list is left out. */
    private suspend fun loadWorks(repository: AuthRepository, serverId: String, personId: String): List<Pair<String, List<Work>>> =
        repository.withSession(serverId) { api, ctx ->
            val credits = api.fetchItems(
                ctx,
                EmbyItemsQuery(
                    personIds = listOf(personId),
                    includeItemTypes = listOf("Movie", "Series"),
                    recursive = true,
                    fields = "ProductionYear,PrimaryImageAspectRatio",
                ),
            ).items
            /**
             * Credits without an id are dropped; each kept work is tagged with its item type, or
             * an empty string, which matches neither section below.
             */
            val works = credits.mapNotNull { dto ->
                val id = dto.id ?: return@mapNotNull null
                // The Primary entry of imageTags wins over primaryImageTag; with neither, the work
                // has no poster and its tile stays a plain box.
                val tag = dto.imageTags["Primary"] ?: dto.primaryImageTag
                val poster = tag?.let { api.primaryImageUrl(ctx, id, it, 300, null, null) }
                (dto.type ?: "") to Work(id, dto.name, dto.productionYear?.toString(), poster)
            }
            /**
             * Series come before movies whatever the server's order, types compare ignoring case,
             * and other types are dropped: credits Movie A, Series B, Movie C give 剧集 [B] then 电影
             * [A, C].
             */
            listOf("剧集" to "Series", "电影" to "Movie").map { (label, type) ->
                label to works.filter { it.first.equals(type, ignoreCase = true) }.map { it.second }
            }.filter { it.second.isNotEmpty() }
        }

    @Composable
    private fun WorksGrid(
        sections: List<Pair<String, List<Work>>>,
        top: androidx.compose.ui.unit.Dp,
        bottom: androidx.compose.ui.unit.Dp,
        scroll: androidx.compose.ui.input.nestedscroll.NestedScrollConnection,
        onOpenItem: (String) -> Unit,
    ) {
        val colors = MiuixTheme.colorScheme
        // Adaptive(108 dp) fits as many columns as leave each at least 108 dp with 12 dp gaps: a
        // 360 dp screen has 328 dp inside the side padding, giving two columns of 158 dp.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(108.dp),
            modifier = Modifier.fillMaxSize().nestedScroll(scroll),
            contentPadding = PaddingValues(16.dp, top + 12.dp, 16.dp, bottom + 24.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            for ((title, works) in sections) {
                if (title.isNotBlank()) {
                    // The header spans the full row, so each section begins on a new line; a blank
                    // title leaves it out.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Text(title, color = colors.onSurface, style = MiuixTheme.textStyles.title4)
                    }
                }
                // Clipping comes before clickable so the press ripple keeps the rounded corners; a
                // tap opens the work by its id.
                items(works) { work ->
                    Column(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable { onOpenItem(work.id) },
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // A 2:3 box whose background shows while the image loads or when there is
                        // none.
                        Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(12.dp)).background(colors.surfaceContainerHigh)) {
                            if (!work.imageUrl.isNullOrBlank()) {
                                AsyncImage(model = work.imageUrl, contentDescription = work.title, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                            }
                        }
                        Text(work.title ?: "", color = colors.onSurface, style = MiuixTheme.textStyles.body2, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        // The subtitle line, the production year for loaded works, is left out
                        // when null.
                        work.subtitle?.let { Text(it, color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.footnote1, maxLines = 1) }
                    }
                }
            }
        }
    }

    /**
     * Gives content the frame's top and bottom padding and its nested scroll connection, all from
     * FavoritesScreens.FavoritesFrame.
     */
    @Composable
    private fun PersonFrame(
        title: String,
        onBack: () -> Unit,
        content: @Composable (androidx.compose.ui.unit.Dp, androidx.compose.ui.unit.Dp, androidx.compose.ui.input.nestedscroll.NestedScrollConnection) -> Unit,
    ) = FavoritesScreens.FavoritesFrame(title, onBack, content)
}

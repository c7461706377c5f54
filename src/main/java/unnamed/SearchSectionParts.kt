package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lantatro.streama.R
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.MiuixTheme
import androidx.compose.runtime.Composer

/*
 * The search screen's section parts that SearchComposables' lowered code hands its blocks to:
 * a section's title row, its loading row, the error card's message and retry button, a result
 * card's poster and a section's own source icon.
 */

/**
 * A section's title row: the leading icon (or [iconContent], which takes its place), the title,
 * then the action (icon and text) when both a text and [onAction] are given.
 */
@Composable
fun SearchSectionHeader(
    title: String,
    icon: ImageVector?,
    actionIcon: ImageVector?,
    actionText: String?,
    onAction: (() -> Any?)?,
    iconContent: (@Composable () -> Unit)?,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconContent != null) {
            iconContent()
        } else if (icon != null) {
            Icon(icon, null, Modifier.size(20.dp), MiuixTheme.colorScheme.onSurfaceContainerVariant)
        }
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MiuixTheme.colorScheme.onSurface,
            style = MiuixTheme.textStyles.title4,
            maxLines = 1,
        )
        if (actionText != null && onAction != null) {
            Row(
                modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable { onAction() }.padding(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(actionText, color = MiuixTheme.colorScheme.primary, style = MiuixTheme.textStyles.footnote1)
                if (actionIcon != null) {
                    Icon(actionIcon, null, Modifier.size(16.dp), MiuixTheme.colorScheme.primary)
                }
            }
        }
    }
}

/** A row with a spinning indicator (when [showIndicator]) and [text], while a section searches. */
@Composable
fun SearchLoadingRow(text: String, showIndicator: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showIndicator) {
            CircularProgressIndicator(size = 18.dp, strokeWidth = 2.dp)
        }
        Text(text, color = MiuixTheme.colorScheme.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
    }
}

/** The error card's content: the failure [message] and a retry button running [onRetry]. */
@Composable
fun SearchErrorMessage(message: String, onRetry: ClickAction) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(message, color = MiuixTheme.colorScheme.error, style = MiuixTheme.textStyles.body2)
        TextButton(
            text = stringResource(R.string.search_server_results_retry),
            onClick = { onRetry.invoke() },
        )
    }
}

/** A result card's poster: the item's poster image, or the placeholder icon when it has none. */
@Composable
fun SearchPosterImage(item: ItemModel) {
    val url = item.posterUrl
    if (url.isNullOrBlank()) {
        SearchComposables.iconPlaceholder(ComposerImpl.wrap(currentComposer), 0)
    } else {
        AsyncImage(
            model = url,
            contentDescription = item.title,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

/** A section's own icon (a server's custom icon URL), in place of the generic header icon. */
@Composable
fun SearchSourceIcon(iconUrl: String) {
    Box(Modifier.size(20.dp).clip(RoundedCornerShape(4.dp))) {
        AsyncImage(
            model = iconUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * A lazy list's content; [kind] selects which list. Kind 26: the cards of one search section
 * (first = the SearchResult2, second = the card click), one [SearchComposables.resultCard] per item.
 */
class ListContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            26 -> {
                val state = first as SearchResult2
                val onItemClick = second as SuspendFunction2
                scope.items(state.items) { item ->
                    SearchComposables.resultCard(item, Modifier, onItemClick, ComposerImpl.wrap(currentComposer), 0, 2)
                }
            }
        }
    }
}

/**
 * A result section's click actions: kind 8 opens the server's own results for the query
 * (server id, server name, query), kind 9 opens a result card (item, its artwork key).
 */
class SearchResultActions(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : ClickAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            8 -> {
                val section = second as SearchResult2
                val server = section.header as SearchSectionKey.Server
                (first as (Any?, Any?, Any?) -> Any?)(server.serverId, section.title, third)
            }
            else -> (first as (Any?, Any?) -> Any?)(second, third)
        }
        return Unit
    }
}

/** The error card's retry: [onRetry] gets the failed section (kind 23). */
class CallbackWithState(
    private val onRetry: (Any?) -> Any?,
    private val state: Any?,
    private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        onRetry.invoke(state)
        return Unit
    }
}

/** Restarts [SearchComposables.errorCard] with the arguments of its last run. */
class ErrorCardUpdate(
    private val message: String,
    private val modifier: Modifier?,
    private val onClick: ClickAction,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SearchComposables.errorCard(ChangedBits.updateFlags(changed or 1), composer as Composer, onClick, modifier, message)
        return Unit
    }
}

/** Restarts [SearchComposables.resultCard] with the arguments of its last run (kind 7). */
class ComposableUpdateLambda(
    private val item: ItemModel,
    private val modifier: Modifier?,
    private val onClick: SuspendFunction2,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SearchComposables.resultCard(item, modifier, onClick, composer as Composer, ChangedBits.updateFlags(changed or 1), defaults)
        return Unit
    }
}

/** Restarts [SearchComposables.iconPlaceholder] (kind 6). */
class RecomposeWithFlags(private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SearchComposables.iconPlaceholder(composer as Composer, ChangedBits.updateFlags(changed or 1))
        return Unit
    }
}

/** Restarts [SearchComposables.resultsSection] with the arguments of its last run (kind 21). */
class SearchSectionUpdate(
    private val state: SearchResult2,
    private val query: String,
    private val onViewServerResults: Function3<Any?, Any?, Any?, Any?>,
    private val onRetry: (Any?) -> Any?,
    private val onItemClick: SuspendFunction2,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SearchComposables.resultsSection(
            state, query, onViewServerResults, onRetry, onItemClick, composer as Composer,
            ChangedBits.updateFlags(changed or 1),
        )
        return Unit
    }
}

/** A text alignment by its code (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), for lowered callers. */
object TextAlignCodes {
    @JvmStatic
    @JvmName("of")
    fun of(code: Int): TextAlign? = TextAlign.values()[code - 1]
}

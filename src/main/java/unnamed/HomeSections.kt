package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.lantatro.streama.R
import top.yukonga.miuix.kmp.basic.DropdownImpl
import top.yukonga.miuix.kmp.basic.ListPopupColumn
import top.yukonga.miuix.kmp.overlay.OverlayListPopup
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The home list's item pieces that the lowered item lambdas call (HomeTitleLambda, ComposeLambda,
 * MediaSectionContent, LibraryListContent, LibraryEntriesContent): the media counts footer, the
 * connection banner, the section rows of [ItemList.HomeMediaCard]s, the hero pager with its page
 * dots and the library entry chips.
 */
object HomeSections {

    /** The counts footer: movies, series and episodes of the selected scope, on one line. */
    @JvmStatic
    @Composable
    fun renderMediaStats(stats: HomeCounts, modifier: Modifier?) {
        Text(
            "电影 ${stats.movieCount} · 剧集 ${stats.seriesCount} · 单集 ${stats.episodeCount}",
            (modifier ?: Modifier).fillMaxWidth().padding(16.dp),
            color = MiuixTheme.colorScheme.onBackgroundVariant,
            fontSize = 12.sp,
        )
    }

    /** The banner shown while the selected server is offline or needs a new login. */
    @JvmStatic
    @Composable
    fun renderServerHint(hint: ServerConnectionHint, modifier: Modifier) {
        val text = when (hint) {
            ServerConnectionHint.Offline -> "服务器离线，正在显示缓存内容"
            ServerConnectionHint.NeedsRelogin -> "登录已失效，请重新登录服务器"
            ServerConnectionHint.None -> return
        }
        Text(text, modifier.padding(vertical = 8.dp), color = MiuixTheme.colorScheme.primary, fontSize = 13.sp)
    }

    /** Card width in dp for the home density. */
    @JvmStatic
    fun cardWidth(density: HomeDensity?): Float = if (density == HomeDensity.Compact) 96f else 108f

    /**
     * A titled row of cards: [onItemClick] gets (item, row key, index); a long press opens the card
     * menu; with [onMore] the title row offers "全部".
     */
    @Composable
    fun cardRow(
        title: String,
        rowKey: String,
        items: List<HomeMediaItem>,
        density: HomeDensity?,
        onItemClick: Function3<Any?, Any?, Any?, Any?>?,
        menu: CardMenuActions,
        onMore: Function0<Any?>?,
    ) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), fontSize = 17.sp, fontWeight = FontWeight.Bold)
                if (onMore != null) {
                    Text("全部", Modifier.clickable { onMore.invoke() }, color = MiuixTheme.colorScheme.primary, fontSize = 14.sp)
                }
            }
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(items.size) { index ->
                    val item = items[index]
                    val showMenu = remember { mutableStateOf(false) }
                    Box {
                        ItemList.HomeMediaCard(item, cardWidth(density), { onItemClick?.invoke(item, rowKey, index) }, { showMenu.value = true }, Modifier)
                        CardMenu(item, menu, showMenu)
                    }
                }
            }
        }
    }

    /**
     * The card menu, in its fixed order: 加入收藏, 标记为已看, 删除播放记录 (only with a remove action),
     * then 分享 (the system share sheet with the item's title), always last. A pick closes the menu first.
     */
    @Composable
    fun CardMenu(item: HomeMediaItem, menu: CardMenuActions, show: MutableState<Boolean>) {
        val context = LocalContext.current
        val entries = buildList<Pair<String, () -> Unit>> {
            menu.onFavorite?.let { add(stringResource(R.string.home_action_add_favorites) to { it.invoke(item); Unit }) }
            menu.onMarkPlayed?.let { add(stringResource(R.string.home_action_mark_watched) to { it.invoke(item); Unit }) }
            menu.onRemove?.let { add(stringResource(R.string.home_action_remove_playback_record) to { it.invoke(item); Unit }) }
            add(stringResource(R.string.home_action_share) to {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.displayTitle)
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            })
        }
        OverlayListPopup(show = show.value, onDismissRequest = { show.value = false }) {
            ListPopupColumn {
                entries.forEachIndexed { index, (label, action) ->
                    DropdownImpl(label, entries.size, false, index, showCheck = false) {
                        show.value = false
                        action()
                    }
                }
            }
        }
    }

    /** A home section as a titled card row; [onMore] (the section's full list) shows "全部". */
    @JvmStatic
    @Composable
    fun mediaSectionRow(
        section: HomeMediaSection,
        density: HomeDensity?,
        onItemClick: Function3<Any?, Any?, Any?, Any?>?,
        cardConfig: ItemConfig?,
        onMore: Function0<Any?>?,
        compact: Boolean = false,
    ) {
        cardRow(section.title, section.id, section.items, if (compact) HomeDensity.Compact else density, onItemClick, CardMenuActions.of(cardConfig), onMore)
    }

    /**
     * The hero carousel: one page per hero item, [height] dp tall, its backdrop under a dark fade
     * with title and supporting text; a tap calls [onItemClick] (item, "hero", page). In
     * [expanded] mode the text sits higher, above the library entries overlay.
     */
    @JvmStatic
    @Composable
    fun HeroPager(items: List<HomeHeroItem>, state: PagerState, height: Float, onItemClick: Function3<Any?, Any?, Any?, Any?>?, expanded: Boolean = false) {
        HorizontalPager(state, Modifier.fillMaxWidth().height(height.dp)) { page ->
            val item = items[page]
            Box(Modifier.fillMaxSize().clickable { onItemClick?.invoke(item, "hero", page) }) {
                if (item.imageUrl != null) {
                    AsyncImage(item.imageUrl, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                }
                Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.7f)))))
                Column(
                    Modifier.align(Alignment.BottomStart).padding(start = 16.dp, end = 16.dp, bottom = if (expanded) 100.dp else 28.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(item.title, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    item.supportingText?.let { Text(it, color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp, maxLines = 1) }
                }
            }
        }
    }

    /** Dots for [count] pages, the [current] one filled. */
    @JvmStatic
    @Composable
    fun PageIndicator(current: Int, count: Int, modifier: Modifier) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            repeat(count) { page ->
                Box(Modifier.size(6.dp).clip(CircleShape).background(if (page == current) Color.White else Color.White.copy(alpha = 0.4f)))
            }
        }
    }

    /**
     * The library entries (the scope's libraries) as a row of chips; a tap calls [onEntryClick]
     * (entry, scope key, index). [style] DynamicColor draws the chips translucent over the hero.
     * The row restarts through the first commit's block for it, SheetContentLambda (kind 0).
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun EntriesOverlay(entries: List<HomeLibraryEntry>, scopeKey: String?, onEntryClick: Function3<Any?, Any?, Any?, Any?>?, style: PaletteStyle?, modifier: Modifier) {
        val composer = ComposerImpl.wrap(currentComposer)
        composer.startRestartGroup(ENTRIES_OVERLAY_GROUP)
        val chipColor = if (style == PaletteStyle.DynamicColor) Color.Black.copy(alpha = 0.35f) else MiuixTheme.colorScheme.surfaceContainer
        LazyRow(modifier, contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(entries.size) { index ->
                val entry = entries[index]
                Text(
                    entry.title,
                    Modifier.clip(RoundedCornerShape(18.dp)).background(chipColor)
                        .clickable { onEntryClick?.invoke(entry, scopeKey, index) }.padding(horizontal = 14.dp, vertical = 8.dp),
                    color = if (style == PaletteStyle.DynamicColor) Color.White else MiuixTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                )
            }
        }
        composer.endRestartGroup()?.restartBlock = SheetContentLambda(entries, scopeKey, onEntryClick, style, modifier, 0, 0)
    }

    /** Group key of the library entries row's restart group. */
    private const val ENTRIES_OVERLAY_GROUP = 1593017442
}

/** The card menu's actions on a long-pressed card; a null one has no entry (分享 is always there). */
class CardMenuActions(
    @JvmField val onFavorite: ((HomeMediaItem) -> Any?)?,
    @JvmField val onMarkPlayed: ((HomeMediaItem) -> Any?)?,
    @JvmField val onRemove: ((HomeMediaItem) -> Any?)?,
) {
    companion object {
        /**
         * A section card's menu from its ItemConfig: when enabled, primary adds to favourites,
         * secondary marks played and extra (when set) removes the playback record; else share only.
         */
        @JvmStatic
        fun of(config: ItemConfig?): CardMenuActions =
            if (config != null && config.enabled) CardMenuActions(config.primary, config.secondary, config.extra) else CardMenuActions(null, null, null)
    }
}

/** Kind of card row a home section draws (HomeSectionContentType Media / ContinueWatching). */
enum class MediaCardType { Media, ContinueWatching }

/**
 * Opens the continue-watching list of the selected scope: hands [scope] to [onSelect]. Built only
 * for Emby scopes (EmbyLibraryListContent, MediaSectionContent).
 */
class ServerConnectLambda(@JvmField val onSelect: Function1<Any?, Any?>, @JvmField val scope: Any?, @JvmField val kind: Int) : ClickAction {
    override fun invoke(): Any? = onSelect.invoke(scope)
}

/** A section's "全部": hands (section, scope key, null, kind) to the home open callback. */
class SectionClickAction(@JvmField val section: Any?, @JvmField val onOpen: Function4<Any?, Any?, Any?, Any?, Any?>, @JvmField val scopeKey: String?, @JvmField val kind: Int) : ClickAction {
    override fun invoke(): Any? = onOpen.invoke(section, scopeKey, null, kind)
}

/** A library entry tap from a chip row: hands (entry, scope key, index, kind) to the home open callback. */
class OverlayLambda(@JvmField val onOpen: Function4<Any?, Any?, Any?, Any?, Any?>, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(entry: Any?, scopeKey: Any?, index: Any?): Any? = onOpen.invoke(entry, scopeKey, index, kind)
}

/** The hero's click handler, remembered per [onItemClick]: hands the tap on unchanged. */
class HeroClickLambda(@JvmField val kind: Int, @JvmField val onItemClick: Function3<Any?, Any?, Any?, Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, source: Any?, index: Any?): Any? = onItemClick.invoke(item, source, index)
}

/**
 * The key of item `index` of a lazy list: [keyOf] over (index, items[index]); kind 0 is the home
 * sections' key, HomeMediaSection.id.
 */
class ItemKeyLambda(@JvmField val keyOf: Function2<Any?, Any?, Any?>?, @JvmField val items: List<*>, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val item = items[(index as Number).toInt()]
        return keyOf?.invoke(index, item) ?: (item as HomeMediaSection).id
    }
}


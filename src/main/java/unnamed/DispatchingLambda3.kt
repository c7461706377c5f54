/*
 * Runs one of many unrelated bodies, chosen by the integer kind, whenever this one-argument
 * function is called; each body casts the two captured values, and the argument where it uses one,
 * to the types it expects. Several kinds pass a pair plus captured arguments on to a five-argument
 * callback, bind captured entities into a DAO insert adapter, or launch controller or view-model
 * tasks. Others build list content, text styles, clip shapes or placements, or they return a new
 * state or config value. The kind is fixed at construction, so captures that don't match their
 * kind only fail when the lambda is invoked.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View

import androidx.lifecycle.viewModelScope

import com.lantatro.streama.core.database.entity.StremioAddonEntity
import com.lantatro.streama.core.database.entity.TraktCacheEntryEntity
import com.lantatro.streama.core.database.entity.TranslatedSubtitleEntity
import com.lantatro.streama.core.source.SourceCatalogIdentity
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig

import io.ktor.client.engine.UtilsKt
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent

import java.time.LocalDate

import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import unnamed.MiuixTabRowSteps as TabRowKt
import unnamed.MiuixTooltipSteps as TooltipKt
import top.yukonga.miuix.kmp.basic.TooltipState

/**
 * Shared one-argument lambda: [kind] selects the body, which works on the two captured values.
 */
class DispatchingLambda3(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Builds a kind-7 lambda whose first capture is the range and whose second is the observer;
     * kind 7 reads these two back in that order.
     */
    constructor(linkScope: co7, range: sl, observer: r24) : this(range, observer, 7)

    /**
     * Any kind other than 0 to 28 falls through to the final else branch; a capture of the wrong
     * type fails with a ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The pair's first and second values become the callback's first two arguments, and
            // the three captured args fill the remaining three in order.
            0 -> {
                val callback = firstCapture as ContentRowCallback
                val args = secondCapture as ContentRowArgs
                val pair = p1 as Pair<*, *>
                callback.invoke(
                    pair.first,
                    pair.second,
                    args.thirdArg,
                    args.fourthArg,
                    args.fifthArg
                )
                return Unit
            }
            // Adds one item per library with its key and content-type adapters, then a placeholder
            // only when the library list, read again from the state, is empty.
            1 -> {
                val libraryState = firstCapture as b27
                val pickerState = secondCapture as LibraryPickerState
                val lazyListScope = p1 as lv3
                val libraries = (libraryState.value as LibraryPickerUiState).libraries()
                val keySelector = ItemKeySelector(17)
                val count = libraries.size
                val key = IndexedKeyAdapter(keySelector, libraries, 23)
                val contentType = IndexedContentTypeAdapter(4, libraries)
                val itemContent = LibraryItemContent(libraries, pickerState, libraryState, 8)
                val content = im0(802480018, true, itemContent)
                (lazyListScope as ev3).A0(count, key, contentType, content)
                if ((libraryState.value as LibraryPickerUiState).libraries().isEmpty()) {
                    lv3.b(lazyListScope, null, LibraryPickerSingletons.emptyContent, 3)
                }
                return Unit
            }
            // Binds the captured add-on into the insert statement passed as the argument.
            2 -> {
                val dao = firstCapture as StremioAddonDaoImpl
                val addon = secondCapture as StremioAddonEntity
                dao.insertAdapter.bindAddon(p1 as cb6, addon)
                return Unit
            }
            // Moved to AddonCatalogClick (the add-on detail page's catalog rows).
            3 -> {
                AddonCatalogClick(firstCapture as (Any?, Any?) -> Any?, secondCapture as StremioAddonEntity).invoke(p1)
                return Unit
            }
            // The argument indexes into the group's options, so an index outside the list throws
            // before any task is launched.
            4 -> {
                val state = firstCapture as SettingsScreenState
                val group = secondCapture as OptionGroup
                val index = p1 as Int
                val optionId = (group.options[index] as OptionItem).id
                val controller = state.controller
                controller.launchTask(SelectOptionTask(controller, optionId, null, 1))
                return Unit
            }
            // A null Uri does nothing; "_display_name" is the standard display-name column of
            // Android's OpenableColumns.
            5 -> {
                val context = firstCapture as Context
                val state = secondCapture as SettingsScreenState
                val uri = p1 as Uri?
                if (uri != null) {
                    val contentResolver = context.contentResolver
                    // Any failure while reading the display name falls back to the last path segment
                    val displayName = runCatching {
                        // The use block closes the cursor even when reading fails, and a cursor
                        // without the column or with no rows gives null.
                        contentResolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                            val nameIndex = cursor.getColumnIndex("_display_name")
                            if (nameIndex >= 0 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
                        }
                    }.getOrNull()
                    // The file name can still be null when the Uri has no path segments; it is
                    // passed to the import task as it is.
                    val fileName = displayName ?: uri.lastPathSegment
                    val opener = UriContentOpener(contentResolver, uri, 2)
                    val controller = state.controller
                    controller.launchTask(ImportFileTask(controller, fileName, opener, null, 6))
                }
                return Unit
            }
            6 -> return TabRowKt.j(firstCapture as wj, secondCapture as b27, p1 as u81)
            // Each of the bits 1, 2 and 4 of h() adds a style only when it is set, and every
            // non-null result so far is combined through c with the next one. For example, with
            // h() = 3 and no base style, the focused style stands alone, the hovered style is
            // combined onto it, and bit 4 being clear leaves the pressed style null.
            7 -> {
                val range = firstCapture as sl
                val interactionState = (secondCapture as r24).b
                val annotatorScope = p1 as yk7
                val annotation = range.a as q24

                // Merge the styles enabled by the interaction flags 1, 2 and 4 in turn
                val baseStyle = annotation.b()?.a
                var focusedStyle = if ((1 and interactionState.h()) != 0) annotation.b()?.b else null
                if (baseStyle != null) {
                    focusedStyle = baseStyle.c(focusedStyle)
                }
                var hoveredStyle = if ((2 and interactionState.h()) != 0) annotation.b()?.c else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.c(hoveredStyle)
                }
                val pressedStyle = if ((interactionState.h() and 4) != 0) annotation.b()?.d else null
                val mergedStyle = if (hoveredStyle != null) hoveredStyle.c(pressedStyle) else pressedStyle

                val styleMerger = z26(0)
                val text = annotatorScope.a
                val transform = ah4(styleMerger, range, mergedStyle, 23)
                val builder = rl(text)
                val ranges = builder.g

                // Each range is passed through the transform and written back in place, so both
                // the order and the count of ranges stay the same.
                for (i in 0 until ranges.size) {
                    val transformed = transform.invoke((ranges[i] as ql).a(Int.MIN_VALUE)) as sl
                    ranges[i] = ql(transformed.a, transformed.b, transformed.c, transformed.d)
                }

                annotatorScope.b = builder.c()
                return Unit
            }
            // A clip is set only when the captured text matches the text of the current layout and
            // the range clips to a non-null result; otherwise the layer is left unchanged.
            8 -> {
                val linkScope = firstCapture as co7
                val range = secondCapture as sl
                val layer = p1 as tn2

                val text = linkScope.b
                val layoutState = linkScope.a
                val layout = layoutState.value as xn7?

                var path: zg? = null
                if (text == layout?.a?.a) {
                    val currentLayout = layoutState.value as xn7?
                    if (currentLayout != null) {
                        val paragraph = currentLayout.b
                        val clipped = co7.c(range, currentLayout)
                        if (clipped != null) {
                            val end = clipped.c
                            val start = clipped.b
                            path = currentLayout.i(start, end)
                            val startBox = currentLayout.b(start)
                            val lastIndex = end - 1
                            val endBox = currentLayout.b(lastIndex)
                            // When paragraph.d gives the same value for the start index and the
                            // last index, left is the smaller a of the two boxes; otherwise it is
                            // 0.
                            val left = if (paragraph.d(start) == paragraph.d(lastIndex)) min(endBox.a, startBox.a) else 0.0f
                            val top = startBox.b
                            // Translate by the negated (left, top) offset, packed as two float bit patterns
                            path.m(
                                ((top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32))
                                    xor (Long.MIN_VALUE or 0x80000000L)
                            )
                        }
                    }
                }

                if (path != null) {
                    val shape = bo7(path)
                    layer.setShape(shape)
                    layer.setClip(true)
                }
                return Unit
            }
            // A null list is skipped. Items in the first list are placed with their stored offset,
            // and items in the second list use their provider's offset, or 0 when the provider is
            // null.
            9 -> {
                val placeables = firstCapture as List<*>?
                val offsetPlaceables = secondCapture as List<*>?
                val scope = p1 as bc5

                if (placeables != null) {
                    for (i in 0 until placeables.size) {
                        val item = placeables[i] as r75
                        bc5.k(item.e as cc5, (item.f as qh3).a, scope)
                    }
                }

                if (offsetPlaceables != null) {
                    for (i in 0 until offsetPlaceables.size) {
                        val item = offsetPlaceables[i] as r75
                        val placeable = item.e as cc5
                        val offsetProvider = item.f as (() -> Any?)?
                        bc5.k(placeable, if (offsetProvider != null) (offsetProvider.invoke() as qh3).a else 0L, scope)
                    }
                }
                return Unit
            }
            // The four sections are added in the order of variants 3, 0, 1 and 2, and every one
            // shares the same callback and state.
            10 -> {
                val onSelect = firstCapture as Function3<Any?, Any?, Any?, Any?>
                val state = secondCapture as MutableStateHolder
                val lazyList = p1 as lv3
                lv3.b(lazyList, null, im0(1315958440, true, FilterSectionContent(onSelect, state, 3)), 3)
                lv3.b(lazyList, null, im0(-403923759, true, FilterSectionContent(onSelect, state, 0)), 3)
                lv3.b(lazyList, null, im0(452726384, true, FilterSectionContent(onSelect, state, 1)), 3)
                lv3.b(lazyList, null, im0(1309376527, true, FilterSectionContent(onSelect, state, 2)), 3)
                return Unit
            }
            11 -> {
                val onOpenTorrentSearch = firstCapture as TorrentSearchCallback
                val item = secondCapture as TorrentSearchArgs
                val pair = p1 as Pair<*, *>

                onOpenTorrentSearch.invoke(
                    pair.first,
                    pair.second,
                    item.thirdArg,
                    item.fourthArg,
                    item.fifthArg
                )
                return Unit
            }
            // Switching the media type keeps the current genre only if the new type's genre list
            // contains it. For TV, RevenueDesc sorting becomes null, and a null sort falls back to
            // PopularityDesc, so a movie filter sorted by revenue becomes popularity-sorted on TV.
            12 -> {
                val state = firstCapture as MutableStateHolder
                val providerCategory = secondCapture as ProviderCategory
                val mediaType = p1 as DiscoverMediaType

                val genres = GenreCatalog.genresFor(MediaTypeMapping.toMediaKind(mediaType)) as Iterable<*>
                val supportedGenreIds = HashSet<Any?>()
                for (genre in genres) {
                    supportedGenreIds.add((genre as Genre).id)
                }
                val current = state.value as DiscoverFilterState
                val genreId = (state.value as DiscoverFilterState).genreId
                val keptGenreId = if (genreId != null && supportedGenreIds.contains(genreId)) genreId else null

                // Revenue sorting is dropped for TV; a missing sort falls back to popularity
                val sortOrder = (state.value as DiscoverFilterState).sortOrder
                val newSortOrder = (if (mediaType != DiscoverMediaType.Tv || sortOrder != DiscoverSort.RevenueDesc) sortOrder else null)
                    ?: DiscoverSort.PopularityDesc

                val region = (state.value as DiscoverFilterState).region
                state.value = DiscoverFilterState.copyWith(
                    current, mediaType, null, null, newSortOrder, keptGenreId, null, null, null, null, null,
                    if (region.isBlank()) {
                        // A blank region becomes "US" only for the "tmdb:provider" category and
                        // stays empty for any other category; a non-blank region is kept.
                        if (providerCategory.id == "tmdb:provider") "US" else ""
                    } else region,
                    null, null, null, null, 63437
                )
                return Unit
            }
            13 -> return TooltipKt.k(firstCapture as CoroutineScope, secondCapture as TooltipState, p1 as po6)
            // The slider value is rounded to two decimals and then clamped. For example, 0.734
            // gives 73.4, which rounds to 73 and becomes 0.73; 0.995 rounds to 1.0 and is clamped
            // to 0.98; 0.2 becomes 0.5.
            14 -> {
                val viewModel = firstCapture as AccountViewModel
                val parentState = secondCapture as hp4
                val percent = (((p1 as Float) * 100.0f).roundToInt() / 100.0f).coerceIn(0.5f, 0.98f)

                val floatState = parentState as p85
                floatState.i(percent)
                // The value saved is what h() gives after the update, not percent itself.
                val savedValue = floatState.h().toDouble()
                viewModel.viewModelScope.launch(
                    block = PersistScaleTask(viewModel, savedValue, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            15 -> {
                val dao = firstCapture as TraktCacheDaoImpl
                val entityChange = secondCapture as TraktCacheEntryEntity
                dao.insertAdapter.bindEntry(p1 as cb6, entityChange)
                return Unit
            }
            // The result is null when the chosen date equals the captured one; otherwise it is the
            // chosen date in LocalDate's ISO yyyy-MM-dd text form.
            16 -> {
                val activityTimeStamp = firstCapture as LocalDate
                val resultState = secondCapture as MutableStateHolder
                val activityData = p1 as LocalDate
                resultState.value = if (activityTimeStamp != activityData) activityData.toString() else null
                return Unit
            }
            17 -> {
                val scope = firstCapture as CoroutineScope
                val owner = secondCapture as p68
                // UNDISPATCHED runs the task on the caller's thread until it first suspends,
                // before launch returns.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = jx0(owner, null) as suspend CoroutineScope.() -> Unit
                )
                return nh(3)
            }
            // The listener is added to the owner's k list before the returned jv object is built.
            18 -> {
                val owner = firstCapture as p68
                val listener = secondCapture as r68
                owner.k.add(listener)
                return jv(owner, listener, 10)
            }
            19 -> {
                val listener = firstCapture as r68
                val target = secondCapture as l68
                return jv(listener, target, 11)
            }
            // The same as kind 18, but the listener goes into the owner's j list.
            20 -> {
                val owner = firstCapture as p68
                val listener = secondCapture as o68
                owner.j.add(listener)
                return jv(owner, listener, 12)
            }
            21 -> {
                val dao = firstCapture as TranslatedSubtitleDaoImpl
                val entityChange = secondCapture as TranslatedSubtitleEntity
                dao.insertAdapter.bindEntry(p1 as cb6, entityChange)
                return Unit
            }
            // Under the registry lock, the entry's b() result decides whether it is stored under
            // the key or its key is removed, so a put and a remove for the same key never run at
            // the same time.
            22 -> {
                val registry = firstCapture as a91
                val key = secondCapture as fa8
                val entry = p1 as ia8
                val lock = registry.f as ht5
                synchronized(lock) {
                    val active = entry.b()
                    val entries = registry.g as f94
                    if (active) {
                        entries.put(key, entry)
                    } else {
                        entries.remove(key)
                    }
                }
                return Unit
            }
            23 -> {
                val accumulator = firstCapture as qc8
                val deltaCallback = secondCapture as (Any?) -> Any?
                // Hand over the accumulated delta and reset it
                val storedDelta = accumulator.e
                accumulator.e = 0.0f
                deltaCallback.invoke(storedDelta)
                return Unit
            }
            24 -> {
                val options = firstCapture as Array<LocationOption>
                val state = secondCapture as MutableStateHolder
                val index = p1 as Int
                // An index of -1 or one at or past the end of the array falls back to LOCAL.
                state.value = if (index >= 0 && index < options.size) options[index] else LocationOption.LOCAL
                return Unit
            }
            25 -> return UtilsKt.b(firstCapture as Headers, secondCapture as OutgoingContent, p1 as HeadersBuilder)
            26 -> {
                val menu = firstCapture as ys4
                val observer = secondCapture as ga4
                val index = p1 as Int

                // When the lookup gives null, nothing changes; otherwise the observer's value is
                // set before its callback runs.
                val item = dh0.B0(index, menu.a) as ca4?
                if (item != null) {
                    observer.b.value = item
                    observer.a.invoke(item)
                }
                return Unit
            }
            27 -> {
                val dao = firstCapture as ListQueryDaoImpl
                val items = secondCapture as ArrayList<*>
                dao.insertAdapter.bindIds(p1 as cb6, items)
                return Unit
            }
            28 -> {
                val oldId = firstCapture as String
                val replacement = secondCapture as RowConfigTransform
                val oldConfig = p1 as WidgetPageConfig

                val oldRows = oldConfig.rows
                // Every row whose id matches is replaced, and the others stay as they are and keep
                // their order; when no id matches, the rows are unchanged.
                val rows = oldRows.map { row -> (if (row.id == oldId) replacement.invoke(row) else row) as WidgetPageRowConfig }

                return WidgetPageConfig.copyWith(oldConfig, null, rows, 1)
            }
            else -> {
                val host = firstCapture as wq8
                val viewToAdd = secondCapture as View
                host.a(viewToAdd)
                return jv(host, viewToAdd, 13)
            }
        }
    }
}

/*
 * Packs many unrelated one-argument callbacks into one class. kind picks a branch in invoke, and
 * payload is cast to the type that branch expects, as is the argument o, so a mismatched kind and
 * payload fails with a ClassCastException. The branches log edit commands, read every row of the
 * server table into entities, build cache and content-type keys, dispose handles, set
 * accessibility descriptions, hook into layout and drawing, and apply a pager drag delta. Most
 * branches return the unit value; the rest return the computed key, string, list or consumed
 * amount.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.request.HttpRequestBuilder
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch
import unnamed.MiuixIconSteps as IconKt

/**
 * One-argument callback whose behaviour is selected by [kind]; [payload] is the captured value.
 */
class DispatchFunction3(
    val payload: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Builds the kind 1 describer, with command as the command that receives the marker prefix.
     */
    constructor(command: TextEditCommand, session: EditSession) : this(command, 1)

    /**
     * Any kind not listed, negatives included, takes the final pager drag branch.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
    0 -> {
                val filter = payload as ElementFilter
                val element = o as Element2
                // Only text elements are tested by the filter; every other element passes with
                // true.
                if (element is TextElement) filter.invoke(element) as Boolean else true
            }
    1 -> {
                // Describes one edit command for a log line, marking the failed one with " > "
                val failedCommand = payload as TextEditCommand
                val command = o as TextEditCommand
                // Identity, not equality, decides the marker. An equal but distinct command gets
                // the three-space prefix, which keeps log lines aligned.
                val prefix = if (failedCommand === command) " > " else "   "
                // Commit and composing commands print only the text length and cursor position,
                // never the text itself, e.g. "CommitTextCommand(text.length=5,
                // newCursorPosition=1)".
                val description = if (command is CommitTextEdit) {
                    "CommitTextCommand(text.length=" + command.annotatedText.text.length + ", newCursorPosition=" + command.newCursorPosition + ")"
                } else if (command is SetComposingTextEdit) {
                    "SetComposingTextCommand(text.length=" + command.annotatedText.text.length + ", newCursorPosition=" + command.newCursorPosition + ")"
                } else {
                    when (command) {
                        is SetComposingRegionEdit -> command.toString()
                        is DeleteSurroundingEdit -> command.toString()
                        is DeletePreviousEdit -> command.toString()
                        is SelectionEdit -> command.toString()
                        is FinishComposingTextEdit -> "FinishComposingTextCommand()"
                        is DeleteAllEdit -> "DeleteAllCommand()"
                        else -> {
                            // Anonymous classes have no simple name, hence the fallback label.
                            val simpleName = command::class.simpleName
                            "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                        }
                    }
                }
                prefix + description
            }
    2 -> {
                val dao = payload as EmbyServerDao
                val connection = o as SQLiteConnection
                // Rows come ordered by displayOrder, and ties put the most recently updated row
                // first.
                val statement = connection.prepare("SELECT * FROM emby_servers ORDER BY displayOrder ASC, updatedAt DESC")
                try {
                    // Every column index is looked up by name once, before the loop, so a missing
                    // column throws before any row is read.
                    val idIndex = IdSetUtil.getColumnIndexOrThrow(statement, "id")
                    val nameIndex = IdSetUtil.getColumnIndexOrThrow(statement, "name")
                    val providerTypeIndex = IdSetUtil.getColumnIndexOrThrow(statement, "providerType")
                    val iconCodePointIndex = IdSetUtil.getColumnIndexOrThrow(statement, "iconCodePoint")
                    val iconFontFamilyIndex = IdSetUtil.getColumnIndexOrThrow(statement, "iconFontFamily")
                    val iconFontPackageIndex = IdSetUtil.getColumnIndexOrThrow(statement, "iconFontPackage")
                    val customIconUrlIndex = IdSetUtil.getColumnIndexOrThrow(statement, "customIconUrl")
                    val customIconNameIndex = IdSetUtil.getColumnIndexOrThrow(statement, "customIconName")
                    val isConnectedIndex = IdSetUtil.getColumnIndexOrThrow(statement, "isConnected")
                    val needsReloginIndex = IdSetUtil.getColumnIndexOrThrow(statement, "needsRelogin")
                    val hostIndex = IdSetUtil.getColumnIndexOrThrow(statement, "host")
                    val protocolIndex = IdSetUtil.getColumnIndexOrThrow(statement, "protocol")
                    val portIndex = IdSetUtil.getColumnIndexOrThrow(statement, "port")
                    val pathIndex = IdSetUtil.getColumnIndexOrThrow(statement, "path")
                    val usernameIndex = IdSetUtil.getColumnIndexOrThrow(statement, "username")
                    val noteIndex = IdSetUtil.getColumnIndexOrThrow(statement, "note")
                    val lastWatchedLabelIndex = IdSetUtil.getColumnIndexOrThrow(statement, "lastWatchedLabel")
                    val movieCountIndex = IdSetUtil.getColumnIndexOrThrow(statement, "movieCount")
                    val seriesCountIndex = IdSetUtil.getColumnIndexOrThrow(statement, "seriesCount")
                    val episodeCountIndex = IdSetUtil.getColumnIndexOrThrow(statement, "episodeCount")
                    val selectedLineIdIndex = IdSetUtil.getColumnIndexOrThrow(statement, "selectedLineId")
                    val displayOrderIndex = IdSetUtil.getColumnIndexOrThrow(statement, "displayOrder")
                    val updatedAtIndex = IdSetUtil.getColumnIndexOrThrow(statement, "updatedAt")
                    val keepAliveDaysIndex = IdSetUtil.getColumnIndexOrThrow(statement, "keepAliveDays")
                    val lastWatchedAtIndex = IdSetUtil.getColumnIndexOrThrow(statement, "lastWatchedAt")
                    val preferStrmDirectLinkIndex = IdSetUtil.getColumnIndexOrThrow(statement, "preferStrmDirectLink")
                    val list = ArrayList<EmbyServerEntity>()
                    // step moves to the next row and returns false when none remain, so an empty
                    // table yields an empty list.
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val name = statement.getText(nameIndex)
                        val providerType = statement.getText(providerTypeIndex)
                        // Integer columns are read as Long and truncated to Int.
                        val iconCodePoint = statement.getLong(iconCodePointIndex).toInt()
                        val iconFontFamily = statement.getText(iconFontFamilyIndex)
                        // Only nullable columns are checked with isNull; the others are read
                        // directly.
                        val iconFontPackage = if (statement.isNull(iconFontPackageIndex)) null else statement.getText(iconFontPackageIndex)
                        val customIconUrl = if (statement.isNull(customIconUrlIndex)) null else statement.getText(customIconUrlIndex)
                        val customIconName = if (statement.isNull(customIconNameIndex)) null else statement.getText(customIconNameIndex)
                        // Booleans are stored as integers and any nonzero value counts as true,
                        // e.g. 2 gives true.
                        val isConnected = statement.getLong(isConnectedIndex).toInt() != 0
                        val needsRelogin = statement.getLong(needsReloginIndex).toInt() != 0
                        val host = statement.getText(hostIndex)
                        val protocol = statement.getText(protocolIndex)
                        val port = statement.getLong(portIndex).toInt()
                        val path = statement.getText(pathIndex)
                        val username = statement.getText(usernameIndex)
                        val note = statement.getText(noteIndex)
                        val lastWatchedLabel = statement.getText(lastWatchedLabelIndex)
                        val movieCount = statement.getLong(movieCountIndex).toInt()
                        val seriesCount = statement.getLong(seriesCountIndex).toInt()
                        val episodeCount = statement.getLong(episodeCountIndex).toInt()
                        val selectedLineId = if (statement.isNull(selectedLineIdIndex)) null else statement.getText(selectedLineIdIndex)
                        val displayOrder = statement.getLong(displayOrderIndex).toInt()
                        val updatedAtMillis = if (statement.isNull(updatedAtIndex)) null else statement.getLong(updatedAtIndex)
                        // The stored value may be null, but the entity requires an Instant.
                        val updatedAt = InstantConverter.toInstant(updatedAtMillis)
                        if (updatedAt == null) {
                            // A null updatedAt aborts the whole query with no partial list, and
                            // finally still closes the statement.
                            throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        }
                        val keepAliveDays = statement.getLong(keepAliveDaysIndex).toInt()
                        // Unlike updatedAt, lastWatchedAt may stay null.
                        val lastWatchedAt = InstantConverter.toInstant(if (statement.isNull(lastWatchedAtIndex)) null else statement.getLong(lastWatchedAtIndex))
                        val preferStrmDirectLink = statement.getLong(preferStrmDirectLinkIndex).toInt() != 0
                        list.add(EmbyServerEntity(id, name, providerType, iconCodePoint, iconFontFamily, iconFontPackage, customIconUrl, customIconName, isConnected, needsRelogin, host, protocol, port, path, username, note, lastWatchedLabel, movieCount, seriesCount, episodeCount, selectedLineId, displayOrder, updatedAt, keepAliveDays, lastWatchedAt, preferStrmDirectLink))
                    }
                    list
                } finally {
                    // Closing in finally releases the statement both when the list is returned and
                    // when a row throws.
                    statement.close()
                }
            }
    3 -> {
                val connection = payload as SqlDriverConnection
                val text = o as String
                // The query text is resolved against the options of the captured connection.
                QueryParams.resolve(text, connection.options)
            }
    4 -> {
                val category = payload as MediaCategory
                val key = o as CacheKey3
                // Builds the key from the category name and the key value joined by a colon, e.g.
                // name X and value 7 give "X:7".
                category.name + ":" + key.value
            }
    5 -> {
                val grouping = payload as ErrorInfo
                // People grouping gets the person key; every other grouping gets the card key.
                if (grouping == ErrorInfo.People) "favorite_grouped_person" else "favorite_grouped_card"
            }
    6 -> {
                val handles = payload as ItemVector
                val content = handles.content
                // Only the first size slots are disposed, because content may hold more slots than
                // are in use.
                val size = handles.size
                var i = 0
                while (i < size) {
                    val disposer = content[i] as Disposer
                    disposer.dispose()
                    i++
                }
                VoidResult.INSTANCE
            }
    7 -> {
                val content = payload as TrackedComposable
                val source = o as CacheObserverSource
                val wrapper = LambdaWrapper(source, content, 20)
                // A new tracked composable wraps the source and the captured content on every
                // call.
                TrackedComposable(-982932461, true, wrapper)
            }
    8 -> {
                val resolver = payload as CachingTypefaceResolver
                val request = o as StackNavigatorDelegate
                // Resolves a copy of the request whose first field is null, keeping weight, style,
                // synthesis and cache key, and returns the resolved value.
                resolver.resolve(StackNavigatorDelegate(null, request.weight, request.style, request.synthesis, request.cacheKey)).getValue()
            }
    9 -> {
                val future = payload as CompletableFuture<*>
                // The cause is nullable and is forwarded together with the captured future.
                val cause = o as Throwable?
                FutureKt.a(future, cause)
            }
    10 -> {
                @Suppress("UNCHECKED_CAST")
                val channel = payload as Channel<Any?>
                // signalled is shared by every instance, so only the first invocation anywhere
                // sends on the channel. trySend does not suspend, and its result is ignored.
                if (InitFlags.signalled.compareAndSet(false, true)) {
                    channel.trySend(VoidResult.INSTANCE)
                }
                VoidResult.INSTANCE
            }
    11 -> {
                val holder = payload as ActionHolder
                val scope = o as DrawingScope
                // The canvas is fetched before the action check, so it is read even when no draw
                // action is set.
                val canvas = scope.drawContext().canvas()
                val action = holder.onDraw
                // With no draw action this is a no-op; the layer is cast to PaintProperties and
                // passed along with the canvas.
                if (action != null) action.invoke(canvas, scope.drawContext().layer as PaintProperties)
                VoidResult.INSTANCE
            }
    12 -> {
                val stateHolder = payload as StateHolder3
                val listener = o as ListenerHolder
                // The state is updated before the optional callback runs, so the callback sees the
                // new state.
                stateHolder.update(listener)
                val callback = stateHolder.onUpdate
                if (callback != null) callback.invoke(listener)
                VoidResult.INSTANCE
            }
    13 -> {
                val item = payload as HomeHeroItem
                val receiver = o as PropertyReceiver
                // The description joins four values taken from the item with commas.
                AccessibilityText.setDescription(HomeTextUtils.joinWithComma(arrayOf(item.title, HomeTextUtils.getGenresText(item), HomeTextUtils.resolveImageUrl(item), HomeTextUtils.formatRating(item))), receiver)
                VoidResult.INSTANCE
            }
    14 -> {
                val config = payload as CustomHomeHeroConfig
                val pageConfig = o as WidgetPageConfig
                pageConfig.copy(config)
            }
    15 -> {
                val counts = payload as HomeCounts
                val receiver = o as PropertyReceiver
                val movieCount = counts.movieCount
                val seriesCount = counts.seriesCount
                val episodeCount = counts.episodeCount
                // Sets a fixed-format description holding the movie, series and episode counts in
                // that order, e.g. 3, 5 and 40.
                AccessibilityText.setDescription("电影数量 " + movieCount + "，剧集数量 " + seriesCount + "，集数量 " + episodeCount, receiver)
                VoidResult.INSTANCE
            }
    16 -> {
                val section = payload as HomeMediaSection
                // Horizontal sections get a different content-type key from poster sections.
                if (section.horizontal) "horizontal_card" else "poster_card"
            }
    17 -> {
                val flag = payload as AtomicBoolean
                // The first call after the flag is set clears it and returns 0; later calls return
                // 16 until the flag is set again.
                if (flag.compareAndSet(true, false)) 0L else 16L
            }
    18 -> {
                val viewModel = payload as TraktCacheViewModel
                val item = o as CalendarItem
                val traktId = item.traktId
                val itemId = item.id
                // Without a tracking id a message is shown and nothing is launched.
                if (traktId == null) {
                    viewModel.showMessage("无法取消追更：缺少 Trakt 标识")
                } else {
                    // The task runs in the view model's scope, so it is cancelled together with
                    // the view model.
                    viewModel.viewModelScope.launch(block = CancelFollowTask(viewModel, traktId, itemId, null))
                }
                VoidResult.INSTANCE
            }
    19 -> {
                val flag = payload as BooleanHolder
                val node = o as TraversalNode
                // The first matched node clears the flag and stops the traversal; unmatched nodes
                // let it continue.
                if (node.matched) {
                    flag.value = false
                    TraversalResult.CancelTraversal
                } else TraversalResult.ContinueTraversal
            }
    20 -> {
                // Kinds 20 to 24 only cast payload and argument and forward both; the argument is
                // a nullable cause.
                val client = payload as HttpClient
                val cause = o as Throwable?
                HttpClient.u(client, cause)
            }
    21 -> {
                val plugin = payload as HttpClientPlugin<*, *>
                val client = o as HttpClient
                HttpClientConfig.b(plugin, client)
            }
    22 -> {
                val engine = payload as HttpClientEngine
                val cause = o as Throwable?
                HttpClientKt.a(engine, cause)
            }
    23 -> {
                val handle = payload as DisposableHandle
                val cause = o as Throwable?
                HttpRequestLifecycleKt.b(handle, cause)
            }
    24 -> {
                val builder = payload as HttpRequestBuilder
                val cause = o as Throwable?
                HttpRequestRetryKt.b(builder, cause)
            }
    25 -> {
                val modifier = payload as Modifier2
                val constraints = o as LayoutConstraints
                // Kinds 25 and 26 only cast and forward their two values.
                IconKt.f(modifier, constraints)
            }
    26 -> {
                val paint = payload as PaintProperties
                val scope = o as RenderScope
                IconKt.d(paint, scope)
            }
    27 -> {
                val dragState = payload as DragState2
                val holder = o as InputConnectionHolder
                // An open connection is closed and then cleared, so a second call on the same
                // holder does not close it again.
                val connection = holder.connection
                if (connection != null) {
                    connection.closeConnection()
                    holder.connection = null
                }
                // Drop the reference to this holder; notify once none are left
                val refs = dragState.connections
                val content = refs.content
                val size = refs.size
                var i = 0
                // A linear search for the first reference matching this holder leaves i at -1 when
                // none matches.
                while (true) {
                    if (i >= size) {
                        i = -1
                        break
                    }
                    if (Objects2.matches(content[i] as ConnectionRef, holder)) {
                        break
                    }
                    i++
                }
                if (i >= 0) {
                    // Only the first matching reference is removed, even if more would match.
                    refs.removeAt(i)
                }
                // onEmpty fires whenever the list is empty after this call, including when nothing
                // was removed because it was already empty.
                if (refs.size == 0) {
                    dragState.onEmpty.invoke()
                }
                VoidResult.INSTANCE
            }
    28 -> {
                val layout = payload as PageLayout
                val index = o as Int?
                layout.itemAt(index)
            }
    else -> {
                // Applies a drag delta and returns the part that was consumed
                val state = payload as PagerScrollState
                // The drag delta is negated into scroll direction, and the consumed amount is
                // negated back on return.
                var delta = -(o as Float)
                // When no further scrolling is possible in that direction, nothing is consumed and
                // the branch returns -0.0.
                if (delta < 0.0f && !state.canScrollBackward() || delta > 0.0f && !state.canScrollForward()) {
                    delta = 0.0f
                } else {
                    // Any pending scroll left over from before must be within half a pixel, or the
                    // precondition fails.
                    if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
                        Preconditions2.checkFailed("entered drag with non-zero pending scroll")
                    }
                    state.scrollToBeConsumed += delta
                    // Only more than half a pixel moves the layout; smaller amounts accumulate in
                    // scrollToBeConsumed across calls.
                    if (Math.abs(state.scrollToBeConsumed) > 0.5f) {
                        val pending = state.scrollToBeConsumed
                        // Rounds the pending amount to whole pixels, e.g. 3.7 becomes 4.
                        val scrollDelta = Rounding.roundToInt(pending)
                        // shiftedBy can return null when the current layout cannot simply be
                        // shifted by that amount.
                        var shifted = (state.resultState.getValue() as LayoutState).shiftedBy(scrollDelta, !state.isLookingAhead)
                        var result: LayoutState? = null
                        if (shifted != null) {
                            val approach = state.approachResult
                            // When an approach result exists, both layouts must shift. If the
                            // approach cannot shift, result stays null and a remeasure is forced
                            // instead.
                            if (approach != null) {
                                val approachShifted = approach.shiftedBy(scrollDelta, true)
                                if (approachShifted != null) {
                                    state.approachResult = approachShifted
                                    result = shifted
                                }
                            } else {
                                result = shifted
                            }
                        } else {
                            // A null shift leaves result null, which leads to the remeasure path.
                            result = shifted
                        }
                        if (result != null) {
                            state.applyResult(result, state.isLookingAhead, true)
                            HomeSupport.invalidate(state.invalidator)
                            // Reports the consumed amount, pending minus whatever still remains to
                            // be consumed, together with the applied layout.
                            state.notifyScrolled(pending - state.scrollToBeConsumed, result)
                        } else {
                            val remeasurement = state.remeasurement
                            // Falls back to a full remeasure and reports against the current
                            // layout.
                            remeasurement?.forceRemeasure()
                            state.notifyScrolled(pending - state.scrollToBeConsumed, state.currentResult())
                        }
                    }
                    // A leftover above half a pixel counts as unconsumed. It is taken off delta
                    // and cleared, e.g. delta 10 with 2 left over returns -8.
                    if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
                        val remaining = state.scrollToBeConsumed
                        delta -= remaining
                        state.scrollToBeConsumed = 0.0f
                    }
                }
                -delta
            }
        }
}

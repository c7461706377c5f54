/*
 * Packs many small no-argument callbacks into one callable class: an integer kind picks the
 * branch, and the two untyped operands first and second are cast to whatever that branch needs.
 * invoke returns Unit for pure side effects, and a value for the branches that compute one: an
 * input stream, a packed offset, or the results of p, C, Url.g and WebSocketExtensionsConfig.b.
 * The secondary constructors fix the kind and the operand order. A wrong pairing of kind and
 * operands fails with a ClassCastException at invoke time.
 */
package unnamed

import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import io.ktor.http.Url
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.C
import top.yukonga.miuix.kmp.basic.TooltipState
import top.yukonga.miuix.kmp.basic.p

class DispatchedAction(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Stores configure as first and factory as second with kind 16, which has no explicit branch,
     * so invoke reaches the else branch, which casts them back in that order.
     */
    constructor(factory: WebSocketExtensionFactory, configure: (Any?) -> Any?) :
        this(configure, factory, 16)

    /**
     * The host argument is not kept; only range and opener are stored, under kind 9.
     */
    constructor(host: LinkHost, range: StyledRange, opener: UriOpener) :
        this(range, opener, 9)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (first as (Any?) -> Any?).invoke(second)
                Unit
            }

            1 -> {
                val holder = first as UiStateHolder
                val query = second as String
                val uiState = holder.uiState
                // copy replaces only the query and keeps every other field of the current UI
                // state.
                uiState.value = uiState.value.copy(query = query)
                Unit
            }

            // Returns the stream to the caller, who must close it.
            2 -> (first as ContentResolver).openInputStream(second as Uri)

            3 -> {
                val model = first as ItemListModel
                val id = (second as ListItem).id
                val repository = model.repository
                // The removal runs through repository.runTask with the id captured beforehand.
                repository.runTask { repository.remove(id) }
                Unit
            }

            4 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                scope.launch { refreshContent(context) }
                Unit
            }

            5 -> {
                (second as MutableState<Any?>).value = first
                Unit
            }

            // Moved to AssrtTokenActions (the subtitle page's ASSRT token clear).
            6 -> AssrtTokenActions(first, second, null, 6).invoke()

            7 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                // The request code is the hash of the classified text, or 0 when the text is null.
                sendPendingIntent(
                    PendingIntent.getActivity(
                        context,
                        text?.hashCode() ?: 0,
                        classification.intent,
                        201326592,
                    ),
                )
                Unit
            }

            // Computes where the drag point sits on the text, as a packed offset that stays
            // unspecified unless a drag position, non-empty text, an active handle, a layout and
            // styled text are all present.
            8 -> {
                val manager = first as FieldSelectionManager
                val containerSize = ((second as MutableState<*>).value as PackedSize).packed
                val dragPosition = manager.dragPosition()
                // Unspecified offset: both halves hold a NaN bit pattern
                var center = 9205357640488583168L
                if (dragPosition != null) {
                    val position = dragPosition.packed
                    val displayText = manager.displayText()
                    if (displayText != null && displayText.text.length != 0) {
                        val handle = manager.activeHandle.value as DragHandle?
                        if (handle != null) {
                            // The selection packs start in the high 32 bits and end in the low 32
                            // bits. For example, ((3 shl 32) or 7) gives 3 for the cursor and
                            // start handles and 7 for the end handle.
                            val offset = when (handle) {
                                DragHandle.Cursor, DragHandle.Start ->
                                    (manager.fieldValue().selection shr 32).toInt()
                                DragHandle.End ->
                                    (manager.fieldValue().selection and 0xffffffffL).toInt()
                            }
                            val layout = manager.fieldState?.layout()
                            if (layout != null) {
                                val text = manager.fieldState?.delegate.text as StyledText?
                                if (text != null) {
                                    val transformedOffset =
                                        manager.offsetMap.toDisplayed(offset).coerceIn(0, text.text.length)
                                    val localX = Float.fromBits((layout.toLocal(position) shr 32).toInt())
                                    val result = layout.result
                                    val paragraphs = result.paragraphs
                                    val line = paragraphs.lineForOffset(transformedOffset)
                                    val lineLeft = result.lineLeft(line)
                                    val lineRight = result.lineRight(line)
                                    // x is clamped between the line ends in either direction. With
                                    // lineLeft 10, lineRight 110 and localX 150, x becomes 110.
                                    val x = localX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                    // Past half the container width beyond the line ends the center stays unspecified
                                    if (containerSize == 0L || !(abs(localX - x) > (containerSize shr 32).toInt() / 2)) {
                                        val lineTop = paragraphs.lineTop(line)
                                        // y is the vertical middle of the line: top 20 and bottom
                                        // 40 give 30.
                                        val y = (paragraphs.lineBottom(line) - lineTop) / 2.0f + lineTop
                                        // Packs the float bits of x in the high half and y in the
                                        // low half.
                                        center = (x.toRawBits().toLong() shl 32) or
                                            (y.toRawBits().toLong() and 0xffffffffL)
                                    }
                                }
                            }
                        }
                    }
                }
                PackedOffset(center)
            }

            9 -> {
                val range = first as StyledRange
                val opener = second as UriOpener
                val link = range.item as LinkTarget
                // For URL links a listener takes precedence and the opener is only a fallback.
                if (link is UrlLink) {
                    val listener = link.listener
                    if (listener != null) {
                        listener.onClick(link)
                    } else {
                        try {
                            opener.open(link.url)
                        } catch (e: IllegalArgumentException) {
                            // URIs that cannot be opened are ignored
                        }
                    }
                } else if (link is ClickableLink) {
                    // Clickable links have no fallback; without a listener the click does nothing.
                    val listener = link.listener
                    if (listener != null) {
                        listener.onClick(link)
                    }
                }
                Unit
            }

            10 -> p(first as CoroutineScope, second as TooltipState)

            11 -> C(first as () -> Any?, second as TooltipState)

            12 -> {
                (second as MutableState<Any?>).value = first
                Unit
            }

            13 -> {
                (first as (Any?) -> Any?).invoke((second as ValueHolder).value)
                Unit
            }

            14 -> Url.g(first as List<*>, second as Url)

            15 -> {
                val selector = first as OptionSelector
                val option = second as SelectorOption
                // The selection is written before onSelect runs, so the callback already sees the
                // new option.
                selector.selected.value = option
                selector.onSelect(option)
                Unit
            }

            else -> WebSocketExtensionsConfig.b(second as WebSocketExtensionFactory, first as (Any?) -> Any?)
        }
    }
}

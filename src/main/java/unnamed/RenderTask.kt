/*
 * Packs five unrelated callbacks into one function object. The constructors store four values and
 * a mode, and invoke casts its argument and those values to whatever types that mode needs. Mode 0
 * draws content and then strokes an outline shifted to a bounds corner. Mode 1 writes a download
 * task's status, error and time in one UPDATE. Mode 2 fills character boxes for one paragraph of
 * multi-paragraph text, and mode 3 launches a playlist task. Mode 4 draws a progress arc with an
 * arrow, and any other mode hands off to RadioButtonKt.e.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawTransform
import android.text.Layout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.RadioButtonKt

/**
 * Each branch gives the fields local names for what they hold in that mode; for example, cellLimit
 * is a color, a timestamp, a packed range or a plain long depending on the mode.
 */
class RenderTask(val cellLimit: Long, val minMultiplier: Any?, val maxMultiplier: Any?, val initialOffset: Any?, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(mode){
            0->{
                val bounds = minMultiplier as BoundsF
                val outline = maxMultiplier as ErrorHolder
                val color = cellLimit
                val style = initialOffset as ShapeStyle
                val scope = p1 as NodeDrawingScope
                // Content is drawn first, so the outline lies on top of it.
                scope.drawContent()
                val left = bounds.left
                val top = bounds.top
                val canvasScope = scope.canvasScope
                (canvasScope.drawContext.transform as DrawTransform).translate(left, top)
                try {
                    DrawScopeUtils.drawPath(scope, outline.path as GraphicsPath, color, 0L, 0.0f, style, 0, 890)
                } finally {
                    (canvasScope.drawContext.transform as DrawTransform).translate(-left, -top)
                }
                return Unit
            }
            1->{
                val status = minMultiplier as DownloadStatus
                val error = maxMultiplier as String?
                val id = initialOffset as String
                val connection = p1 as DbConnection
                // The four placeholders are bound below in order: status, error, update time, task
                // id.
                val statement = connection.prepare("UPDATE download_tasks SET status = ?, errorMessage = ?, updatedAt = ? WHERE id = ?")
                try {
                    statement.bindText(1, DownloadDao.statusToText(status))
                    // A null error binds SQL NULL, which clears errorMessage for this task.
                    if (error == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, error)
                    }
                    // cellLimit carries the timestamp passed to the DownloadDao constructor.
                    statement.bindLong(3, cellLimit)
                    statement.bindText(4, id)
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when step throws.
                    statement.close()
                }
                return Unit
            }
            2->{
                // Fills left, top, right, bottom per character, then moves the boxes down by the paragraph offset.
                val boxes = minMultiplier as FloatArray
                val arrayStart = maxMultiplier as IntHolder
                val offsetY = initialOffset as FloatHolder
                val info = p1 as ParagraphInfo
                val paragraphStart = info.startIndex
                val paragraph = info.paragraph
                val paragraphEnd = info.endIndex
                // Limits the requested range to this paragraph, then makes it paragraph-local. A
                // request of 5..30 against a paragraph spanning 10..20 becomes 10..20 before
                // localising.
                val rangeStart = if (paragraphStart > TextRanges.start(cellLimit)) info.startIndex else TextRanges.start(cellLimit)
                val rangeEnd = if (paragraphEnd >= TextRanges.end(cellLimit)) TextRanges.end(cellLimit) else paragraphEnd
                val localRange = TextRangePacking.pack(info.toLocalIndex(rangeStart), info.toLocalIndex(rangeEnd))
                var index = arrayStart.value
                val textLayout = paragraph.textLayout
                val startOffset = TextRanges.start(localRange)
                val endOffset = TextRanges.end(localRange)
                val layout: Layout = textLayout.layout
                val length = layout.text.length
                // The checks require 0 <= start < length and start < end <= length.
                if (startOffset < 0) {
                    ArgumentChecks.fail("startOffset must be > 0")
                }
                if (startOffset >= length) {
                    ArgumentChecks.fail("startOffset must be less than text length")
                }
                if (endOffset <= startOffset) {
                    ArgumentChecks.fail("endOffset must be greater than startOffset")
                }
                if (endOffset > length) {
                    ArgumentChecks.fail("endOffset must be smaller or equal to text length")
                }
                // Each character needs four floats. Offsets 3 to 7 need 16 slots from the current
                // array index.
                val required = (endOffset - startOffset) * 4
                if (boxes.size - index < required) {
                    ArgumentChecks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4")
                }
                var line = textLayout.lineForOffset(startOffset)
                // endOffset is exclusive, so the last line is the one holding the last character,
                // endOffset - 1.
                val lastLine = textLayout.lineForOffset(endOffset - 1)
                val positions = LinePositionCache(textLayout)
                if (line <= lastLine) {
                    while (true) {
                        val lineStart = layout.getLineStart(line)
                        val lineEnd = textLayout.lineEnd(line)
                        var offset = max(startOffset, lineStart)
                        val limit = min(endOffset, lineEnd)
                        val lineTop = textLayout.lineTop(line)
                        val lineBottom = textLayout.lineBottom(line)
                        // Layout reports 1 for a left-to-right paragraph.
                        val isLtr = layout.getParagraphDirection(line) == 1
                        while (offset < limit) {
                            val isRtlChar = layout.isRtlCharAt(offset)
                            val boxLeft: Float
                            val boxRight: Float
                            // Which offset gives the left edge depends on both directions. For an
                            // LTR character in an LTR paragraph, its own offset is the left edge
                            // and offset + 1 the right; an RTL character swaps them.
                            if (isLtr && !isRtlChar) {
                                boxLeft = positions.position(offset, false, false, true)
                                boxRight = positions.position(offset + 1, true, true, true)
                            } else if (isLtr && isRtlChar) {
                                boxRight = positions.position(offset, false, false, false)
                                boxLeft = positions.position(offset + 1, true, true, false)
                            } else if (!isLtr && isRtlChar) {
                                boxRight = positions.position(offset, false, false, true)
                                boxLeft = positions.position(offset + 1, true, true, true)
                            } else {
                                boxLeft = positions.position(offset, false, false, false)
                                boxRight = positions.position(offset + 1, true, true, false)
                            }
                            boxes[index] = boxLeft
                            boxes[index + 1] = lineTop
                            boxes[index + 2] = boxRight
                            boxes[index + 3] = lineBottom
                            index += 4
                            offset++
                        }
                        // The line loop stops after handling lastLine, so a single-line range runs
                        // once.
                        if (line == lastLine) {
                            break
                        }
                        line++
                    }
                }
                // Covers exactly the boxes written for this paragraph: four floats per character
                // from where this call started.
                val end = TextRanges.length(localRange) * 4 + arrayStart.value
                var box = arrayStart.value
                while (box < end) {
                    val topIndex = box + 1
                    val shift = offsetY.value
                    // Only top and bottom move, because the paragraph offset is vertical.
                    boxes[topIndex] = boxes[topIndex] + shift
                    boxes[box + 3] += shift
                    box += 4
                }
                // Advancing the start index and adding the paragraph height lets the next
                // paragraph's call write after these boxes and place its boxes below this
                // paragraph.
                arrayStart.value = end
                offsetY.value += paragraph.height
                return Unit
            }
            3->{
                val viewModel = minMultiplier as PlayerViewModel
                val text = maxMultiplier as String
                val item = initialOffset as PlaylistItem
                val event = p1 as PlayerEvent
                // The launch returns at once, and the work runs in the view model's scope with the
                // event it was handed.
                viewModel.viewModelScope.launch(block = PlaylistItemTask(viewModel, cellLimit, text, item, event, null))
                return Unit
            }
            4->{
                val progress = minMultiplier as FloatSupplier
                val alphaState = maxMultiplier as ObservableValue
                val color = cellLimit
                val arrowPath = initialOffset as DrawPath
                val scope = p1 as DrawScopeUtils
                val fraction = progress.invoke()
                // Maps fraction 0.4..1 onto 0..1, giving 0 below 0.4 and capping fraction at 1.
                // For example, 0.7 gives 0.3 × 5 / 3 = 0.5.
                val adjusted = max(min(1.0f, fraction) - 0.4f, 0.0f) * 5.0f / 3.0f
                val tension = PackedFunctions.clamp(abs(fraction) - 1.0f, 0.0f, 2.0f)
                // At fraction 1.0, adjusted is 1 and tension is 0, so rotation is (0.4 - 0.25) ×
                // 0.5 = 0.075. That gives startAngle 27° and endAngle (0.8 + 0.075) × 360 = 315°.
                val rotation = (adjusted * 0.4f + -0.25f + (tension - tension.pow(2) / 4.0f)) * 0.5f
                val startAngle = rotation * 360.0f
                val endAngle = (0.8f * adjusted + rotation) * 360.0f
                val scale = min(1.0f, adjusted)
                val geometry = ArrowGeometry(rotation, startAngle, endAngle, scale)
                val alpha = (alphaState.value as Number).toFloat()
                val center = scope.centerPoint()
                val drawContext = scope.drawingContext()
                val savedSize = drawContext.currentSize()
                // The canvas is saved before the rotation, and the finally hands the saved size to
                // CommonUtils.resetAndSetLong even if drawing throws.
                drawContext.canvas().save()
                try {
                    (drawContext.transform as DrawTransform).rotate(center, rotation)
                    val radius = scope.toPx_0680j_4(5.5f)
                    // Half the box side is the radius plus half the stroke width.
                    val half = scope.toPx_0680j_4(2.5f) / 2.0f + radius
                    val packedCenter = PackedFunctions.center(scope.getSize_NH_jbRc())
                    // The packed center holds x's float bits in the high 32 bits and y's in the
                    // low 32 bits.
                    val y = (packedCenter and 0xffffffffL).toInt()
                    val x = (packedCenter shr 32).toInt()
                    val arcBounds = BoundsF(
                        Float.fromBits(x) - half,
                        Float.fromBits(y) - half,
                        Float.fromBits(x) + half,
                        Float.fromBits(y) + half
                    )
                    // The sweep passed is endAngle - startAngle, which is 0.8 × adjusted × 360, or
                    // 288° in the fraction 1.0 example.
                    DrawScopeUtils.drawArc(
                        scope,
                        color,
                        startAngle,
                        endAngle - startAngle,
                        arcBounds.topLeft(),
                        arcBounds.size(),
                        alpha,
                        StrokeSpec(0, 0, 26, scope.toPx_0680j_4(2.5f), 0.0f),
                        768
                    )
                    // The arrow uses the same bounds, color, alpha and geometry as the arc.
                    ArrowRenderer.drawArrow(scope, arrowPath, arcBounds, color, alpha, geometry)
                }
                finally {
                    CommonUtils.resetAndSetLong(drawContext, savedSize)
                }
                return Unit
            }
            else->{
                val first = minMultiplier as ObservableValue
                val second = maxMultiplier as ObservableValue
                val path = initialOffset as DrawPath
                val cacheScope = p1 as DrawCacheScope
                // The result of RadioButtonKt.e is returned as is; the other modes return Unit.
                return RadioButtonKt.e(cellLimit, first, second, path, cacheScope)
            }
        }
    }
    /**
     * Builds a mode 3 task. The view model goes into minMultiplier, the text into maxMultiplier
     * and the playlist item into initialOffset.
     */
    constructor(viewModel: PlayerViewModel, limit : Long,
                multiplier : String, offset : PlaylistItem) : this(limit,viewModel,multiplier,offset,3)

    /**
     * Takes the same values in a different order and reorders them for the primary constructor.
     */
    constructor(minMultiplier: Any?, maxMultiplier: Any?, cellLimit: Long, initialOffset: Any?, mode: Int) :
        this(cellLimit, minMultiplier, maxMultiplier, initialOffset, mode)

    /**
     * Builds a mode 1 task, with the timestamp stored in cellLimit and used as updatedAt.
     */
    constructor(obj: DownloadDao, status: DownloadStatus, error: String?, timestamp: Long, id: String) : this(timestamp,status,error,id,1)
}

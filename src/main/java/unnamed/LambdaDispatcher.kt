/*
 * Implements one function object that stands in for many different one-argument callbacks: the id
 * fixed at construction picks a branch in invoke, and that branch casts the three captured slots
 * first, second and third to whatever it needs. The branches cover drawing, lazy list building,
 * scroll and fling steps, drag-and-drop and focus traversal, context menus, danmaku filtering,
 * settings and widget edits, favorites and home-cache merging, and coroutine launches. The
 * secondary constructors and the two lifecycle helpers fix the slot order and id for a few of
 * these cases. Each branch assumes the slots were filled in exactly the order it casts them, so a
 * mismatched id and capture fails with a ClassCastException only when invoke runs. Most branches
 * return Unit; the rest return a computed value or null.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.DrawStyle
import android.app.RemoteAction
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.textclassifier.TextClassification

import com.lantatro.streama.core.widget.model.WidgetParam
import com.lantatro.streama.feature.danmaku.data.DanmakuDataDefaults
import com.lantatro.streama.feature.danmaku.data.EpisodeOffsetRule
import com.lantatro.streama.feature.home.data.HomeCachePayload
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem

import io.ktor.client.plugins.cache.a
import io.ktor.http.content.OutgoingContent


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import top.yukonga.miuix.kmp.layout.w
import top.yukonga.miuix.kmp.theme.Colors

/**
 * Shared implementation of many small one-argument callbacks; [id] selects which one runs
 * and [first], [second] and [third] hold its captured values.
 */
class LambdaDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val id: Int
) : (Any?) -> Any? {

    /**
     * Captures host, job and request in that order for id 7. That branch cancels the job when a
     * scroll step is not fully consumed.
     */
    constructor(scrollHost: ScrollAnimationHost, config: ScrollAnimationConfig, job: Job, request: ScrollRequest) :
        this(scrollHost, job, request, 7)

    /**
     * The view goes into second and the layout node into third, which is the order branch 0 casts
     * them in, even though the parameter list names the node first.
     */
    constructor(holder: HostedViewHolder, layoutNode: LayoutTreeNode, view: HostedViewHolder) :
        this(holder, view, layoutNode, 0)

    /**
     * Captures the fling bookkeeping for id 12 in this order: the last seen animated value, the
     * consumer, and the box that receives the velocity.
     */
    constructor(lastValue: FloatBox, consumer: ScrollConsumer, velocity: FloatBox, fling: FlingConfig) :
        this(lastValue, consumer, velocity, 12)

    /**
     * Backs id 27. A new EffectSlot is shared by the observer and the returned disposable, so both
     * work on the same slot. The observer is added to the owner's lifecycle immediately, and the
     * returned disposable is built from the same owner, observer and slot. The arg value is not
     * read.
     */
    private fun bindLifecycle(arg: Any?): Any {
        val owner = first as LifecycleHost
        val event = second as LifecycleEventType
        val onEvent = third as (Any?) -> Any?
        val slot = EffectSlot(0)
        val observer = LifecycleEffectObserver(event, slot, onEvent, 1)
        owner.lifecycle.addObserver(observer)
        return EffectDisposable(owner, observer, slot, 1)
    }

    /**
     * Mirrors bindLifecycle but captures a lifecycle state instead of an event. It also passes
     * different variant numbers to the observer and the disposable. It backs id 28.
     */
    private fun bindLifecycleWithState(arg: Any?): Any {
        val owner = first as LifecycleHost
        val state = second as LifecycleStateType
        val onEvent = third as (Any?) -> Any?
        val slot = EffectSlot(0)
        val observer = LifecycleEffectObserver(state, slot, onEvent, 0)
        owner.lifecycle.addObserver(observer)
        return EffectDisposable(owner, observer, slot, 2)
    }

    /**
     * Dispatches on id, and each branch casts arg to the type its callback receives. Any id
     * without its own branch, 17 or anything above 28, falls to the else branch. That branch then
     * casts the slots as a coroutine scope, a busy state and a batch processor.
     */
    override fun invoke(arg: Any?): Any? {
        when (id) {
            // Draw callback for an embedded Android view. Nothing is drawn or flagged while the
            // view's visibility is GONE.
            0 -> {
                val holder: EmbeddedViewHolder = first as HostedViewHolder
                val layoutNode = third as LayoutTreeNode
                val view: View = second as HostedViewHolder
                val canvas = (arg as DrawingScope).getDrawContext().getCanvas()
                if (holder.hostedView.visibility != View.GONE) {
                    // isDrawing stays true only around the platform draw below. No try/finally
                    // guards it, so an exception while drawing leaves it set.
                    holder.isDrawing = true
                    val owner = layoutNode.owner
                    // The view is drawn only when the layout node's owner is a ComposeHostView.
                    // With any other owner the flag is toggled and nothing is painted.
                    val hostView = if (owner is ComposeHostView) owner else null
                    if (hostView != null) {
                        // View.draw needs an android.graphics.Canvas, so the Compose canvas is
                        // unwrapped to its native form first.
                        val nativeCanvas: Canvas = NativeCanvasAccess.nativeCanvas(canvas)
                        hostView.`getAndroidViewsHandler$ui`()
                        view.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                return Unit
            }
            // Text field value callback. It keeps the whole value in valueState and mirrors only
            // the plain text into textState.
            1 -> {
                val onTextChange = first as (Any?) -> Any?
                val valueState = second as MutableStateHolder<Any?>
                val textState = third as MutableStateHolder<Any?>
                val value = arg as TextFieldContent
                valueState.setValue(value)
                // This comparison must run before textState is overwritten two lines below. For
                // example, a previous "ab" and a new "abc" gives unchanged = false, so
                // onTextChange receives "abc". A new value with the same text and only a moved
                // selection does not notify.
                val unchanged = (textState.getValue() as String?) == value.annotatedText.text
                val annotated = value.annotatedText
                textState.setValue(annotated.text)
                if (!unchanged) {
                    onTextChange(annotated.text)
                }
                return Unit
            }
            // Draws a border of the node's width around a rounded rect with the captured brush. It
            // picks one of three strategies: fill the whole shape, fill with the inner area
            // clipped out, or stroke an inset outline.
            2 -> {
                val border = first as BorderNode
                val rect = second as RoundedRect
                val brush = third as DrawBrush
                val scope = arg as DrawingScope
                val widthValue = border.width as WidthValue
                var strokeWidth = widthValue.value
                // Negative widths are clamped to zero, so the later halving and corner shrinking
                // can never enlarge the shape.
                if (strokeWidth < 0.0f) {
                    strokeWidth = 0.0f
                }
                val halfStroke = strokeWidth / 2.0f
                val doubleStroke = strokeWidth * 2.0f
                val minSide = Math.min(Math.abs(rect.width()), Math.abs(rect.height()))
                val left = rect.left
                val top = rect.top
                // When two stroke widths exceed the shorter side, the inset outline would cross
                // itself, so the whole rounded rect is filled instead. For example, width 6 on a
                // 10 by 40 rect gives 12 > 10.
                val fillsRect = doubleStroke > minSide
                // Only the top-left corner's x radius, the high 32 bits of this packed value, is
                // compared against half the stroke. That comparison picks the clipped-fill path
                // below.
                val cornerRadius = rect.topLeftCornerRadius
                val stroke = StrokeStyle(0, 0, 30, strokeWidth, 0.0f)
                // Offsets and sizes are two floats packed into one long: x/width high, y/height low.
                if (fillsRect) {
                    val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val width = rect.width()
                    val height = rect.height()
                    DrawingScope.drawRoundRectWithDefaults(
                        scope, brush, topLeft,
                        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                        cornerRadius, 0.0f, null, null, 0, 240
                    )
                } else if (Float.fromBits((cornerRadius shr 32).toInt()) < halfStroke) {
                    // Corners are too tight for a stroke: fill the shape with the inner area clipped out.
                    val innerLeft = left + strokeWidth
                    val innerTop = top + strokeWidth
                    val innerRight = rect.right - strokeWidth
                    val innerBottom = rect.bottom - strokeWidth
                    val drawContext = scope.getDrawContext()
                    val savedSize = drawContext.getSize()
                    // The canvas state is saved before clipping so that the finally block can undo
                    // the clip even if drawing throws.
                    drawContext.getCanvas().save()
                    try {
                        (drawContext.transform as DrawTransform).clipRect(innerLeft, innerTop, innerRight, innerBottom, 0)
                        val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                        val width = rect.width()
                        val height = rect.height()
                        DrawingScope.drawRoundRectWithDefaults(
                            scope, brush, topLeft,
                            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                            cornerRadius, 0.0f, null, null, 0, 240
                        )
                    } finally {
                        // Hands back the draw context together with the size captured before the
                        // clip was applied.
                        DrawContextRestore.restore(drawContext, savedSize)
                    }
                } else {
                    // Normal case: a stroke is centred on its path, so the rect is inset by half
                    // the stroke on every side and shrinks by one full stroke. This keeps the
                    // outer edge on the original bounds. For example, left 0, width 100 and stroke
                    // 4 give left 2 and width 96.
                    val topLeft = ((left + halfStroke).toRawBits().toLong() shl 32) or
                        ((top + halfStroke).toRawBits().toLong() and 0xffffffffL)
                    val width = rect.width() - strokeWidth
                    val height = rect.height() - strokeWidth
                    // The corner radii are reduced by the same half stroke so the stroked curve
                    // stays concentric with the outer rounded edge.
                    DrawingScope.drawRoundRectWithDefaults(
                        scope, brush, topLeft,
                        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                        CornerRadii.shrink(cornerRadius, halfStroke), 0.0f, stroke, null, 0, 208
                    )
                }
                return Unit
            }
            // Rectangular border without corners. It uses the same rule as branch 2: fill when the
            // border would overlap itself, otherwise stroke an outline inset by half the stroke.
            3 -> {
                val border = first as BorderNode
                val rect = second as FloatRect
                val top = rect.top
                val bottom = rect.bottom
                val left = rect.left
                val right = rect.right
                val brush = third as DrawBrush
                val scope = arg as DrawingScope
                val widthValue = border.width as WidthValue
                var strokeWidth = widthValue.value
                if (strokeWidth < 0.0f) {
                    strokeWidth = 0.0f
                }
                // For example, stroke 3 on a 20 by 5 rect gives 6 > 5, so the whole rect is
                // filled.
                val fillsRect = strokeWidth * 2.0f > Math.min(Math.abs(right - left), Math.abs(bottom - top))
                val topLeft: Long
                if (fillsRect) {
                    topLeft = rect.topLeft()
                } else {
                    val halfStroke = strokeWidth / 2.0f
                    val x = (left + halfStroke).toRawBits().toLong()
                    // For example, left 10, top 20 and stroke 4 give a top-left of (12, 22). With
                    // right 50 and bottom 60 the size becomes 36 by 36.
                    topLeft = ((halfStroke + top).toRawBits().toLong() and 0xffffffffL) or (x shl 32)
                }
                val size: Long
                if (fillsRect) {
                    size = rect.size()
                } else {
                    val width = (right - left - strokeWidth).toRawBits().toLong()
                    size = ((bottom - top - strokeWidth).toRawBits().toLong() and 0xffffffffL) or (width shl 32)
                }
                // Filling uses FillStyle; stroking uses a StrokeStyle of the clamped width,
                // matching the inset geometry chosen above.
                DrawingScope.drawRectWithDefaults(
                    scope, brush, topLeft, size, 0.0f,
                    if (fillsRect) FillStyle.INSTANCE else StrokeStyle(0, 0, 30, strokeWidth, 0.0f),
                    null, 0, 104
                )
                return Unit
            }
            // Passes the captured sheet state, density and padding, then the measure scope, to w,
            // and returns its result unchanged.
            4 -> {
                return w(
                    first as SheetContentState,
                    second as DensityValue,
                    third as SheetContentPadding,
                    arg as LayoutMeasureScope
                )
            }
            // Adds one lazy item per entry. Keys and content types come from index-based functions
            // over the same list, and each item's content sees the entries, the selected value and
            // the select callback.
            5 -> {
                val entries = first as List<*>
                val selected = second as String?
                val onSelect = third as (Any?) -> Any?
                val scope = arg as LazyContentScope
                val defaults = ItemDefaults.DEFAULT
                // The count is read once here. The key and type functions index into the same
                // list, so the list must not change size while the items are laid out.
                val size = entries.size
                val keys = IndexedListFunction(0, entries)
                val contentTypes = IndexedListFunction(1, entries, false)
                val itemContent = ListItemContent(entries, selected, onSelect, 0)
                val block = ComposableBlock(802480018, true, itemContent)
                (scope as LazyContentScopeImpl).items(size, keys, contentTypes, block)
                return Unit
            }
            // Updates one widget parameter inside a copy of the current values map and hands the
            // result to onChange.
            6 -> {
                val onChange = first as (Any?) -> Any?
                val values = second as Map<Any?, Any?>
                val param = third as WidgetParam
                val text = arg as String
                val blank = text.isBlank()
                val key = param.key
                val updated: Map<*, *>
                // Blank text removes the key instead of storing whitespace. For example, {a=1}
                // with key a and text "  " yields {}, while text "2" yields a map pairing a with
                // "2".
                if (blank) {
                    // The caller's map is copied before removal, so the captured map is never
                    // modified here.
                    val copy = LinkedHashMap(values)
                    copy.remove(key)
                    updated = MapOps.readOnly(copy)
                } else {
                    updated = MapOps.plus(values, KeyValue(key, text))
                }
                onChange(updated)
                return Unit
            }
            // One step of an animated scroll. It converts the step to an offset, dispatches it,
            // and checks how much the content actually moved.
            7 -> {
                val host = first as ScrollAnimationHost
                val job = second as Job
                val request = third as ScrollRequest
                val delta = arg as Float
                val sign: Float
                // Direction is taken from the host. The delta is negated for a backward host, and
                // the same sign is applied to the consumed amount so both compare in one
                // convention.
                if (host.forward) {
                    sign = 1.0f
                } else {
                    sign = -1.0f
                }
                val scaled = sign * delta
                val logic = host.scrollLogic
                // The logic converts the float to an offset, applies reversal when its orientation
                // needs it, and converts the dispatched result back the same way.
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val requestLogic = request.logic
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(requestLogic.dispatchScroll(requestLogic.scrollScope, offset, 1))
                ) * sign
                // The animation job is cancelled once a step is not fully consumed. For example,
                // delta 30 with 12 consumed cancels, while 30 consumed lets it continue.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    job.cancel(
                        "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                            delta + ")"
                    )
                }
                return Unit
            }
            // Draws a text field's background highlight, then its paragraph text. Nothing happens
            // until a text layout result exists.
            8 -> {
                val inputState = first as TextInputState
                val selection = (second as TextFieldContent).selection
                val offsetMap = third as OffsetMap
                val scope = arg as DrawingScope
                val layoutResult = inputState.layoutResult()
                if (layoutResult != null) {
                    val canvas = scope.getDrawContext().getCanvas()
                    val highlight = (inputState.highlightRange.getValue() as TextRangeValue).packed
                    val dimmed = (inputState.dimmedRange.getValue() as TextRangeValue).packed
                    val layout = layoutResult.value
                    val paint = inputState.highlightPaint
                    val highlightColor = inputState.highlightColor
                    // Only one range is painted. The highlight range has priority, then the dimmed
                    // range, then the current selection, and a range is skipped while it is
                    // collapsed.
                    if (!TextRangeValue.isCollapsed(highlight)) {
                        paint.setColor(highlightColor)
                        // Range ends are in original text offsets. They are mapped through
                        // offsetMap because the layout was built from the transformed text.
                        val start = offsetMap.originalToTransformed(TextRangeValue.start(highlight))
                        val end = offsetMap.originalToTransformed(TextRangeValue.end(highlight))
                        // A non-empty range can still map to an empty span, for example when both
                        // ends fall inside replaced text. No path is drawn then.
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(dimmed)) {
                        // The dimmed range reuses the text style's color, or ColorValue.DEFAULT
                        // when that color is unspecified.
                        val textColor = layout.input.style.getColor()
                        var boxed: Color? = ColorValue(textColor)
                        // 16 is the packed value of an unspecified color
                        if (textColor == 16L) {
                            boxed = null
                        }
                        val baseColor: Long
                        if (boxed != null) {
                            baseColor = boxed.packed
                        } else {
                            baseColor = ColorValue.DEFAULT
                        }
                        // Keeps the base hue and scales its alpha to a fifth. For example, an
                        // opaque color with alpha 1.0 becomes alpha 0.2.
                        paint.setColor(ColorValue.withAlpha(baseColor, ColorValue.alpha(baseColor) * 0.2f))
                        val start = offsetMap.originalToTransformed(TextRangeValue.start(dimmed))
                        val end = offsetMap.originalToTransformed(TextRangeValue.end(dimmed))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(selection)) {
                        paint.setColor(highlightColor)
                        val start = offsetMap.originalToTransformed(TextRangeValue.start(selection))
                        val end = offsetMap.originalToTransformed(TextRangeValue.end(selection))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    }
                    val paragraph = layout.paragraph
                    val overflows = layout.hasVisualOverflow()
                    val input = layout.input
                    // Clip to the layout bounds unless overflow mode 3 lets text draw outside.
                    val clip = overflows && input.overflow != 3
                    if (clip) {
                        val size = layout.size
                        // The layout size packs an int width in the high half and an int height in
                        // the low half. Both are converted to floats and repacked so the clip rect
                        // starts at zero.
                        val width = (size shr 32).toInt().toFloat().toRawBits().toLong()
                        val bounds = RectFactory.fromOffsetAndSize(
                            0L,
                            ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or
                                (width shl 32)
                        )
                        // The save is paired with the restore in the finally block below, and both
                        // run only when clip is true.
                        canvas.save()
                        DrawCanvas.clipRectWithDefaults(canvas, bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    val decorationValue = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    // Missing decoration, shadow and draw style fall back to NONE, NONE and a
                    // plain fill, so the paint calls never receive nulls.
                    val decoration = if (decorationValue == null) TextDecor.NONE else decorationValue
                    val shadowValue = spanStyle.shadow
                    val shadow = if (shadowValue == null) TextShadow.NONE else shadowValue
                    var drawStyle: DrawStyle? = spanStyle.drawStyle
                    if (drawStyle == null) {
                        drawStyle = FillStyle.INSTANCE
                    }
                    try {
                        val brush = foreground.getBrush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        // A brush foreground paints with the foreground's alpha, or 1.0 when it is
                        // the unspecified foreground. A color foreground paints with its color, or
                        // ColorValue.DEFAULT when unspecified.
                        if (brush != null) {
                            ParagraphLayout.paintBrush(
                                paragraph, canvas, brush,
                                if (foreground !== unspecified) foreground.getAlpha() else 1.0f,
                                shadow, decoration, drawStyle
                            )
                        } else {
                            val color: Long
                            if (foreground !== unspecified) {
                                color = foreground.getColor_0d7_KjU()
                            } else {
                                color = ColorValue.DEFAULT
                            }
                            ParagraphLayout.paintColor(paragraph, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }
            // Turns a raw danmaku source into a display item, or returns null to drop it. The
            // captured lastSeen map carries dedupe state across calls, so the order of calls
            // matters.
            9 -> {
                val settings = first as DanmakuFilterSettings
                val blockList = second as DanmakuBlockList
                val lastSeen = third as LinkedHashMap<String, Long>
                val source = arg as DanmakuSource
                var text = source.text
                val blockedTypes = settings.blockedTypes
                // Position ordinals 0, 1 and 2 map to SCROLL, TOP and BOTTOM. Any other ordinal
                // reports an unmatched branch and yields null.
                val ordinal = source.position.ordinal
                val type: DanmakuType
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Failures.noWhenBranchMatched()
                            return null
                        }
                        type = DanmakuType.BOTTOM
                    } else {
                        type = DanmakuType.TOP
                    }
                } else {
                    type = DanmakuType.SCROLL
                }
                var result: Any? = null
                // The item is dropped when its type is blocked. While COLORFUL is blocked, only
                // sources whose color equals -1 pass.
                if (!blockedTypes.contains(type) &&
                    (!settings.blockedTypes.contains(DanmakuType.COLORFUL) || source.color == -1)
                ) {
                    val rules = blockList.rules
                    // Block rules run only when both the rules and the text are non-empty. Each
                    // rule is tried against the raw text and then against the two variant forms,
                    // but a variant is tried only if it differs from the raw text.
                    if (!rules.isEmpty() && text.length != 0) {
                        val primary = TextVariants.primaryForm(text)
                        val secondary = TextVariants.secondaryForm(text)
                        if (!rules.isEmpty()) {
                            val size = rules.size
                            var index = 0
                            while (index < size) {
                                val element = rules[index]
                                index++
                                val rule = element as BlockRule
                                if (rule.matches(text) || primary != text && rule.matches(primary) ||
                                    secondary != text && rule.matches(secondary)
                                ) {
                                    // The first matching rule drops the item, and the rest are not
                                    // checked.
                                    return null
                                }
                            }
                        }
                    }
                    val table = TextVariants.table
                    val mode = settings.conversionMode
                    // The conversion runs after blocking, so rules always see the original text.
                    // Mode 1 uses the primary form, mode 2 the secondary form, and any other mode
                    // keeps the text.
                    if (mode != 1) {
                        if (mode == 2) {
                            text = TextVariants.secondaryForm(text)
                        }
                    } else {
                        text = TextVariants.primaryForm(text)
                    }
                    // The offset-adjusted time is clamped at zero. For example, an adjusted time
                    // of -500 becomes 0.
                    val time = Math.max(0L, TimeOffsets.apply(source.time, settings.timeOffset))
                    if (settings.dedupeEnabled) {
                        // Drops repeats of the same text within five seconds.
                        val previous = lastSeen.get(text)
                        // Keyed on the converted text. For example, "hi" kept at 10000 drops a
                        // repeat at 14000 (4000 <= 5000) but keeps one at 16000. Dropped repeats
                        // do not refresh the stored time.
                        if (previous != null && time - previous <= 5000L) {
                            return null
                        }
                        lastSeen.put(text, time)
                    }
                    result = DanmakuItem(source.id, time, text, source.color, source.position, source.extra)
                }
                return result
            }
            // Starts the toggle task in the captured scope with the target, state and new value,
            // then returns without waiting for it.
            10 -> {
                val scope = first as CoroutineScope
                val target = second as ToggleTarget
                val state = third as MutableStateHolder<Any?>
                val enabled = arg as Boolean
                scope.launch(
                    block = StateToggleTask(0, null, target, state, enabled) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            // Saves an episode offset rule, replacing any stored rule with the same key and index,
            // then refreshes the UI state.
            11 -> {
                val store = first as OffsetRuleStore
                val rulesState = second as MutableStateHolder<Any?>
                val editingState = third as MutableStateHolder<Any?>
                val rule = arg as EpisodeOffsetRule
                val defaults = DanmakuDataDefaults.SHARED
                val current = store.load()
                val existing = current.rules as Iterable<*>
                val kept = ArrayList<Any?>()
                for (element in existing) {
                    val other = element as EpisodeOffsetRule
                    // Matching needs both key and index to be equal. The replaced rule is removed
                    // here and the new one is appended at the end, so an edited rule moves to the
                    // end of the list.
                    if (other.key == rule.key && other.index == rule.index) {
                        continue
                    }
                    kept.add(element)
                }
                val updated = CollectionOps.withAppended(rule, kept)
                val enabled = current.enabled
                // The stored enabled flag is carried over unchanged; only the rule list is
                // replaced.
                store.save(OffsetRuleSet(updated, enabled))
                // The state is filled from a fresh load after saving rather than from the local
                // list, so it shows what the store returns. Clearing editingState afterwards ends
                // the edit.
                rulesState.setValue(store.load().rules)
                editingState.setValue(null)
                return Unit
            }
            // One frame of a fling. The change since the last frame goes to the consumer, and the
            // animation stops once the consumer falls short.
            12 -> {
                val lastValue = first as FloatBox
                val consumer = second as ScrollConsumer
                val velocity = third as FloatBox
                val frame = arg as AnimationFrame
                val delta = (frame.valueState.getValue() as Number).toFloat() - lastValue.value
                val consumed = consumer.consume(delta)
                // The last value and velocity are updated before the check, so they reflect this
                // frame even when the animation is cancelled.
                lastValue.value = (frame.valueState.getValue() as Number).toFloat()
                velocity.value = (frame.velocity() as Number).toFloat()
                // For example, a value moving from 100 to 110 gives delta 10. Consuming 9.2 leaves
                // 0.8 > 0.5, which cancels; consuming 9.6 continues.
                if (Math.abs(delta - consumed) > 0.5f) {
                    frame.cancelAnimation()
                }
                return Unit
            }
            // Fills a context menu builder from the model's components in list order. Component
            // kinds other than the three handled here add nothing.
            13 -> {
                val model = first as ContextMenuModel
                val context = second as Context?
                val session = third as MenuSession
                val builder = arg as MenuBuilder
                val components = model.components
                val size = components.size
                for (index in 0 until size) {
                    val component = components[index] as MenuComponent
                    if (component is MenuItem) {
                        val label = ItemLabel(component, 16)
                        val icon: ComposableBlock?
                        if (component.iconRes == 0) {
                            icon = null
                        } else {
                            val iconContent = ItemIcon(component, 0)
                            icon = ComposableBlock(-1930700965, true, iconContent)
                        }
                        MenuBuilder.addItem(builder, label, icon, ItemClick(component, session, 18), 6)
                    } else if (component is ClassificationItem) {
                        // Text classification entries are added only on API 28 and above with a
                        // non-null context. Otherwise they are silently left out.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = component.actionIndex
                                val classification: TextClassification = component.classification
                                val drawable: Drawable? = component.icon
                                // A negative actionIndex builds the entry from the classification
                                // itself. Any other value must be a valid index into its actions
                                // list, whose RemoteAction then drives the label and click.
                                if (actionIndex < 0) {
                                    val label = ClassificationLabel(classification, 28)
                                    val icon: ComposableBlock?
                                    if (drawable != null) {
                                        val iconContent = DrawableIcon(drawable, 0)
                                        icon = ComposableBlock(-1123224187, true, iconContent)
                                    } else {
                                        icon = null
                                    }
                                    MenuBuilder.addItem(
                                        builder, label, icon, ClassificationClick(context, classification, 7), 6
                                    )
                                } else {
                                    val action: RemoteAction = classification.actions[actionIndex]
                                    val label = ClassificationLabel(action, 29)
                                    val icon: ComposableBlock?
                                    if (drawable != null) {
                                        val iconContent = DrawableIcon(drawable, 1)
                                        icon = ComposableBlock(1106162332, true, iconContent)
                                    } else {
                                        icon = null
                                    }
                                    MenuBuilder.addItem(builder, label, icon, RemoteActionClick(action, 21), 6)
                                }
                            }
                        }
                    } else if (component is MenuSeparator) {
                        // Separators are appended straight to the builder's entries without going
                        // through addItem.
                        builder.entries.add(NodeHelpers.SEPARATOR)
                    }
                }
                return Unit
            }
            // Visitor for each node at the start of a drag and drop session. It returns whether
            // traversal should enter the node's subtree.
            14 -> {
                val event = first as DragStartEvent
                val root = second as DragDropNode
                val anyAccepted = third as BooleanBox
                val node = arg as DragDropNode
                val decision: TraversalDecision
                // Detached nodes and their whole subtrees are skipped.
                if (!node.isAttached) {
                    decision = TraversalDecision.SkipSubtreeAndContinueTraversal
                } else {
                    // A target left over from an earlier session is an error. Each session must
                    // start with every attached node's activeTarget cleared.
                    if (node.activeTarget != null) {
                        InlineChecks.fail(
                            "DragAndDropTarget self reference must be null at the start of a drag and drop session"
                        )
                    }
                    var target: DragDropNode? = null
                    val factory = node.targetFactory
                    if (factory != null) {
                        // A node without a factory, or whose factory returns null, declines the
                        // session.
                        target = factory(event) as DragDropNode?
                    }
                    node.activeTarget = target
                    val accepted = target != null
                    // Accepting nodes are recorded with the root owner's drag-and-drop manager.
                    if (accepted) {
                        ((NodeHelpers.requireOwner(root) as ComposeHostView).getDragAndDropManagerImpl() as DragDropManager)
                            .interestedNodes.add(node)
                    }
                    // OR-accumulates across all visited nodes, so one accepting node leaves the
                    // shared box true for the rest of the traversal.
                    anyAccepted.value = anyAccepted.value || accepted
                    decision = TraversalDecision.ContinueTraversal
                }
                return decision
            }
            // Builds a lazy list screen. A placeholder item is shown when there are no entries,
            // then one item per entry.
            15 -> {
                val screenState = first as ObservableState
                val colors = second as Colors
                val actions = third as ListScreenActions
                val content = arg as LazyListContent
                // The state is read again for the items, so an empty list yields the placeholder
                // plus zero items rather than skipping the items call.
                if ((screenState.getValue() as ListScreenState).entries.isEmpty()) {
                    val emptyKey = ItemKeys(11)
                    val placeholder = EmptyPlaceholder(colors, screenState, 0)
                    LazyListContent.itemWithDefaults(
                        content, null, emptyKey, ComposableBlock(-1328506233, true, placeholder), 5
                    )
                }
                val entries = (screenState.getValue() as ListScreenState).entries
                val keys = ItemKeys(10)
                val size = entries.size
                val keyMapper = KeyedItems(keys, entries, 17)
                val contentTypes = IndexedListFunction(11, entries, false)
                val itemContent = ListItemContent(entries, actions, screenState, 1)
                content.items(size, keyMapper, contentTypes, ComposableBlock(-1117249557, true, itemContent))
                return Unit
            }
            // Tests whether a stored server config matches the captured url and credentials, and
            // returns the Boolean result.
            16 -> {
                val baseUrl = first as String?
                val userName = second as String?
                val password = third as String?
                val config = arg as ServerConfig
                var matches = true
                if (config is LoginServerConfig) {
                    // Only the config's url has its trailing slashes trimmed; the captured url is
                    // compared as given. A stored url ending in "/" or "//" therefore matches the
                    // same url captured without them, but not the reverse.
                    if (config.baseUrl.trimEnd('/') != baseUrl || config.userName != userName ||
                        config.password != password
                    ) {
                        matches = false
                    }
                } else if (config is BasicServerConfig) {
                    // Basic configs ignore the password; any other config type never matches.
                    if (config.baseUrl.trimEnd('/') != baseUrl || config.userName != userName) {
                        matches = false
                    }
                } else {
                    matches = false
                }
                return matches
            }
            18 -> {
                val dismiss = first as () -> Any?
                val onOpen = second as (Any?) -> Any?
                val item = third as FavoriteItem
                // The dismiss callback runs before the item is opened.
                dismiss()
                onOpen(item)
                return Unit
            }
            // Visitor in a focus search. It returns true once onFound accepts a candidate.
            19 -> {
                val start = first as FocusNode
                val focusManager = second as FocusManagerImpl
                val onFound = third as (Any?) -> Any?
                val candidate = arg as FocusNode
                var found = false
                // The starting node itself is never offered to onFound. Reaching the focus root is
                // treated as an illegal state instead.
                if (candidate != start) {
                    if (candidate == focusManager.root) {
                        Failures.illegalState("Focus search landed at the root.")
                        return null
                    }
                    found = onFound(candidate) as Boolean
                }
                return found
            }
            20 -> {
                val existingId = first as String?
                val editor = second as WidgetPageEditor
                val onDone = third as () -> Any?
                val config = arg as WidgetPageRowConfig
                // A captured id selects change variant 1, meaning an existing row; null selects
                // variant 0. onDone runs after the editor has been called.
                if (existingId != null) {
                    editor.update(RowConfigChange(config, 1))
                } else {
                    editor.update(RowConfigChange(config, 0))
                }
                onDone()
                return Unit
            }
            21 -> {
                val existingId = first as String?
                val editor = second as WidgetRowEditor
                val onDone = third as () -> Any?
                val config = arg as WidgetPageRowConfig
                // Uses the same rule as id 20 but on the row editor: variant 3 when an id exists,
                // 2 otherwise. onDone runs last.
                if (existingId != null) {
                    editor.edit(RowConfigChange(config, 3))
                } else {
                    editor.edit(RowConfigChange(config, 2))
                }
                onDone()
                return Unit
            }
            // Adjusts a cached home payload. Heroes fall back when empty, and sections are always
            // merged with the captured extras.
            22 -> {
                val merger = first as HomeCacheMerger
                val fallbackHeroes = second as List<*>
                val extras = third as List<*>?
                val payload = arg as HomeCachePayload
                val empty = payload.heroItems.isEmpty()
                var heroes: List<*> = payload.heroItems
                if (empty) {
                    // Fall back to the given heroes, unique by "source:id", at most five.
                    val seenKeys = LinkedHashSet<String>()
                    // The payload's hero list is empty here, so the combined list is just the
                    // fallback heroes in order.
                    val combined = CollectionOps.concat(heroes, fallbackHeroes)
                    val unique = ArrayList<Any?>()
                    val size = combined.size
                    var index = 0
                    while (index < size) {
                        val element = combined[index]
                        index++
                        val item = element as HomeHeroItem
                        // A null source counts as an empty string. For example, sources null, ""
                        // and "a" with id 1 give keys ":1", ":1" and "a:1", so two heroes survive.
                        var source = item.source
                        if (source == null) {
                            source = ""
                        }
                        if (seenKeys.add(source + ":" + item.id)) {
                            unique.add(element)
                        }
                    }
                    heroes = CollectionOps.takeFirst(unique, 5)
                }
                // Besides the heroes, only the sections are replaced, using the merged result.
                return HomeCachePayload.copyOf(
                    payload, heroes, null, null, HomeCacheMerger.mergeSections(merger, extras, payload.sections), 6
                )
            }
            // Selects the item at the given index and reports one property of it.
            23 -> {
                val items = first as List<*>
                val onSelect = second as (Any?) -> Any?
                val getter: PropertyGetter = third as PropertyReference
                // An index outside the list gives null, and then the callback is not called.
                val item = CollectionOps.elementAtOrNull(arg as Int, items)
                if (item != null) {
                    onSelect(getter.get(item))
                }
                return Unit
            }
            // Rebuilds the favorites list in the view model's state from a result.
            24 -> {
                val viewModel = first as FavoritesViewModel
                val extra = second as List<*>?
                val known = third as List<*>?
                val result = arg as FavoritesResult
                // Both parts of the result are resolved against the known list once, outside the
                // retry loop.
                val primary = FavoritesViewModel.resolveItems(result.primary, known)
                val secondary = FavoritesViewModel.resolveItems(result.secondary, known)
                val stateFlow = viewModel.uiState as MutableStateFlow<Any?>
                var current: Any?
                var state: FavoritesUiState
                var builder: ListBuilderHandle
                // Compare-and-set loop: if another writer changes the state between the read and
                // the write, the list is rebuilt from fresh state. The builder and the seen set
                // are recreated on each attempt so no entries carry over.
                do {
                    current = stateFlow.value
                    state = current as FavoritesUiState
                    val seenKeys = LinkedHashSet<Any?>()
                    builder = ListBuilders.create()
                    // Order is primary, then extra, then secondary, and the first item with a
                    // given key wins. For example, primary [A] and extra [A2, B] where A2 shares
                    // A's key give [A, B].
                    val merged = CollectionOps.concat(
                        primary,
                        CollectionOps.concat(if (extra == null) emptyList<Any?>() else extra, secondary)
                    )
                    val size = merged.size
                    var index = 0
                    while (index < size) {
                        val element = merged[index]
                        index++
                        val item = element as FavoriteItem
                        if (seenKeys.add(FavoriteKeys.keyOf(item))) {
                            builder.add(item)
                        }
                    }
                } while (!stateFlow.compareAndSet(
                        current,
                        FavoritesUiState.`copy$default`(
                            state, null, ListBuilders.build(builder), null, false, false, false, false, null, null,
                            null, null, false, false, false, null, null, null, null, 524269
                        )
                    )
                )
                return Unit
            }
            25 -> {
                // Passes the captured content and two callbacks, then the string argument, to a,
                // and returns its result.
                return a(first as OutgoingContent, second as (Any?) -> Any?, third as (Any?) -> Any?, arg as String)
            }
            // Runs the captured draw block for one node inside the given draw scope.
            26 -> {
                val nodeScope = first as NodeDrawScope
                val canvasScope = nodeScope.canvasScope
                val node = second as DrawNode
                val block = third as (Any?) -> Any?
                val scope = arg as DrawingScope
                val previousNode = nodeScope.currentNode
                // currentNode is swapped in for the block and put back in the outer finally, even
                // when drawing throws.
                nodeScope.currentNode = node
                try {
                    // Draw the node's content into the target scope's canvas with its density, direction and size.
                    val density = scope.getDrawContext().getDensity()
                    val direction = scope.getDrawContext().getLayoutDirection()
                    val canvas = scope.getDrawContext().getCanvas()
                    val size = scope.getDrawContext().getSize()
                    val layer = scope.getDrawContext().graphicsLayer as LayerHandle?
                    val savedDensity = canvasScope.drawParams.getDensity()
                    val savedDirection = canvasScope.drawParams.getLayoutDirection()
                    val savedCanvas = canvasScope.drawParams.getCanvas()
                    val savedSize = canvasScope.drawParams.getSize()
                    val params = canvasScope.drawParams
                    val savedLayer = params.graphicsLayer as LayerHandle?
                    params.setDensity(density)
                    params.setLayoutDirection(direction)
                    params.setCanvas(canvas)
                    params.setSize(size)
                    params.graphicsLayer = layer
                    // The canvas save is matched by the restore in the finally block, so
                    // transforms made by the block do not reach later drawing.
                    canvas.save()
                    try {
                        block(nodeScope)
                    } finally {
                        canvas.restore()
                        val restoreParams = canvasScope.drawParams
                        restoreParams.setDensity(savedDensity)
                        restoreParams.setLayoutDirection(savedDirection)
                        restoreParams.setCanvas(savedCanvas)
                        restoreParams.setSize(savedSize)
                        restoreParams.graphicsLayer = savedLayer
                    }
                } finally {
                    nodeScope.currentNode = previousNode
                }
                return Unit
            }
            27 -> {
                return bindLifecycle(arg)
            }
            28 -> {
                return bindLifecycleWithState(arg)
            }
            else -> {
                // Fallback for every other id. It clears the busy flag first, then launches the
                // batch task in the captured scope without waiting for it.
                val scope = first as CoroutineScope
                val busyState = second as MutableStateHolder<Any?>
                val processor = third as BatchProcessor
                val items = arg as List<*>
                busyState.setValue(false)
                scope.launch(block = BatchTask(processor, items, null, 26) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
        }
    }
}

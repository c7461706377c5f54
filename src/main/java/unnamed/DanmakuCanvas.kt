package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.os.SystemClock
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp

/*
 * The canvas danmaku renderer's pieces around ItemLayoutEngine (the first commit's lane layout):
 * the config, request, plan and cue types it works on, its measure cache and generation, and the
 * canvas that draws the layout over the video. Named by ItemLayoutEngine (and the plan cache
 * PreparedLayoutKey) only; written from them.
 */

/** The canvas renderer's config: the danmaku display settings (enabled, speed, area, lines, overlap, font, bold, style). */
typealias LayoutConfig = DanmakuDisplaySettings

/** The engine's layout generation: cancelPending moves it on, so a layout started before is stale. */
class SchedulerState(initial: Int) {
    private val generation = java.util.concurrent.atomic.AtomicInteger(initial)
    val current: Int get() = generation.get()
    fun cancelPending() {
        generation.incrementAndGet()
    }
}

/** A comment as the layout places it: start [timeMs], [kind] (scroll, top, bottom), [text] and ARGB [color]. */
class Cue(val timeMs: Long, val kind: ScrollTarget, val text: String, val color: Int)

/** The comments of one load, sorted by time; compared by identity (one document per load and filter). */
class CueDocument(val cues: List<Cue>)

/** A cue's measured box: text width, height, line height (the lane step), baseline from the box top, and margin. */
class CueMetrics(val width: Float, val height: Float, val lineHeight: Float, val baseline: Float, val margin: Float)

/** A placed cue: its lane, where it enters ([xPx], [yPx] = the box top), its size, and how long it stays on screen. */
class Cue2(
    val cue: Cue,
    val lane: Int,
    val xPx: Float,
    val yPx: Float,
    val widthPx: Float,
    val heightPx: Float,
    val lineHeightPx: Float,
    val baselinePx: Float,
    val marginPx: Float,
    val durationMs: Long,
) {
    /** When the cue starts (DanmakuLayoutSnapshot's empty form reads it). */
    @JvmField val startTimeMs: Long = cue.timeMs
}

/**
 * One layout call: the config, the comments, the screen in pixels, the text size in pixels
 * ([fontScale]) and the playback time the window is taken at. The plan (measures and lanes)
 * depends on all but the time.
 */
class LayoutRequest(
    val config: LayoutConfig,
    val document: CueDocument,
    val screenWidthPx: Int,
    val screenHeightPx: Int,
    val fontScale: Float,
    val currentTimeMs: Long,
) {
    val planKey: LayoutIdentity
        get() = LayoutIdentity(
            document, screenWidthPx, screenHeightPx, fontScale,
            listOf(config.enabled, config.speedScale, config.displayAreaRatio, config.scrollMaxLines, config.topMaxLines,
                config.bottomMaxLines, config.preventOverlap, config.bold, config.danmakuStyle),
        )
}

/** What a plan depends on: the comments, the screen, the text size and the config's layout fields. */
data class LayoutIdentity(
    val document: CueDocument,
    val screenWidthPx: Int,
    val screenHeightPx: Int,
    val fontScale: Float,
    val layoutFields: List<Any>,
)

/** PreparedLayout under the name the engine's Kotlin uses. */
typealias LayoutPlan = PreparedLayout

/** Measures, durations and lanes of every cue of a request, as prepareLayout computed them (cached by PreparedLayoutKey). */
class PreparedLayout(
    val cues: List<Cue>,
    val metrics: Array<CueMetrics?>,
    val durations: LongArray,
    val lanes: IntArray,
    val width: Int,
    val height: Int,
    val scrollStep: Float,
    val topStep: Float,
    val bottomStep: Float,
    val scrollLaneCount: Int,
    val topLaneCount: Int,
    val bottomLaneCount: Int,
    val maximumDurationMs: Long,
)

/** Text measures by text, size and weight (most recent 4096). */
class TextMeasureCache {
    private val entries = object : LinkedHashMap<Triple<String, Float, Boolean>, CueMetrics>(256, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Triple<String, Float, Boolean>, CueMetrics>?) = size > 4096
    }

    @Synchronized
    fun getOrPut(key: Triple<String, Float, Boolean>, measure: () -> CueMetrics): CueMetrics = entries.getOrPut(key, measure)

    @Synchronized
    fun clear() = entries.clear()
}

/**
 * Measures cues at the text size [fontScale] (pixels) with the config's weight; the margin leaves
 * room for the outline or shadow around the text.
 */
class MeasureContext(private val config: LayoutConfig, private val fontScale: Float, private val cache: TextMeasureCache) {
    private val paint = danmakuPaint(fontScale, config.bold)

    fun cueMetrics(cue: Cue): CueMetrics = cache.getOrPut(Triple(cue.text, fontScale, config.bold)) {
        val metrics = paint.fontMetrics
        val margin = if (config.danmakuStyle == 0) 1f else (fontScale / 12f).coerceAtLeast(1f)
        val height = metrics.descent - metrics.ascent
        CueMetrics(paint.measureText(cue.text), height, height + 2 * margin, margin - metrics.ascent, margin)
    }
}

private fun danmakuPaint(textSizePx: Float, bold: Boolean) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    textSize = textSizePx
    typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

/** The base text size of each danmaku font size, before the settings' scale (INFERRED: 16 / 20 / 24 sp). */
private fun DanmakuFontSize.baseSp(): Float = when (this) {
    DanmakuFontSize.SMALL -> 16f
    DanmakuFontSize.MEDIUM -> 20f
    DanmakuFontSize.LARGE -> 24f
}

/**
 * The danmaku over the video (the canvas renderer, DanmakuRendererType.CANVAS): the loaded
 * [comments] laid out by ItemLayoutEngine with the [settings], drawn at the playback time — the
 * player's [positionMs], advanced by the frame clock while [playing] — shifted by the sync offset
 * (a positive offset shows them later). Blocked types are left out (a colourful one is any colour
 * but white); at most danmakuLimit are drawn when a limit is set; the opacity, weight and style
 * (none, shadow, outline) apply to every text.
 */
@Composable
fun DanmakuCanvas(comments: List<DanmakuItem>, settings: DanmakuDisplaySettings, positionMs: Long, playing: Boolean, modifier: Modifier = Modifier) {
    if (!settings.enabled || settings.renderEngine != DanmakuRendererType.CANVAS || comments.isEmpty()) return
    val engine = remember { ItemLayoutEngine(settings) }
    val blocked = settings.blockedTypes
    val document = remember(comments, blocked) {
        CueDocument(
            comments.filter { c ->
                val kind = when (c.position) {
                    ScrollTarget.TOP -> DanmakuBlockType.TOP
                    ScrollTarget.BOTTOM -> DanmakuBlockType.BOTTOM
                    else -> DanmakuBlockType.SCROLL
                }
                kind !in blocked && !(DanmakuBlockType.COLORFUL in blocked && (c.color and 0xFFFFFF) != 0xFFFFFF)
            }.sortedBy { it.time }.map { Cue(it.time, it.position, it.text, it.color) },
        )
    }
    val textPx = with(LocalDensity.current) { settings.fontSize.baseSp().sp.toPx() } * settings.fontScale
    // The player reports its position now and then; in between the frame clock moves it on.
    val anchor = remember { LongArray(2) }
    if (anchor[0] != positionMs) {
        anchor[0] = positionMs
        anchor[1] = SystemClock.uptimeMillis()
    }
    var frame by remember { mutableLongStateOf(0L) }
    LaunchedEffect(playing) {
        while (playing) withFrameMillis { frame = it }
    }
    val paint = remember(textPx, settings.bold) { danmakuPaint(textPx, settings.bold) }
    Canvas(modifier.fillMaxSize()) {
        frame
        val now = anchor[0] + if (playing) SystemClock.uptimeMillis() - anchor[1] else 0L
        val time = now - settings.timeOffsetMs
        val request = LayoutRequest(settings, document, size.width.toInt(), size.height.toInt(), textPx, time)
        val layout = ItemLayoutEngine.computeLayout(engine, request) { }
        val alpha = (settings.opacity.coerceIn(0f, 1f) * 255).toInt()
        var shown = 0
        drawIntoCanvas { canvas ->
            for (placed in layout.positioned) {
                placed as Cue2
                val elapsed = time - placed.cue.timeMs
                if (elapsed < 0 || elapsed > placed.durationMs) continue
                if (settings.danmakuLimit > 0 && shown >= settings.danmakuLimit) break
                shown++
                val x = if (placed.cue.kind == ScrollTarget.SCROLL) {
                    placed.xPx - elapsed.toFloat() / placed.durationMs * (size.width + placed.widthPx)
                } else {
                    (size.width - placed.widthPx) / 2
                }
                val y = placed.yPx + placed.baselinePx
                when (settings.danmakuStyle) {
                    // Outline: a dark stroke under the text.
                    2 -> {
                        paint.style = Paint.Style.STROKE
                        paint.strokeWidth = placed.marginPx * 2
                        paint.color = android.graphics.Color.argb(alpha, 0, 0, 0)
                        canvas.nativeCanvas.drawText(placed.cue.text, x, y, paint)
                        paint.style = Paint.Style.FILL
                    }
                    // Shadow: a dark copy below and to the right.
                    1 -> {
                        paint.color = android.graphics.Color.argb(alpha, 0, 0, 0)
                        canvas.nativeCanvas.drawText(placed.cue.text, x + placed.marginPx, y + placed.marginPx, paint)
                    }
                }
                paint.color = (placed.cue.color and 0xFFFFFF) or (alpha shl 24)
                canvas.nativeCanvas.drawText(placed.cue.text, x, y, paint)
            }
        }
    }
}

/**
 * The player's danmaku layer: the comments PlayerDanmaku loaded for the item playing, drawn with
 * the stored danmaku settings at the engine's position.
 */
@Composable
fun playerDanmakuCanvas(viewModel: MediaViewModel, snapshot: PlayerSnapshot) {
    val load by remember(viewModel) { PlayerDanmaku.of(viewModel).load }.collectAsState()
    val prefs by viewModel.settings.settingsFlowWrapper.collectAsState(initial = null)
    val settings = prefs?.danmakuSettings ?: return
    if (load.mediaId == null || load.mediaId != snapshot.currentItem?.mediaId) return
    DanmakuCanvas(load.comments, settings, snapshot.positionMs, snapshot.isPlaying)
}

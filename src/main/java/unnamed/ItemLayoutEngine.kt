/*
 * Turns a cue document into a snapshot of the danmaku cues visible around the current playback
 * time, with pixel positions. computeLayout first gets a LayoutPlan. It reuses the engine's
 * cachedLayout when its identity matches request.planKey, and otherwise builds one with
 * prepareLayout, which measures cues through the engine's TextMeasureCache, derives durations and
 * assigns lanes in cue order. It then binary-searches a time window and turns each placed cue in
 * it into a Cue2. reset drops the cached plan and the measured text, so the next computeLayout
 * call rebuilds everything.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.math.ceil

class ItemLayoutEngine(private val config: LayoutConfig) {
    private var scope: CoroutineScope? = null
    private var job: Job? = null
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
    private val generation = SchedulerState(0)
    private val measureCache = TextMeasureCache()
    /**
     * Holds the last plan built by computeLayout together with the planKey it was built for; reset
     * sets it back to null.
     */
    @Volatile
    private var cachedLayout: PreparedLayoutKey? = null

    fun reset() {
        generation.cancelPending()
        job?.cancel()
        job = null
        scope?.cancel()
        scope = null
        cachedLayout = null
        measureCache.clear()
    }

    companion object {
        /**
         * This lives in the companion and takes the engine explicitly, so it can read and replace
         * the engine's private cache. isCurrent is invoked around planning and once per cue, and
         * its result is not used.
         */
        fun computeLayout(
            engine: ItemLayoutEngine,
            request: LayoutRequest,
            isCurrent: () -> Unit
        ): DanmakuLayoutSnapshot {
            // A disabled config, an empty cue list or a non-positive screen size yields an empty
            // snapshot and leaves the cache untouched.
            if (!request.config.enabled || request.document.cues.isEmpty() || request.screenWidthPx <= 0 || request.screenHeightPx <= 0) return DanmakuLayoutSnapshot()
            // The cached plan is reused only when its identity equals request.planKey under
            // SharedHelpers.objectsEqual. On a miss the new plan replaces the cache, so
            // alternating between two keys rebuilds the plan each time.
            val layoutPlan = engine.cachedLayout
                ?.takeIf { SharedHelpers.objectsEqual(it.identity, request.planKey) }
                ?.layout
                ?: run {
                    val plan = prepareLayout(request, isCurrent, engine.measureCache)
                    isCurrent()
                    engine.cachedLayout = PreparedLayoutKey(request.planKey, plan)
                    plan
                }
            val currentMs = request.currentTimeMs
            val sourceCues = layoutPlan.cues
            val longestDurationMs = layoutPlan.maximumDurationMs.coerceAtLeast(0L)
            // The window is built from currentMs: its start subtracts the longest cue duration, so
            // cues still on screen are included, and its end adds 60000 ms. The third value is
            // that end minus 15000 ms.
            val window = DanmakuLayoutWindow(
                AssReflection.subtractDurations(currentMs, longestDurationMs),
                AssReflection.addDurations(currentMs, 60000L),
                AssReflection.subtractDurations(AssReflection.addDurations(currentMs, 60000L), 15000L)
            )
            // Cues must be sorted by timeMs in ascending order. start and sourceEnd bound the
            // half-open range of cues whose timeMs lies between the window start and the window
            // end.
            val start = lowerBound(sourceCues, window.startTimeMs)
            val sourceEnd = lowerBound(sourceCues, window.endTimeMs)
            val visible = ArrayList<Cue2>(sourceEnd - start)
            for (index in start until sourceEnd) {
                isCurrent()
                val lane = layoutPlan.lanes[index]
                // Cues that found no free lane keep -1 and are skipped. Placed cues always have
                // metrics, because prepareLayout fills every index before assigning lanes.
                if (lane < 0) continue
                val cue = sourceCues[index]
                val metric = requireNotNull(layoutPlan.metrics[index])
                // Scroll and top lanes stack downward from y 0, while bottom lanes stack upward
                // from the bottom edge. With height 1080 and bottomStep 40, lane 0 gets y 1040 and
                // lane 2 gets 960.
                val y = when (cue.kind) {
                    ScrollTarget.SCROLL -> lane * layoutPlan.scrollStep
                    ScrollTarget.TOP -> lane * layoutPlan.topStep
                    ScrollTarget.BOTTOM -> layoutPlan.height - ((lane + 1) * layoutPlan.bottomStep)
                }
                // Scrolling cues start at the plan's right edge; top and bottom cues get x 0.
                visible += Cue2(
                    cue = cue,
                    lane = lane,
                    xPx = if (cue.kind == ScrollTarget.SCROLL) layoutPlan.width.toFloat() else 0f,
                    yPx = y,
                    widthPx = metric.width,
                    heightPx = metric.height,
                    lineHeightPx = metric.lineHeight,
                    baselinePx = metric.baseline,
                    marginPx = metric.margin,
                    durationMs = layoutPlan.durations[index]
                )
            }
            return DanmakuLayoutSnapshot(
                visible,
                layoutPlan.scrollLaneCount,
                layoutPlan.topLaneCount,
                layoutPlan.bottomLaneCount,
                layoutPlan.maximumDurationMs,
                window
            )
        }

        /**
         * Returns the first index whose timeMs is not below timeMs, or cues.size if there is none.
         * For times [0, 1000, 1000, 3000], a target of 1000 gives 1 and a target of 4000 gives 4.
         * ushr 1 halves the sum as unsigned, so it cannot turn negative.
         */
        private fun lowerBound(cues: List<Cue>, timeMs: Long): Int {
            var low = 0
            var high = cues.size
            while (low < high) {
                val mid = (low + high) ushr 1
                if (cues[mid].timeMs < timeMs) {
                    low = mid + 1
                } else {
                    high = mid
                }
            }
            return low
        }

        // Measures every cue, derives its on-screen duration and assigns it a lane per kind.
        private fun prepareLayout(
            request: LayoutRequest,
            isCurrent: () -> Unit,
            measureCache: TextMeasureCache
        ): LayoutPlan {
            val config = request.config
            val width = request.screenWidthPx
            val height = request.screenHeightPx
            val cues = request.document.cues
            val context = MeasureContext(config, request.fontScale, measureCache)
            // This is the same guard as computeLayout's; the resulting plan marks every lane -1
            // and leaves all metrics null.
            if (!config.enabled || cues.isEmpty() || width <= 0 || height <= 0) {
                return LayoutPlan(
                    cues = cues,
                    metrics = arrayOfNulls(cues.size),
                    durations = LongArray(cues.size),
                    lanes = IntArray(cues.size) { -1 },
                    width = width,
                    height = height,
                    scrollStep = 1f,
                    topStep = 1f,
                    bottomStep = 1f,
                    scrollLaneCount = 0,
                    topLaneCount = 0,
                    bottomLaneCount = 0,
                    maximumDurationMs = 0L
                )
            }
            isCurrent()
            isCurrent()
            var scrollStep = 1f
            var topStep = 1f
            var bottomStep = 1f
            var maximumDuration = 0L
            val metrics = arrayOfNulls<CueMetrics>(cues.size)
            val durations = LongArray(cues.size)
            for (index in cues.indices) {
                isCurrent()
                val cue = cues[index]
                val metric = context.cueMetrics(cue)
                // Measured sizes are floored at 1 px and the margin at 0, so the lane steps used
                // as divisors are never zero.
                val measuredWidth = metric.width.coerceAtLeast(1f)
                val measuredHeight = metric.height.coerceAtLeast(1f)
                val measuredLineHeight = metric.lineHeight.coerceAtLeast(1f)
                metrics[index] = CueMetrics(
                    width = measuredWidth,
                    height = measuredHeight,
                    lineHeight = measuredLineHeight,
                    baseline = metric.baseline,
                    margin = metric.margin.coerceAtLeast(0f)
                )
                // A scroll cue travels the screen width plus its own width, taking 8000 ms per
                // screen width at speedScale 1. For example, width 1000, text 200 and speed 1 give
                // 1200 / 1000 * 8000 = 9600 ms. The result is rounded up and never below 1500 ms,
                // and a speedScale below 0.1 counts as 0.1.
                val duration = when (cue.kind) {
                    ScrollTarget.SCROLL -> {
                        val distance = width + measuredWidth
                        val speed = config.speedScale.coerceAtLeast(0.1f)
                        ceil(distance / width.coerceAtLeast(1) * 8000f / speed).toLong().coerceAtLeast(1500L)
                    }
                    ScrollTarget.TOP, ScrollTarget.BOTTOM -> 4000L
                }
                durations[index] = duration
                maximumDuration = maxOf(maximumDuration, duration)
                // Each kind's lane step is the tallest line height among its cues, so every lane
                // of that kind fits its tallest cue.
                when (cue.kind) {
                    ScrollTarget.SCROLL -> scrollStep = maxOf(scrollStep, measuredLineHeight)
                    ScrollTarget.TOP -> topStep = maxOf(topStep, measuredLineHeight)
                    ScrollTarget.BOTTOM -> bottomStep = maxOf(bottomStep, measuredLineHeight)
                }
            }
            // Each kind fills the display-area share of the height, with at least one lane, capped
            // by its configured maximum; a maximum of 0 gives no lanes. For example, height 1080,
            // ratio 0.5 and step 36 give 15 lanes, cut to 10 when scrollMaxLines is 10.
            val area = config.displayAreaRatio.coerceIn(0.05f, 1f) * height
            val scrollLanes = minOf(config.scrollMaxLines.coerceAtLeast(0), maxOf(1, (area / scrollStep).toInt()))
            val topLanes = minOf(config.topMaxLines.coerceAtLeast(0), maxOf(1, (area / topStep).toInt()))
            val bottomLanes = minOf(config.bottomMaxLines.coerceAtLeast(0), maxOf(1, (area / bottomStep).toInt()))
            // This is per-lane state for a greedy pass in cue order. Scroll lanes keep the start
            // time, duration and width of the last cue placed in them. Top and bottom lanes keep
            // when they free up.
            val assignedLanes = IntArray(cues.size) { -1 }
            val scrollUsed = BooleanArray(scrollLanes)
            val scrollLeaveTimes = LongArray(scrollLanes)
            val scrollFrontRightExitTimes = LongArray(scrollLanes)
            val scrollWidths = FloatArray(scrollLanes)
            val topUsed = BooleanArray(topLanes)
            val topExpiresAt = LongArray(topLanes)
            val bottomUsed = BooleanArray(bottomLanes)
            val bottomExpiresAt = LongArray(bottomLanes)
            for (index in cues.indices) {
                isCurrent()
                val cue = cues[index]
                val metric = requireNotNull(metrics[index])
                val measuredWidth = metric.width
                val lane = when (cue.kind) {
                    ScrollTarget.SCROLL -> scrollLane(config.preventOverlap, cue.timeMs, measuredWidth, durations[index], scrollUsed, scrollLeaveTimes, scrollFrontRightExitTimes, scrollWidths, width, scrollLanes)
                    ScrollTarget.TOP -> fallbackLane(topUsed, topExpiresAt, cue.timeMs, topLanes)
                    ScrollTarget.BOTTOM -> fallbackLane(bottomUsed, bottomExpiresAt, cue.timeMs, bottomLanes)
                }
                // A cue with no free lane is left at -1 and is never drawn.
                if (lane < 0) continue
                assignedLanes[index] = lane
                when (cue.kind) {
                    ScrollTarget.SCROLL -> {
                        val laneWidth = metric.width
                        val duration = durations[index]
                        // The lane's start-time and exit arrays take this cue's start time and
                        // full duration, which scrollLane later compares against.
                        scrollUsed[lane] = true
                        scrollLeaveTimes[lane] = cue.timeMs
                        scrollFrontRightExitTimes[lane] = duration
                        scrollWidths[lane] = laneWidth
                    }
                    ScrollTarget.TOP -> {
                        topUsed[lane] = true
                        // A top lane is held until the cue's start plus its duration.
                        topExpiresAt[lane] = AssReflection.addDurations(cue.timeMs, durations[index])
                    }
                    ScrollTarget.BOTTOM -> {
                        bottomUsed[lane] = true
                        bottomExpiresAt[lane] = AssReflection.addDurations(cue.timeMs, durations[index])
                    }
                }
            }
            return LayoutPlan(
                cues = cues,
                metrics = metrics,
                durations = durations,
                lanes = assignedLanes,
                width = width,
                height = height,
                scrollStep = scrollStep,
                topStep = topStep,
                bottomStep = bottomStep,
                scrollLaneCount = scrollLanes,
                topLaneCount = topLanes,
                bottomLaneCount = bottomLanes,
                maximumDurationMs = maximumDuration
            )
        }

        /**
         * Returns the first lane a new scroll cue can enter without overlapping the last cue in
         * it, or -1 when no lane qualifies or there are no lanes. With overlap prevention off,
         * every scroll cue goes to lane 0.
         */
        private fun scrollLane(
            preventOverlap: Boolean, timeMs: Long, width: Float, duration: Long, used: BooleanArray,
            leaveTimes: LongArray, rightExitTimes: LongArray, widths: FloatArray, screenWidth: Int, laneCount: Int
        ): Int {
            if (laneCount == 0) return -1
            if (!preventOverlap) return 0
            for (lane in 0 until laneCount) {
                if (!used[lane]) return lane
                // followerLeft is the time since the lane's last cue started. Once that cue has
                // run its whole duration, the lane is free.
                val followerLeft = AssReflection.subtractDurations(timeMs, leaveTimes[lane])
                if (followerLeft < 0) continue
                if (followerLeft >= rightExitTimes[lane]) return lane
                // The lane is free once the previous cue's tail has left the right edge by 24px
                // and the new cue cannot catch up with it.
                val currentRight = screenWidth + widths[lane]
                // Speeds are in pixels per ms. For example, screen 1000 and a previous width of
                // 200 over 9600 ms give 0.125 px/ms. After 2000 ms its tail is at 1000 - 250 + 200
                // = 950, which is within 976, so a follower no faster than 0.125 px/ms may take
                // the lane.
                val currentSpeed = currentRight / rightExitTimes[lane]
                val currentLeft = screenWidth - currentSpeed * followerLeft + widths[lane]
                val followerSpeed = (screenWidth + width) / duration
                if (currentLeft <= screenWidth - 24f && currentSpeed >= followerSpeed) return lane
            }
            return -1
        }

        /**
         * Lanes are taken first-fit. A used lane is reusable only when its expiry is strictly
         * before the new cue's time, so a cue starting exactly at expiry moves on to the next
         * lane.
         */
        private fun fallbackLane(used: BooleanArray, expiresAt: LongArray, timeMs: Long, laneCount: Int): Int {
            for (lane in 0 until laneCount) {
                if (!used[lane] || expiresAt[lane] < timeMs) return lane
            }
            return -1
        }
    }
}

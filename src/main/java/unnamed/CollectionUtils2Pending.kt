/*
 * Gathers helpers in one companion object: composable blocks and holders made once, reflective
 * creation of an AddonSource, mpv screenshots with a PixelCopy fallback, a solver from hue, chroma
 * and tone to ARGB, arithmetic on pointer offsets packed into a Long, lowered Compose buttons and
 * a gesture layer, WorkManager spec checks and a Room table-change flow. outlinedButton and
 * textButton resolve their own defaults, then hand everything to button with no defaults left.
 * removeItemsInRange starts from binarySearchByTime's insertion point, so the list must be sorted
 * by offset. takeScreenshot falls back to captureBitmap whenever its own path yields nothing.
 */
package unnamed

// Piece of CollectionUtils2.kt (moved verbatim): the companion members and abstract members that wait on
// names nobody declares yet. Not compiled (on the left-out list) until those names exist; then they go back
// into CollectionUtils2.

import androidx.compose.ui.unit.Density
import androidx.compose.ui.Modifier
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import dev.jdtech.mpv.MPVLib
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Constructor
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import top.yukonga.miuix.kmp.basic.ScaffoldKt
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.TopAppBarKt
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.MiuixTheme
import androidx.compose.runtime.Composer

internal abstract class CollectionUtils2Pending {
    companion object {
        /**
         * defaultSaver, defaultRestorer and the other companion values below are each built once,
         * when the companion is first used, so every reader shares one instance.
         */
        val defaultSaver = SaverDefault()

        val defaultRestorer = RestorerDefault()

        /**
         * Each of these seven blocks is fixed at companion load from a constant key, false, and a
         * lambda object selected by its number, so changing a key or a number changes what every
         * reader of that value gets.
         */
        val fastSpec = ComposableBlock(1865666742, false, ScreenLambda(18))

        val mediumSpec = ComposableBlock(-775967855, false, ScreenLambda(19))

        val slowSpec = ComposableBlock(1586396437, false, SwitchLambda(11))

        val bouncySpec = ComposableBlock(1313549362, false, SectionLambda(7))

        val snappySpec = ComposableBlock(1030691908, false, DesignLambda(21))

        val linearSpec = ComposableBlock(25168481, false, SectionLambda(9))

        val tweenSpec = ComposableBlock(-2030609284, false, SectionLambda(8))

        val defaultPool = ValueCache2(6)

        val sharedState = SharedStateHolder()

        /**
         * Builds an AddonSource from a class through its declared no-argument constructor. A
         * missing constructor, or a newInstance failing with InstantiationException or
         * IllegalAccessException, is passed to ErrorReporter.reportCreateFailure with the class
         * and gives null. A constructor that is not public throws at once. Other failures are not
         * caught here and reach the caller: an exception thrown inside the constructor, or an
         * instance that is no AddonSource.
         */
        fun createInstance(c: Class<*>): AddonSource? {
            val emptyConstructor: Constructor<*>
            try {
                // Only a declared no-argument constructor is used. Without one, creation fails
                // with a RuntimeException naming the class.
                emptyConstructor = c.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                ErrorReporter.reportCreateFailure("Cannot create an instance of ", c, e)
                return null
            }

            // The public check runs before newInstance, so a private or package-private
            // constructor never runs, even though getDeclaredConstructor found it.
            if (!java.lang.reflect.Modifier.isPublic(emptyConstructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $c")
            }

            return try {
                emptyConstructor.newInstance() as AddonSource
            } catch (e: InstantiationException) {
                ErrorReporter.reportCreateFailure("Cannot create an instance of ", c, e)
                null
            } catch (e: IllegalAccessException) {
                ErrorReporter.reportCreateFailure("Cannot create an instance of ", c, e)
                null
            }
        }

        /**
         * Captures the current video frame. mpv is asked to write a PNG into the cache directory,
         * the block built from that file runs on the IO dispatcher, and its bitmap is returned.
         * With no mpv instance the result is null at once. When the command throws or the IO block
         * yields null, captureBitmap copies the surface instead, so a null here means mpv was
         * absent or both paths came up empty.
         */
        suspend fun takeScreenshot(engine: MpvPlaybackEngine): Bitmap? {
            val mpv: MPVLib = engine.mpv ?: return null
            // The millisecond timestamp keeps file names distinct between calls made at different
            // times.
            val file = File(engine.context.cacheDir, "mpv_screenshot_${System.currentTimeMillis()}.png")
            try {
                mpv.command(arrayOf("screenshot-to-file", file.absolutePath, "video"))
            } catch (e: Exception) {
                Log.e("MpvPlaybackEngine", "Failed to run screenshot command on Main thread", e)
                return captureBitmap(engine)
            }
            @Suppress("UNCHECKED_CAST")
            val bitmap = withContext(
                Dispatchers.IO,
                CoroutineBlock(file, null, 29) as suspend CoroutineScope.() -> Bitmap?
            )
            if (bitmap != null) {
                return bitmap
            }
            return captureBitmap(engine)
        }

        /**
         * Copies the engine's surface into a new ARGB_8888 bitmap of the surface's size with
         * PixelCopy. A missing surface, or one with a width or height of 0 or less, gives null
         * before any bitmap is allocated. The coroutine suspends until the PixelCopyListener or
         * cancellation ends it. Both the listener and the cancel handler get the bitmap and the
         * HandlerThread started for this one request.
         */
        suspend fun captureBitmap(engine: MpvPlaybackEngine): Bitmap? {
            val surface = engine.surface
            if (surface == null || surface.width <= 0 || surface.height <= 0) return null

            val bitmap = Bitmap.createBitmap(surface.width, surface.height, Bitmap.Config.ARGB_8888)

            return suspendCancellableCoroutine<Bitmap?> { continuation ->
                val thread = HandlerThread("MpvScreenshotAsync").apply { start() }
                val handler = Handler(thread.looper)

                // PixelCopy delivers its result on the given handler, so the listener runs on the
                // new thread's looper, not on the caller's thread.
                PixelCopy.request(surface, bitmap, PixelCopyListener(thread, continuation, bitmap, 1), handler)

                continuation.invokeOnCancellation(CancelHandler(bitmap, thread, 1))
            }
        }

        /**
         * Paints each paragraph of faceChildren in order and moves the canvas down by that
         * paragraph's height after each, so they stack vertically: with heights 20 and 30, the
         * second is painted at y 20. The canvas is not moved back and stays translated by the
         * total height (50 here) for whatever draws next.
         */
        fun Bound.drawChildren(
            canvas: DrawingCanvas,
            brush: FillBrush?,
            alpha: Float,
            shadow: TextShadow?,
            decoration: Decoration?,
            style: StrokeStyle?
        ) {
            for (child in faceChildren) {
                child.paragraph.paint(canvas, brush, alpha, shadow, decoration, style)
                canvas.translate(0.0f, child.paragraph.height)
            }
        }

        /**
         * Binary search for an entry whose offset equals i, in a list sorted by offset ascending.
         * A match returns its index; otherwise the result is -(insertion point + 1), which is
         * always negative. For offsets [10, 20, 30] and i 25: mid 1 (20 < 25) moves low to 2, then
         * mid 2 (30 > 25) moves high to 1, so the result is -3. With equal offsets any one of them
         * may be found, not necessarily the first.
         */
        fun binarySearchByTime(i: Int, list: List<TimedEntry>): Int {
            var low = 0
            var high = list.size - 1

            while (low <= high) {
                // The unsigned shift halves the sum correctly even if low + high has overflowed
                // Int.
                val mid = (low + high) ushr 1
                val midValue = list[mid].offset
                when {
                    midValue < i -> low = mid + 1
                    midValue > i -> high = mid - 1
                    else -> return mid
                }
            }
            return -(low + 1)
        }

        /**
         * Solves for the colour with the given hue in degrees, chroma and tone, and returns it
         * wrapped in Hct. Hue is first folded into 0 until 360, so -30 becomes 330. A chroma below
         * 0.0001, or a tone below 0.0001 or above 99.9999, goes straight to a gray. Otherwise a
         * short Newton iteration runs first, and only if it leaves argb at 0 does a search along
         * the edges of the linear RGB cube follow. argb 0 can mark failure because every colour
         * found carries the alpha byte 0xff000000.
         */
        fun hctToArgb(hue: Double, chroma: Double, tone: Double): Hct {
            val yFromLinrgb = ColorSolver.yFromLinrgb
            var hueDegrees = hue % 360.0
            if (hueDegrees < 0.0) {
                hueDegrees += 360.0
            }
            var argb = 0
            if (!(chroma < 0.0001) && !(tone < 0.0001) && !(tone > 99.9999)) {
                val hueRadians = hueDegrees / 180.0 * 3.141592653589793
                val fy = (tone + 16.0) / 116.0
                val fy3 = fy * fy * fy
                // targetY is the luminance the tone asks for, on a 0 to 100 scale. It is the cube
                // of (tone + 16) / 116, or the linear term (116·fy − 16) / 903.29… when that cube
                // is at or below the 0.00885… threshold, in either case times 100.
                val targetY = (if (!(fy3 > 0.008856451679035631)) (116.0 * fy - 16.0) / 903.2962962962963 else fy3) * 100.0
                // Starting guess for j from the target luminance: for targetY 25 it is sqrt(25) ×
                // 11 = 55.
                var j = Math.sqrt(targetY) * 11.0
                val conditions = ViewingEnvironment.DEFAULT
                val tInnerCoeff = 1.0 / Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73)
                val p1 = (Math.cos(hueRadians + 2.0) + 3.8) * 0.25 * 3846.153846153846 * conditions.nc * conditions.ncb
                val hSin = Math.sin(hueRadians)
                val hCos = Math.cos(hueRadians)
                var iteration = 0
                // Runs at most five passes, iteration 0 to 4. A pass whose luminance misses
                // targetY by 0.002 or more takes a Newton step and continues. On pass 4 that test
                // is skipped and the point is taken if it is in range. Any pass that yields a
                // negative channel, a non-positive luminance or a channel above 100.01 leaves with
                // argb 0.
                while (true) {
                    if (iteration < 5) {
                        val jNormalized = j / 100.0
                        val t = Math.pow(
                            (if (chroma == 0.0 || j == 0.0) 0.0 else chroma / Math.sqrt(jNormalized)) * tInnerCoeff,
                            1.1111111111111112
                        )
                        val aw = conditions.aw
                        val ac = Math.pow(jNormalized, 1.0 / conditions.c / conditions.z) * aw / conditions.nbb
                        val gamma = (0.305 + ac) * 23.0 * t / (108.0 * t * hSin + (11.0 * t * hCos + 23.0 * p1))
                        val a = gamma * hCos
                        val b = gamma * hSin
                        val rA = ac * 460.0
                        val linrgb = MathOps.matrixMultiply(
                            doubleArrayOf(
                                ColorSolver.inverseChromaticAdaptation((288.0 * b + (451.0 * a + rA)) / 1403.0),
                                ColorSolver.inverseChromaticAdaptation((rA - 891.0 * a - 261.0 * b) / 1403.0),
                                ColorSolver.inverseChromaticAdaptation((rA - a * 220.0 - b * 6300.0) / 1403.0)
                            ),
                            ColorSolver.linrgbFromScaledDiscount
                        )
                        if (!(linrgb[0] < 0.0) && !(linrgb[1] < 0.0) && !(linrgb[2] < 0.0)) {
                            val fnj = yFromLinrgb[2] * linrgb[2] + (yFromLinrgb[1] * linrgb[1] + yFromLinrgb[0] * linrgb[0])
                            if (!(fnj <= 0.0)) {
                                if (iteration != 4) {
                                    val diff = fnj - targetY
                                    if (!(Math.abs(diff) < 0.002)) {
                                        // Newton step on j: with fnj 30 and targetY 20, diff is 10
                                        // and j shrinks by 10·j/60, a sixth of itself.
                                        j -= diff * j / (fnj * 2.0)
                                        iteration++
                                        continue
                                    }
                                }
                                if (!(linrgb[0] > 100.01) && !(linrgb[1] > 100.01) && !(linrgb[2] > 100.01)) {
                                    val red = ColorUtil.delinearized(linrgb[0])
                                    val green = ColorUtil.delinearized(linrgb[1])
                                    argb = (ColorUtil.delinearized(linrgb[2]) and 0xff) or
                                            (((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8))
                                    break
                                }
                            }
                        }
                    }
                    argb = 0
                    break
                }
                // Fallback: finds the stretch of the cube's boundary at luminance targetY whose
                // hue range holds the wanted hue, then narrows it.
                if (argb == 0) {
                    var left = doubleArrayOf(-1.0, -1.0, -1.0)
                    var right = left
                    var leftHue = 0.0
                    var rightHue = 0.0
                    var initialized = false
                    var uncut = true
                    // Walks the cube's 12 edges. For n below 4 it solves for red with green and
                    // blue at the corner values 0 or 100 chosen by n; for 4 to 7 it solves for
                    // green, and for 8 to 11 for blue. An edge whose solved value fails isBounded
                    // yields the marker [-1, -1, -1], which the mid[0] < 0 check skips.
                    for (n in 0 until 12) {
                        val kR = yFromLinrgb[0]
                        val kG = yFromLinrgb[1]
                        val kB = yFromLinrgb[2]
                        val coordA = if (n % 4 <= 1) 0.0 else 100.0
                        val coordB = if (n % 2 == 0) 0.0 else 100.0
                        val mid: DoubleArray
                        if (n < 4) {
                            val r = (targetY - kG * coordA - kB * coordB) / kR
                            mid = if (ColorSolver.isBounded(r)) doubleArrayOf(r, coordA, coordB) else doubleArrayOf(-1.0, -1.0, -1.0)
                        } else if (n < 8) {
                            val g = (targetY - kR * coordB - kB * coordA) / kG
                            mid = if (ColorSolver.isBounded(g)) doubleArrayOf(coordB, g, coordA) else doubleArrayOf(-1.0, -1.0, -1.0)
                        } else {
                            val b = (targetY - kR * coordA - kG * coordB) / kB
                            mid = if (ColorSolver.isBounded(b)) doubleArrayOf(coordA, coordB, b) else doubleArrayOf(-1.0, -1.0, -1.0)
                        }
                        if (!(mid[0] < 0.0)) {
                            val midHue = ColorSolver.hueOf(mid)
                            // The first point found sets both ends. The second is always taken
                            // while uncut is true; after that, a point replaces an end only when
                            // its hue lies between the current ends. It replaces the right end
                            // when the wanted hue lies between the left end and it, and the left
                            // end otherwise.
                            if (!initialized) {
                                left = mid
                                right = left
                                leftHue = midHue
                                rightHue = leftHue
                                initialized = true
                            } else if (uncut || ColorSolver.areInCyclicOrder(leftHue, midHue, rightHue)) {
                                if (ColorSolver.areInCyclicOrder(leftHue, hueRadians, midHue)) {
                                    right = mid
                                    rightHue = midHue
                                } else {
                                    left = mid
                                    leftHue = midHue
                                }
                                uncut = false
                            }
                        }
                    }
                    val segment = arrayOf(left, right)
                    var leftPoint = segment[0]
                    var segmentLeftHue = ColorSolver.hueOf(leftPoint)
                    var rightPoint = segment[1]
                    // For each axis where the two ends differ, bisects between the critical-plane
                    // indices just past each end (floor or ceil of trueDelinearized − 0.5, by
                    // direction). It stops after 8 steps or once the indices are adjacent. Each
                    // step cuts the segment at the middle plane's coordinate and keeps the half
                    // whose hue range still holds the wanted hue.
                    for (axis in 0 until 3) {
                        val leftCoord = leftPoint[axis]
                        val rightCoord = rightPoint[axis]
                        if (leftCoord != rightCoord) {
                            var leftPlane: Int
                            val rightPlaneValue: Double
                            if (leftCoord < rightCoord) {
                                leftPlane = Math.floor(ColorSolver.trueDelinearized(leftCoord) - 0.5).toInt()
                                rightPlaneValue = Math.ceil(ColorSolver.trueDelinearized(rightPoint[axis]) - 0.5)
                            } else {
                                leftPlane = Math.ceil(ColorSolver.trueDelinearized(leftCoord) - 0.5).toInt()
                                rightPlaneValue = Math.floor(ColorSolver.trueDelinearized(rightPoint[axis]) - 0.5)
                            }
                            var rightPlane = rightPlaneValue.toInt()
                            var step = 0
                            while (step < 8 && Math.abs(rightPlane - leftPlane) > 1) {
                                val midPlane = Math.floor((leftPlane + rightPlane) / 2.0).toInt()
                                val midPlaneCoordinate = ColorSolver.criticalPlanes[midPlane]
                                val source = leftPoint[axis]
                                val fraction = (midPlaneCoordinate - source) / (rightPoint[axis] - source)
                                val x0 = leftPoint[0]
                                val x = (rightPoint[0] - x0) * fraction + x0
                                val y0 = leftPoint[1]
                                val y = (rightPoint[1] - y0) * fraction + y0
                                val z0 = leftPoint[2]
                                val midPoint = doubleArrayOf(x, y, (rightPoint[2] - z0) * fraction + z0)
                                val midHue = ColorSolver.hueOf(midPoint)
                                if (ColorSolver.areInCyclicOrder(segmentLeftHue, hueRadians, midHue)) {
                                    rightPlane = midPlane
                                    rightPoint = midPoint
                                } else {
                                    leftPlane = midPlane
                                    leftPoint = midPoint
                                    segmentLeftHue = midHue
                                }
                                step++
                            }
                        }
                    }
                    // The answer is the midpoint of the narrowed segment, delinearized per channel
                    // and packed as opaque ARGB: red in bits 16 to 23, green in 8 to 15 and blue
                    // in 0 to 7.
                    val average = doubleArrayOf(
                        (leftPoint[0] + rightPoint[0]) / 2.0,
                        (leftPoint[1] + rightPoint[1]) / 2.0,
                        (leftPoint[2] + rightPoint[2]) / 2.0
                    )
                    val red = ColorUtil.delinearized(average[0])
                    val green = ColorUtil.delinearized(average[1])
                    val blue = ColorUtil.delinearized(average[2])
                    argb = (blue and 0xff) or (((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8))
                }
            } else {
                // A gray has equal channels, all taken from the luminance yFromLstar gives for the
                // tone.
                val gray = ColorUtil.delinearized(ColorUtil.yFromLstar(tone)) and 0xff
                argb = gray or ((gray shl 16) or 0xff000000.toInt() or (gray shl 8))
            }
            return Hct(argb)
        }

        /**
         * The edge effect's current stretch distance on API 31 and above; earlier versions have no
         * such query, so 0 is returned.
         */
        fun getEdgeDistance(effect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.getDistance(effect)
            } else {
                0.0f
            }
        }

        /**
         * Depth-first search, first branch before second, through a tree of PairNode values for
         * the node whose first equals o1 and whose second equals o2 by equals(). Anything that is
         * not a PairNode, including null, ends that branch with null. For a node (x, (o1, o2)) the
         * inner node is returned: the outer pair fails the test and its second branch matches.
         */
        fun findPairPath(o: Any?, o1: Any?, o2: Any?): Any? {
            if (o !is PairNode) return null
            val b = o.second
            val a = o.first
            return when {
                a == o1 && b == o2 -> o
                else -> findPairPath(a, o1, o2) ?: findPairPath(b, o1, o2)
            }
        }

        /**
         * Picks the lazy holder for the thread-safety mode. SYNCHRONIZED gets SynchronizedLazy
         * around e. PUBLICATION and NONE each get their holder with e as initializer and
         * UninitializedValue.INSTANCE as value, both set before the holder is returned.
         */
        fun createScrollAnimation(
            ts: LazyThreadSafetyMode,
            e: ClickAction
        ): Any? {
            val uninitialized = UninitializedValue.INSTANCE

            return when (ts) {
                LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazy(e)
                LazyThreadSafetyMode.PUBLICATION -> {
                    val g = SafePublicationLazy()
                    g.initializer = e
                    g.value = uninitialized
                    g
                }
                LazyThreadSafetyMode.NONE -> {
                    val g = UnsafeLazy()
                    g.initializer = e
                    g.value = uninitialized
                    g
                }
                else -> {
                    Logger2.noWhenBranch()
                    null
                }
            }
        }

        /**
         * The new element goes after every element already in gk's chain.
         */
        fun appendModifier(gk: Modifier, zt: ElementSpec): Modifier {
            return gk.then(ModifierAppendElement(zt))
        }

        /**
         * Returns a new ArrayList holding the elements in argument order. With no arguments an
         * empty ArrayList is returned directly, so ArrayCollection only ever wraps a non-empty
         * array.
         */
        fun <T> arrayListOf(vararg elements: T): ArrayList<T> {
            return if (elements.isEmpty()) {
                ArrayList()
            } else {
                ArrayList(ArrayCollection(elements, true))
            }
        }

        /**
         * Pulls the edge effect by f at position f2 and returns the distance used. API 31 and
         * above report what onPullDistance used; earlier versions call onPull and report all of f.
         */
        fun pullEdgeEffect(effect: EdgeEffect, f: Float, f2: Float): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.onPullDistance(effect, f, f2)
            } else {
                effect.onPull(f, f2)
                f
            }
        }

        /**
         * Movement of the change since its previous event, as a packed offset with x in the high
         * 32 bits and y in the low, both as float bits. With an orientation and axis 1 or 2, both
         * positions are first reduced to one component: axis 1 takes x, axis 2 takes y. Horizontal
         * places that component in x with y 0; any other orientation places it in y with x 0. For
         * position (30, 50), previous (10, 40), axis 2 and Horizontal, the result is (50, 0) −
         * (40, 0) = (10, 0).
         */
        fun getDisplacement(
            ke: IndirectPointerInputChange,
            s: Orientation2?,
            je: OffsetAxis,
            z: Boolean
        ): Long {
            var selectedOffset = ke.previousPosition

            if (s != null) {
                val axis = je.axis
                if (axis == 1 || axis == 2) {
                    val axisPosition = if (axis == 1) {
                        Float.fromBits((selectedOffset shr 32).toInt())
                    } else {
                        Float.fromBits((selectedOffset and 0x00000000FFFFFFFFL).toInt())
                    }
                    selectedOffset = if (s == Orientation2.Horizontal) {
                        (axisPosition.toRawBits().toLong() shl 32) or
                                (0f.toRawBits().toLong() and 0x00000000FFFFFFFFL)
                    } else {
                        (0f.toRawBits().toLong() shl 32) or
                                (axisPosition.toRawBits().toLong() and 0x00000000FFFFFFFFL)
                    }
                }
            }

            val actual = OffsetMath.minus(getOffsetAlongAxis(ke, s, je), selectedOffset)
            // A change already marked consumed counts as no movement, 0L being the packed (0, 0),
            // unless z is true.
            return if (!z && ke.consumed) 0L else actual
        }

        /**
         * The change's position, reduced the same way getDisplacement reduces the previous
         * position. With no orientation, or an axis other than 1 or 2, the position is returned
         * unchanged.
         */
        fun getOffsetAlongAxis(
            ke: IndirectPointerInputChange,
            s: Orientation2?,
            je: OffsetAxis
        ): Long {
            if (s == null) return ke.position

            val axisValue = je.axis
            val axisRelevantFloat = when (axisValue) {
                1 -> Float.fromBits((ke.position shr 32).toInt())
                2 -> Float.fromBits((ke.position and 0x00000000FFFFFFFFL).toInt())
                else -> return ke.position
            }

            return if (s == Orientation2.Horizontal) {
                (axisRelevantFloat.toRawBits().toLong() shl 32) or
                        (0f.toRawBits().toLong() and 0x00000000FFFFFFFFL)
            } else {
                (0f.toRawBits().toLong() shl 32) or
                        (axisRelevantFloat.toRawBits().toLong() and 0x00000000FFFFFFFFL)
            }
        }

        /**
         * Takes the value out of slot i of nw and writes Composer.Empty there before the
         * comparison, so the slot is cleared even when the check fails. The stored value must be
         * the very object expected (===); anything else goes to ComposeErrors.runtimeError with
         * both values in the message.
         */
        fun verifySlot(nw: SlotStore, i: Int, expected: Any?) {
            val address = nw.dataAddress(i)
            val slots = nw.slots
            val slot = slots[address]
            slots[address] = Composer.Empty
            if (expected === slot) {
                return
            }
            ComposeErrors.runtimeError("Slot table is out of sync (expected $expected, got $slot)")
        }

        /**
         * Lowered button composable. It builds a surface around the content, with container and
         * content colours chosen by enabled, an optional elevation animation, and the content
         * colour and tonal elevation handed to UiBridge.provideLocals. Each parameter has a
         * three-bit slot in dirty: onClick at bits 1 to 3, modifier at 4 to 6, and so on up to
         * content at 28 to 30. Each bit of defaults from 2 to 0x100 marks one parameter to replace
         * with its default.
         */
        fun button(
            onClick: ClickAction,
            modifier: Modifier,
            enabled: Boolean,
            shape: CornerShape,
            colors: ButtonPalette,
            elevation: ButtonElevation?,
            border: Outline?,
            contentPadding: PaddingSpec,
            content: ComposableBlock,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(-1310015664)
            // A slot whose two low bits in changed are 0 is set from impl's call on the argument:
            // 4 (the slot's middle bit) when it returns true, 2 (its low bit) otherwise. Each
            // later parameter uses the same pair shifted by 3. Slots already set in changed are
            // kept as given.
            var dirty = if ((changed and 6) == 0) (if (impl.i(onClick)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                // A defaulted modifier, enabled, border, padding or ninth slot gets both low bits
                // (0x30 here) without any call on the argument.
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            var currentEnabled = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(enabled)) 256 else 128)
            }
            var currentShape = shape
            // For shape, colours and elevation, a set defaults bit skips the call and gives the
            // slot its low value: 1024, 8192 or 65536.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && impl.g(shape)) 2048 else 1024)
            }
            var currentColors = colors
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && impl.g(colors)) 16384 else 8192)
            }
            var currentElevation = elevation
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && impl.g(elevation)) 131072 else 65536)
            }
            val borderDefault = defaults and 0x40
            var currentBorder = border
            if (borderDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (impl.g(border)) 1048576 else 524288)
            }
            val paddingDefault = defaults and 0x80
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.g(contentPadding)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                // The ninth slot is set from impl's call on null; no parameter fills it.
                dirty = dirty or (if (impl.g(null)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (impl.i(content)) 536870912 else 268435456)
            }
            val finalPadding: PaddingSpec
            // 306783378 is 0x12492492. The mask 0x12492493 picks bit 0 plus the low bit of each of
            // the ten slots, so the second argument is false only when bit 0 is clear and every
            // slot has its low bit set. It turns true as soon as any slot lacks that bit, for
            // example one holding only 4.
            if (impl.W(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                impl.b0()
                val padding: PaddingSpec
                // With bit 0 of changed set and impl.C() false, the passed arguments are kept as
                // they are. The slots of a defaulted shape, colours or elevation are then cleared;
                // 0x1c00, 0xe000 and 0x70000 are their full three bits. Otherwise every flagged
                // default is put in place below.
                if ((changed and 1) != 0 && !impl.C()) {
                    impl.Z()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    padding = contentPadding
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = Modifier
                    }
                    if (enabledDefault != 0) {
                        currentEnabled = true
                    }
                    if ((defaults and 8) != 0) {
                        currentShape = ShapeTokens.toShape(ButtonTokens.containerShape, impl)
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        // Default colours are built once per colour-scheme object and kept in its
                        // buttonColors, so later buttons under the same scheme reuse them. The
                        // disabled pair takes the token colours at the disabled opacities.
                        val palette = (impl.k(ThemeLocals.localTheme) as ThemeHolder).colorScheme
                        currentColors = palette.buttonColors ?: ButtonPalette(
                            PaletteLookup.fromToken(palette, ButtonTokens.containerColor),
                            PaletteLookup.fromToken(palette, ButtonTokens.labelColor),
                            ColorValue.withAlpha(
                                PaletteLookup.fromToken(palette, ButtonTokens.disabledContainerColor),
                                ButtonTokens.disabledContainerOpacity
                            ),
                            ColorValue.withAlpha(
                                PaletteLookup.fromToken(palette, ButtonTokens.disabledLabelColor),
                                ButtonTokens.disabledLabelOpacity
                            )
                        ).also { palette.buttonColors = it }
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        currentElevation = ButtonElevation(ButtonTokens.containerElevation)
                        dirty = dirty and 0x70000.inv()
                    }
                    if (borderDefault != 0) {
                        currentBorder = null
                    }
                    padding = if (paddingDefault != 0) ButtonSpecs.contentPadding else contentPadding
                }
                impl.s()
                impl.f0(1691726283)
                val remembered = impl.R()
                var interactionSource: InteractionStream? =
                    (if (remembered === Composer.Empty) ComposeHelpers.rememberInteractionSource(impl) else remembered) as InteractionStream
                impl.r(false)
                // Enabled picks the normal container and content colours; disabled picks the
                // disabled pair.
                val containerColor = if (currentEnabled) currentColors.containerColor else currentColors.disabledContainerColor
                val contentColor = if (currentEnabled) currentColors.contentColor else currentColors.disabledContentColor
                val animationState = if (currentElevation == null) {
                    impl.f0(1691909926)
                    impl.r(false)
                    null
                } else {
                    impl.f0(-499611589)
                    // elevationFlags moves the enabled slot (bits 7 to 9 of dirty) to bits 1 to 3
                    // and the elevation slot (bits 16 to 18) to bits 7 to 9, so the tests below
                    // read them at fixed places.
                    val elevationFlags = ((dirty shr 9) and 0x380) or ((dirty shr 6) and 0xe)
                    var interactions = impl.R()
                    if (interactions === Composer.Empty) {
                        interactions = InteractionList()
                        impl.p0(interactions)
                    }
                    val interactionList = interactions as InteractionList
                    val sourceChanged = impl.g(interactionSource)
                    var collector = impl.R()
                    if (sourceChanged || collector === Composer.Empty) {
                        collector = InteractionCollector(interactionSource, interactionList, null, 0)
                        impl.p0(collector)
                    }
                    Effects.launched(impl, collector as Function<*>, interactionSource)
                    // Only the last interaction in the list counts. The target is pressedElevation
                    // when the button is enabled and that interaction is a PressEvent. It is 0 for
                    // any other last interaction, for an empty list, and for a disabled button.
                    val latest = interactionList.lastOrNull() as UiInteraction?
                    val targetElevation =
                        if (!currentEnabled || latest is ReleaseEvent || latest !is PressEvent) 0.0f else currentElevation.pressedElevation
                    var animatable = impl.R()
                    if (animatable === Composer.Empty) {
                        animatable = AnimatedValue(DpValue(targetElevation), StateUtils.dpConverter, null, 12)
                        impl.p0(animatable)
                    }
                    val animated = animatable as AnimatedValue
                    val target = DpValue(targetElevation)
                    // The animator is rebuilt when impl's calls on the animatable, the target or
                    // the last interaction return true, or when the enabled or elevation slot says
                    // so. A moved slot whose two low bits are exactly 4 (256 for elevation) counts
                    // as changed outright. A slot that is 0 or has its top bit set goes through
                    // impl's call on the current value. Any other slot value counts as unchanged.
                    val animatorChanged = impl.i(animated) or impl.d(targetElevation) or
                            (((((elevationFlags and 0xe) xor 6) > 4) && impl.h(currentEnabled)) || (elevationFlags and 6) == 4) or
                            (((((elevationFlags and 0x380) xor 0x180) > 256) && impl.g(currentElevation)) || (elevationFlags and 0x180) == 256) or
                            impl.i(latest)
                    var animator = impl.R()
                    if (animatorChanged || animator === Composer.Empty) {
                        animator = ElevationAnimator(animated, targetElevation, currentEnabled, currentElevation, latest, null)
                        impl.p0(animator)
                    }
                    Effects.launched(impl, animator as Function<*>, target)
                    val state = animated.state
                    impl.r(false)
                    state
                }
                // Without an elevation the shadow is 0; with one, the animated Dp is read on each
                // composition.
                val shadowElevation = if (animationState != null) (animationState.valueState.value as DpValue).value else 0.0f
                var semanticsBlock = impl.R()
                if (semanticsBlock === Composer.Empty) {
                    semanticsBlock = SemanticsBlock(5)
                    impl.p0(semanticsBlock)
                }
                val semanticsModifier = SemanticsModifiers.semantics(currentModifier, false, semanticsBlock as Callback1)
                val buttonContent = ColorSolver.rememberLambda(-535639973, ButtonContentLambda(0, contentColor, padding, content), impl)
                if (interactionSource == null) {
                    impl.f0(-1701074900)
                    val created = impl.R()
                    interactionSource =
                        (if (created === Composer.Empty) ComposeHelpers.rememberInteractionSource(impl) else created) as InteractionStream
                    impl.r(false)
                } else {
                    impl.f0(2023335947)
                    impl.r(false)
                }
                val tonalElevation = SurfaceLocals.tonalElevation
                // The absolute elevation is the surrounding tonal elevation plus this button's own
                // 0. It and the content colour are handed, together with the surface lambda, to
                // UiBridge.provideLocals.
                val absoluteElevation = (impl.k(tonalElevation) as DpValue).value + 0.0f
                val provided = arrayOf<LocalValue>(
                    ContentLocals.contentColor.provides(ColorValue(contentColor)),
                    tonalElevation.provides(DpValue(absoluteElevation))
                )
                UiBridge.provideLocals(
                    provided,
                    ColorSolver.rememberLambda(
                        849208527,
                        SurfaceLambda(
                            semanticsModifier, interactionSource, currentShape, containerColor, absoluteElevation,
                            currentBorder, currentEnabled, onClick, shadowElevation, buttonContent
                        ),
                        impl
                    ),
                    impl,
                    56
                )
                finalPadding = padding
            } else {
                impl.Z()
                finalPadding = contentPadding
            }
            val scope = impl.v()
            if (scope != null) {
                // The restart holds the resolved values, with defaults already filled in, together
                // with the original changed and defaults.
                scope.d = ButtonRestart(
                    onClick, currentModifier, currentEnabled, currentShape, currentColors, currentElevation,
                    currentBorder, finalPadding, content, changed, defaults
                )
            }
        }

        /**
         * Lowered wrapper. It sets slots 1 to 3 and 4 to 6 from impl's calls on style and content,
         * then hands both and those two slots (dirty and 0x7e) to StyleProvider.provide.
         */
        fun provideStyle(style: StyleSpec, content: ComposableBlock, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.h0(2080741862)
            var dirty = if ((changed and 6) == 0) (if (impl.i(style)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.i(content)) 32 else 16)
            }
            // Testing 0x13 against 18 (0x12) gives false only when bit 0 is clear and both slots
            // hold their low value.
            if (impl.W(dirty and 1, (dirty and 0x13) != 18)) {
                StyleProvider.provide(style, content, impl, dirty and 0x7e)
            } else {
                impl.Z()
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = ContentRestart(style, content, changed, 1)
            }
        }

        /**
         * Outlined variant of button, where only onClick, modifier and content go through impl's
         * calls. When the defaulting branch runs, it takes the theme's container shape, the
         * outlined colours, a border stroked in the outline colour at the outline width, the
         * standard padding and enabled true. It then calls button with defaults 0 and a null
         * elevation, so no elevation animation runs.
         */
        fun outlinedButton(
            onClick: ClickAction,
            modifier: Modifier,
            enabled: Boolean,
            shape: CornerShape,
            colors: ButtonPalette,
            border: Outline?,
            contentPadding: PaddingSpec,
            content: ComposableBlock,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(399974542)
            var dirty = if ((changed and 6) == 0) (if (impl.i(onClick)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(modifier)) 32 else 16)
            }
            // These slots are set without calls on the arguments: enabled gets both low bits
            // (0x180), and shape gets its low value 0x400 and colours 0x2000 when changed leaves
            // them empty.
            var flags = dirty or 0x180
            if ((changed and 0xc00) == 0) {
                flags = dirty or 0x580
            }
            if ((changed and 0x6000) == 0) {
                flags = flags or 0x2000
            }
            // 0xb0000 is the elevation slot's two low bits plus the border's low value 0x80000; it
            // is 0x30000 alone when changed already holds the border slot. 0x6c00000 fills the
            // padding and ninth slots.
            var allFlags = (if ((0x180000 and changed) == 0) 0xb0000 or flags else 0x30000 or flags) or 0x6c00000
            if ((0x30000000 and changed) == 0) {
                allFlags = allFlags or (if (impl.i(content)) 536870912 else 268435456)
            }
            var currentEnabled = enabled
            val currentShape: CornerShape
            val currentColors: ButtonPalette
            val currentBorder: Outline?
            val currentPadding: PaddingSpec
            if (impl.W(allFlags and 1, (0x12492493 and allFlags) != 306783378)) {
                impl.b0()
                val passedFlags: Int
                if ((changed and 1) != 0 && !impl.C()) {
                    impl.Z()
                    // 0x38fc00 covers the shape and colour slots (bits 10 to 15) and the border
                    // slot (19 to 21). Clearing them leaves those slots at 0, so button sets them
                    // from its own calls.
                    passedFlags = allFlags and 0x38fc00.inv()
                    currentShape = shape
                    currentColors = colors
                    currentBorder = border
                    currentPadding = contentPadding
                } else {
                    currentModifier = if (modifierDefault != 0) Modifier else currentModifier
                    currentShape = ShapeTokens.toShape(ButtonTokens.containerShape, impl)
                    val palette = (impl.k(ThemeLocals.localTheme) as ThemeHolder).colorScheme
                    // Outlined colours are built once per colour scheme and kept in its
                    // outlinedButtonColors: transparent containers, the label colour, and the
                    // disabled label colour at its opacity.
                    currentColors = palette.outlinedButtonColors ?: ButtonPalette(
                        ColorValue.TRANSPARENT,
                        PaletteLookup.fromToken(palette, UiBridge.outlinedLabelColor),
                        ColorValue.TRANSPARENT,
                        ColorValue.withAlpha(
                            PaletteLookup.fromToken(palette, UiBridge.outlinedDisabledLabelColor),
                            UiBridge.outlinedDisabledLabelOpacity
                        )
                    ).also { palette.outlinedButtonColors = it }
                    val width = ButtonTokens.outlineWidth
                    impl.f0(-112362814)
                    val outlineColor = PaletteLookup.tokenColor(UiBridge.outlineColor, impl)
                    impl.r(false)
                    currentBorder = UiBridge.stroke(outlineColor, width)
                    passedFlags = allFlags and 0x38fc00.inv()
                    currentPadding = ButtonSpecs.contentPadding
                    currentEnabled = true
                }
                impl.s()
                // The and with 0x7ffffffe clears bit 0 and the sign bit of the flags passed to
                // button.
                button(
                    onClick, currentModifier, currentEnabled, currentShape, currentColors, null, currentBorder,
                    currentPadding, content, impl, passedFlags and 0x7ffffffe, 0
                )
            } else {
                impl.Z()
                currentShape = shape
                currentColors = colors
                currentBorder = border
                currentPadding = contentPadding
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = OutlinedButtonRestart(
                    onClick, currentModifier, currentEnabled, currentShape, currentColors, currentBorder,
                    currentPadding, content, changed, defaults
                )
            }
        }

        /**
         * Lowered gesture layer. It stacks three pointer-input handlers (tap, hold and swipe) on
         * GestureLayers.baseModifier, each given enabled, and lays the result out in a box. Values
         * the handlers need across events, such as seekEnabled, position, duration and several
         * callbacks, go through rememberUpdated states. The active-pointer cell, starting at -1,
         * and the GestureTracker are remembered once and shared by the handlers.
         */
        fun gestureLayer(
            enabled: Boolean,
            position: Long,
            duration: Long,
            onTap: ClickAction,
            seekEnabled: Boolean,
            onRelease: ClickAction,
            onLeftAction: ClickAction,
            onCenterAction: ClickAction,
            onRightAction: ClickAction,
            onHoldStart: ClickAction,
            onHoldEnd: ClickAction,
            onSeekChange: Callback1,
            onVerticalChange: Callback1,
            onSeekCommit: Function<*>,
            onLeftSwipe: Callback1,
            onRightSwipe: Callback1,
            onSwipeEnd: ClickAction,
            onPress: Callback4,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(367124673)
            // All ten slots of dirty are set from impl's calls on every run, whatever changed
            // holds, and changed is only ORed in.
            var dirty = changed or (if (impl.h(enabled)) 4 else 2) or (if (impl.f(position)) 32 else 16) or
                    (if (impl.f(duration)) 256 else 128) or (if (impl.i(onTap)) 2048 else 1024)
            dirty = dirty or (if (impl.h(seekEnabled)) 16384 else 8192)
            dirty = dirty or (if (impl.i(onRelease)) 131072 else 65536)
            dirty = dirty or (if (impl.i(onLeftAction)) 1048576 else 524288)
            dirty = dirty or (if (impl.i(onCenterAction)) 8388608 else 4194304)
            dirty = dirty or (if (impl.i(onRightAction)) 67108864 else 33554432) or
                    (if (impl.i(onHoldStart)) 536870912 else 268435456)
            // dirty2 holds the next eight parameters, onHoldEnd at bits 1 to 3 through onPress at
            // 22 to 24, and sets the modifier's slot to 0x6000000 without a call on it.
            val dirty2 = (if (impl.i(onHoldEnd)) 4 else 2) or (if (impl.i(onSeekChange)) 32 else 16) or
                    (if (impl.i(onVerticalChange)) 256 else 128) or (if (impl.i(onSeekCommit)) 2048 else 1024) or
                    (if (impl.i(onLeftSwipe)) 16384 else 8192) or (if (impl.i(onRightSwipe)) 131072 else 65536) or
                    (if (impl.i(onSwipeEnd)) 1048576 else 524288) or (if (impl.i(onPress)) 8388608 else 4194304) or
                    0x6000000
            val finalModifier: Modifier
            // Both masks test bit 0 and each slot's low bit: 0x12492493 against 0x12492492 for
            // dirty, 0x2492493 against 0x2492492 for dirty2. dirty2's bit 0 is never set, so its
            // half is true as soon as any of its eight slots holds 4.
            if (impl.W(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x2492493) != 38347922)) {
                val view = impl.k(AndroidLocals.localView) as View
                val density = impl.k(UiLocals.density) as Density
                val haptics = impl.k(UiLocals.haptics) as Haptics
                var pointerCell = impl.R()
                if (pointerCell === Composer.Empty) {
                    pointerCell = IntCell(-1)
                    impl.p0(pointerCell)
                }
                val activePointer = pointerCell as MutableIntCell
                var trackerValue = impl.R()
                if (trackerValue === Composer.Empty) {
                    trackerValue = GestureTracker()
                    impl.p0(trackerValue)
                }
                val tracker = trackerValue as GestureTracker
                val bottomEdgePx = density.toPx_0680j_4(32.0f)
                val topEdgePx = density.toPx_0680j_4(32.0f)
                val rootInsets = InsetsAccess.rootInsetsOf(view)
                val gestureTop = rootInsets?.impl?.getInsets(16)?.top ?: 0
                val statusTop = rootInsets?.impl?.getInsetsIgnoringVisibility(1)?.top ?: 0
                val cutoutTop = rootInsets?.impl?.getInsetsIgnoringVisibility(128)?.top ?: 0
                // The top exclusion is the largest of 32 dp in pixels, the type 16 top inset and
                // the type 1 and 128 top insets read ignoring visibility. With no root insets each
                // inset is 0, leaving 32 dp. At density 3 that is 96 px, so a 110 px status inset
                // would win.
                val topInset = maxOf(topEdgePx, gestureTop.toFloat(), statusTop.toFloat(), cutoutTop.toFloat())
                val bottomInsets = InsetsAccess.rootInsetsOf(view)
                val gestureBottom = bottomInsets?.impl?.getInsets(16)?.bottom ?: 0
                val navigationBottom = bottomInsets?.impl?.getInsetsIgnoringVisibility(2)?.bottom ?: 0
                // The bottom exclusion likewise takes the largest of 32 dp, the type 16 bottom
                // inset and the type 2 bottom inset read ignoring visibility.
                val bottomInset = Math.max(bottomEdgePx, Math.max(gestureBottom.toFloat(), navigationBottom.toFloat()))
                val seekEnabledState = UpdatedStates.rememberUpdated(seekEnabled, impl)
                val seekChangeState = UpdatedStates.rememberUpdated(onSeekChange, impl)
                val holdEndState = UpdatedStates.rememberUpdated(onHoldEnd, impl)
                val pressState = UpdatedStates.rememberUpdated(onPress, impl)
                val positionState = UpdatedStates.rememberUpdated(position, impl)
                val durationState = UpdatedStates.rememberUpdated(duration, impl)
                val tapState = UpdatedStates.rememberUpdated(onTap, impl)
                val base = GestureLayers.baseModifier
                val enabledFlag = dirty and 0xe
                // The tap handler is rebuilt when the enabled slot holds exactly 4 or impl's calls
                // on the tracker or press state return true; otherwise the remembered handler is
                // reused.
                val tapChanged = (enabledFlag == 4) or impl.i(tracker) or impl.g(pressState)
                var tapHandler = impl.R()
                if (tapChanged || tapHandler === Composer.Empty) {
                    tapHandler = TapGestureHandler(enabled, tracker, pressState)
                    impl.p0(tapHandler)
                }
                val tapModifier = PointerInputs.pointerInput(base, enabled, tapHandler as PointerInputEventHandler)
                // The hold handler is rebuilt when the slot of onCenterAction, onLeftAction,
                // onRightAction, onHoldStart or onRelease holds exactly its middle bit, for
                // example (dirty and 0x1c00000) == 8388608 for onCenterAction. It is also rebuilt
                // when the enabled slot holds 4, or when impl's calls on the tracker, haptics or
                // hold-end state return true.
                val holdChanged = ((dirty and 0x1c00000) == 8388608) or
                        ((enabledFlag == 4) or impl.i(tracker) or ((dirty and 0x380000) == 1048576)) or
                        ((dirty and 0xe000000) == 67108864) or impl.i(haptics) or ((dirty and 0x70000000) == 536870912) or
                        impl.g(holdEndState) or ((dirty and 0x70000) == 131072)
                var holdHandler = impl.R()
                if (holdChanged || holdHandler === Composer.Empty) {
                    holdHandler = HoldGestureHandler(
                        enabled, tracker, onLeftAction, onCenterAction, onRightAction, haptics, onHoldStart,
                        holdEndState, onRelease
                    )
                    impl.p0(holdHandler)
                }
                val holdModifier = PointerInputs.pointerInput(tapModifier, enabled, holdHandler as PointerInputEventHandler)
                // The swipe handler is rebuilt on the same middle-bit test over the dirty2 slots
                // of onLeftSwipe, onRightSwipe, onSwipeEnd, onVerticalChange and onSeekCommit, and
                // on the enabled slot. It is also rebuilt when impl's calls on the remembered
                // states, tracker, view, haptics or either inset return true.
                val swipeChanged = ((dirty2 and 0xe000) == 16384) or
                        ((enabledFlag == 4) or impl.g(durationState) or impl.i(tracker) or impl.g(seekEnabledState) or
                                impl.i(view) or impl.g(tapState) or ((dirty2 and 0x70000) == 131072) or
                                impl.g(holdEndState) or ((dirty2 and 0x380000) == 1048576) or impl.d(topInset) or
                                impl.d(bottomInset) or impl.g(seekChangeState) or impl.g(positionState)) or
                        impl.i(haptics) or ((dirty2 and 0x380) == 256) or ((dirty2 and 0x1c00) == 2048)
                var swipeHandler = impl.R()
                if (swipeChanged || swipeHandler === Composer.Empty) {
                    swipeHandler = SwipeGestureHandler(
                        enabled, durationState, tracker, view, activePointer, seekEnabledState, tapState,
                        onRightSwipe, onSwipeEnd, holdEndState, topInset, bottomInset, onLeftSwipe, haptics,
                        onVerticalChange, onSeekCommit, seekChangeState, positionState
                    )
                    impl.p0(swipeHandler)
                }
                // The handlers are chained tap, then hold, then swipe, each wrapping the modifier
                // built from the one before, and the box takes the whole chain.
                LayoutBoxes.box(
                    PointerInputs.pointerInput(holdModifier, enabled, swipeHandler as PointerInputEventHandler),
                    impl,
                    0
                )
                finalModifier = Modifier
            } else {
                impl.Z()
                finalModifier = modifier
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = GestureLayerRestart(
                    enabled, position, duration, onTap, seekEnabled, onRelease, onLeftAction, onCenterAction,
                    onRightAction, onHoldStart, onHoldEnd, onSeekChange, onVerticalChange, onSeekCommit,
                    onLeftSwipe, onRightSwipe, onSwipeEnd, onPress, finalModifier, changed
                )
            }
        }

        /**
         * Text variant of button. onClick and content go through impl's calls, and colours do too
         * when defaults bit 0x10 is clear; modifier, enabled, elevation, border, padding and the
         * ninth slot are fixed without calls. The defaulting branch takes the theme's container
         * shape, Modifier, enabled true, the text padding and, when bit 0x10 is set, the text
         * colours. button then runs with a null elevation and a null border.
         */
        fun textButton(
            onClick: ClickAction,
            modifier: Modifier,
            enabled: Boolean,
            shape: CornerShape,
            colors: ButtonPalette,
            contentPadding: PaddingSpec,
            content: ComposableBlock,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(-1061374109)
            val dirty = if ((changed and 6) == 0) (if (impl.i(onClick)) 4 else 2) or changed else changed
            var flags = dirty or 0x1b0
            if ((changed and 0xc00) == 0) {
                flags = dirty or 0x5b0
            }
            var currentColors = colors
            if ((changed and 0x6000) == 0) {
                flags = flags or (if ((defaults and 0x10) == 0 && impl.g(colors)) 16384 else 8192)
            }
            // 0x6db0000 sets both low bits of the elevation, border, padding and ninth slots.
            var allFlags = flags or 0x6db0000
            if ((0x30000000 and changed) == 0) {
                allFlags = allFlags or (if (impl.i(content)) 536870912 else 268435456)
            }
            var currentEnabled = enabled
            val currentModifier: Modifier
            val currentShape: CornerShape
            val currentPadding: PaddingSpec
            if (impl.W(allFlags and 1, (0x12492493 and allFlags) != 306783378)) {
                impl.b0()
                var passedFlags: Int
                if ((changed and 1) != 0 && !impl.C()) {
                    impl.Z()
                    // Clearing 0x1c00 leaves the shape slot at 0 for button to fill; 0xfc00 also
                    // clears the colour slot when colours were defaulted.
                    passedFlags = allFlags and 0x1c00.inv()
                    if ((defaults and 0x10) != 0) {
                        passedFlags = allFlags and 0xfc00.inv()
                    }
                    currentModifier = modifier
                    currentShape = shape
                    currentPadding = contentPadding
                } else {
                    currentShape = ShapeTokens.toShape(ButtonTokens.containerShape, impl)
                    passedFlags = allFlags and 0x1c00.inv()
                    if ((defaults and 0x10) != 0) {
                        val palette = (impl.k(ThemeLocals.localTheme) as ThemeHolder).colorScheme
                        // Text colours are built once per colour scheme and kept in its
                        // textButtonColors, with Primary as the label colour.
                        currentColors = palette.textButtonColors ?: ButtonPalette(
                            ColorValue.TRANSPARENT,
                            PaletteLookup.fromToken(palette, PaletteKey.Primary),
                            ColorValue.TRANSPARENT,
                            ColorValue.withAlpha(
                                PaletteLookup.fromToken(palette, TextButtonTokens.disabledLabelColor),
                                TextButtonTokens.disabledLabelOpacity
                            )
                        ).also { palette.textButtonColors = it }
                        passedFlags = allFlags and 0xfc00.inv()
                    }
                    currentPadding = ButtonSpecs.textContentPadding
                    currentModifier = Modifier
                    currentEnabled = true
                }
                impl.s()
                button(
                    onClick, currentModifier, currentEnabled, currentShape, currentColors, null, null,
                    currentPadding, content, impl, passedFlags and 0x7ffffffe, 0
                )
            } else {
                impl.Z()
                currentModifier = modifier
                currentShape = shape
                currentPadding = contentPadding
            }
            val scope = impl.v()
            if (scope != null) {
                scope.d = TextButtonRestart(
                    onClick, currentModifier, currentEnabled, currentShape, currentColors, currentPadding,
                    content, changed, defaults
                )
            }
        }

        /**
         * Adds the spec's class name (spec.c) to its input data under the remote delegating
         * worker's name key. This happens only when the input already has the remote package and
         * class keys but not that name key; any other input returns the same spec object. So input
         * holding all three keys, or only one of package and class, passes through unchanged. The
         * new data goes through StateUtils.validateData before WorkSpec.b builds the copy.
         */
        fun withRemoteWorkerName(list: List<*>, spec: WorkSpec): WorkSpec {
            val hasDelegate =
                spec.e.hasKey("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME")
            val hasPackage = spec.e.hasKey("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME")
            val hasClass = spec.e.hasKey("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME")

            if (!hasDelegate && hasPackage && hasClass) {
                val className = spec.c
                val builder = WorkDataBuilder(0)
                val input = spec.e
                // The builder starts from every existing input value, so the added key is the only
                // difference from the original input.
                builder.putAll(input.values)
                val values = builder.values
                values.put(
                    "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
                    className
                )
                val data = WorkData(values)
                StateUtils.validateData(data)
                return WorkSpec.b(spec, null, 0, data, 0, 0L, 0, 0, 0L, 0, 16777195)
            }
            return spec
        }

        /**
         * Mean distance from origin of the pointers' positions, or of their previous positions
         * when z is true, all as packed offsets. Pointers at (3, 4) and (0, 0) with origin (0, 0)
         * give (5 + 0) / 2 = 2.5. An empty list divides 0 by 0 and yields NaN.
         */
        fun averageDistance(list: ArrayList<ScrollPointer>, origin: Long, z: Boolean): Float {
            var sum = 0.0
            for (p in list) {
                val position = if (z) p.previousPosition else p.position
                val dx = Float.fromBits((position shr 32).toInt()) - Float.fromBits((origin shr 32).toInt())
                val dy = Float.fromBits((position and 0x00000000FFFFFFFFL).toInt()) -
                        Float.fromBits((origin and 0x00000000FFFFFFFFL).toInt())
                sum += Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat().toDouble()
            }
            return sum.toFloat() / list.size
        }

        /**
         * Centroid of the pointers' positions, or of their previous positions when z is true,
         * averaging x and y in separate passes. The result is packed with x in the high 32 bits
         * and y in the low. Pointers at (2, 4) and (6, 8) give (4, 6); an empty list gives NaN for
         * both.
         */
        fun averagePoint(list: ArrayList<ScrollPointer>, z: Boolean): Long {
            var sumX = 0.0
            for (p in list) {
                val position = if (z) p.previousPosition else p.position
                sumX += Float.fromBits((position shr 32).toInt())
            }
            val centerX = sumX.toFloat() / list.size

            var sumY = 0.0
            for (p in list) {
                val position = if (z) p.previousPosition else p.position
                sumY += Float.fromBits((position and 0x00000000FFFFFFFFL).toInt())
            }
            val centerY = sumY.toFloat() / list.size

            val packedX = centerX.toRawBits().toLong() shl 32
            val packedY = centerY.toRawBits().toLong() and 0x00000000FFFFFFFFL
            return packedX or packedY
        }

        /**
         * True only for the change in which the pointer goes from up to down.
         */
        fun isOpaque(ke: IndirectPointerInputChange): Boolean {
            return ke.pressed && !ke.previousPressed
        }

        /**
         * fs2 is overwritten before use: it is reset, given a translation by (a1, a2), and only
         * then combined with fs by multiplyMatrix4x4, so any matrix it held is lost.
         */
        fun multiplyTransform(
            fs: FloatArray,
            a1: Float,
            a2: Float,
            fs2: FloatArray
        ) {
            Matrix4Ops.reset(fs2)
            Matrix4Ops.translate(a1, a2, fs2)
            multiplyMatrix4x4(fs, fs2)
        }

        /**
         * Removes the entries with offsets from i up to but not including i2, from a list sorted
         * by offset. A negative search result is turned back into the insertion point, so -3
         * becomes 2. For offsets [10, 20, 30] with i 15 and i2 30, the search gives -2, so removal
         * starts at index 1, drops 20 and stops at 30. An i2 at or below i removes nothing. With
         * several entries at offset i, those before the one the search landed on stay.
         */
        fun removeItemsInRange(i: Int, i2: Int, list: MutableList<TimedEntry>) {
            var index = binarySearchByTime(i, list)
            if (index < 0) {
                index = -(index + 1)
            }
            while (index < list.size && list[index].offset < i2) {
                list.removeAt(index)
            }
        }

        /**
         * Same as arrayListOf: a new ArrayList of the elements, empty when none are passed.
         */
        fun <T> mutableListOf(vararg elements: T): ArrayList<T> {
            return if (elements.isEmpty()) {
                ArrayList()
            } else {
                ArrayList(ArrayCollection(elements, true))
            }
        }

        /**
         * Pairs qp with the Density the composer holds for UiLocals.density at this point of
         * composition.
         */
        fun rememberDensityState(qp: WindowInsetsSource, vn: Composer): DensityState {
            val u = (vn as ComposerImpl).k(UiLocals.density) as Density
            return DensityState(qp, u)
        }

        /**
         * Builds the MediaBrowser header value: an optional Token part, then Client, Device,
         * DeviceId and Version, each value in double quotes and the parts joined by a comma and a
         * space. A null or blank token leaves the Token part out entirely. With token abc, client
         * App, device Phone, id 42 and version 1.0 it reads MediaBrowser Token="abc",
         * Client="App", Device="Phone", DeviceId="42", Version="1.0".
         */
        fun buildMediaBrowserHeader(s: String?, vg: ClientOptions): String {
            val l = createListBuilder<String>()

            var token = s
            if (token != null) {
                if (token.isBlank()) {
                    token = null
                }
                if (token != null) {
                    l.add("Token=\"$token\"")
                }
            }

            l.add("Client=\"${vg.client}\"")
            l.add("Device=\"${vg.device}\"")
            l.add("DeviceId=\"${vg.deviceId}\"")
            l.add("Version=\"${vg.version}\"")

            return "MediaBrowser " + freezeList(l).joinToString(", ")
        }

        /**
         * Marks an ItemListBuilder read-only after calling its checkIsMutable. It returns the
         * builder, or the shared ItemListBuilder.EMPTY when the builder has no elements. A list of
         * any other type fails the cast with ClassCastException.
         */
        fun freezeList(list: List<*>): ItemListBuilder<*> {
            list as ItemListBuilder<*>
            list.checkIsMutable()
            list.isReadOnly = true
            return if (list.length > 0) list else ItemListBuilder.EMPTY
        }

        /**
         * True only for the change in which the pointer goes from down to up.
         */
        fun isClosing(ke: IndirectPointerInputChange): Boolean {
            return !ke.pressed && ke.previousPressed
        }

        /**
         * Counts the work items whose it.spec.j.i collection is non-empty. When there are any, it
         * reads how many workspec rows are already stored with non-empty content_uri_triggers and
         * a state outside 2, 3 and 5. If the sum exceeds ip.contentUriLimit, the long message goes
         * to Logger2.invalidArgument: with limit 8, 6 stored and 3 new, 9 exceeds 8. With no such
         * items the database is not queried at all.
         */
        fun checkContentUriLimit(database: WorkDatabase, ip: ThreadPoolConfig, ur: WorkEnqueuer) {
            val nodeQueue = arrayListOf(ur)
            var enqueuedWithTriggers = 0
            var triggerCount = 0

            while (nodeQueue.isNotEmpty()) {
                // Nodes are taken from the end of the queue, last in, first out.
                val currentNode = nodeQueue.removeAt(nodeQueue.lastIndex)
                val uris = currentNode.work.count { (it.spec.j.i as Collection<*>).isNotEmpty() }
                triggerCount += uris
            }

            if (triggerCount != 0) {
                val dao = database.B()
                val query = SqlQuery.acquire(
                    0,
                    "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)"
                )
                val roomDatabase = dao.database
                roomDatabase.assertNotSuspending()
                val cursor: Cursor = QueryRunner.query(roomDatabase, query, false)
                // The cursor is closed and the query released in finally, whether reading the
                // count succeeds or throws. An empty cursor leaves the stored count at 0.
                try {
                    if (cursor.moveToFirst()) {
                        enqueuedWithTriggers = cursor.getInt(0)
                    }
                } finally {
                    cursor.close()
                    query.release()
                }
                val limit = ip.contentUriLimit
                if (enqueuedWithTriggers + triggerCount > limit) {
                    val message = "Too many workers with contentUriTriggers are enqueued:\n" +
                            "contentUriTrigger workers limit: $limit;\n" +
                            "already enqueued count: $enqueuedWithTriggers;\n" +
                            "current enqueue operation count: $triggerCount.\n" +
                            "To address this issue you can: \n" +
                            "1. enqueue less workers or batch some of workers with content uri triggers together;\n" +
                            "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                            "Please beware that workers with content uri triggers immediately occupy slots in " +
                            "JobScheduler so no updates to content uris are missed."
                    Logger2.invalidArgument(message)
                    return
                }
            }
        }

        /**
         * Collects, in order, the nodes under group i of the slot cursor into list. groups holds
         * five ints per group, and the one at offset 3 is the group's size in groups, itself
         * included. A node group adds its own node and stops there. Any other group walks its
         * direct children by jumping ahead by each child's size: for group 0 of size 4 with
         * children at 1 (size 2) and 3 (size 1), children 1 and 3 are visited, and group 2 only
         * through 1.
         */
        fun collectTreeNodes(jw: SlotCursor, list: ArrayList<Any?>, i: Int) {
            val isNode = jw.isNode(i)
            val groups = jw.groups

            if (isNode) {
                list.add(jw.node(i))
            } else {
                val groupSize = groups[i * 5 + 3]
                val end = groupSize + i
                var current = i + 1

                while (current < end) {
                    collectTreeNodes(jw, list, current)
                    current += groups[current * 5 + 3]
                }
            }
        }

        /**
         * Builds a conflated flow of changes to the given tables and wraps it, with b and jj, in a
         * BackStackEntry. Each name is resolved first: a name that lowercases to a view in
         * viewTables is replaced by that view's tables, and any other is kept as given. Every
         * resulting name, lowercased with Locale.ROOT, must have an id in tableIds; otherwise
         * Logger2.invalidArgument receives the missing name.
         */
        fun createTableFlow(b: RoomDatabaseHolder, ss: Array<String>, jj: Callback1): BackStackEntry {
            val tracker = b.invalidationTracker()
            val tables = Arrays.copyOf(ss, ss.size)
            val trackerImpl = tracker.impl
            val resolved = FieldSet()
            for (s in tables) {
                val viewTables = trackerImpl.viewTables
                // Locale.ROOT keeps the lowercasing independent of the device language, so a name
                // matches its entry the same way in every locale.
                val canonical = s.lowercase(Locale.ROOT)
                val set = viewTables[canonical] as Set<*>?
                if (set != null) {
                    resolved.addAll(set as Collection<Any?>)
                } else {
                    resolved.add(s)
                }
            }
            val names = IdSetUtil.build(resolved).toTypedArray<String>()
            val length = names.size
            val ids = IntArray(length)
            var i = 0
            val pair: Pair3<Array<String>, IntArray>?
            while (true) {
                if (i >= length) {
                    pair = Pair3(names, ids)
                    break
                }
                // ids[i] is filled in step with names[i], so the name array and id array given to
                // the runner line up index by index.
                val s = names[i]
                val tableIds = trackerImpl.tableIds
                val canonical = s.lowercase(Locale.ROOT)
                val id = tableIds[canonical] as Int?
                if (id == null) {
                    Logger2.invalidArgument("There is no table with name $s")
                    pair = null
                    break
                }
                ids[i] = id
                i++
            }
            @Suppress("UNCHECKED_CAST")
            val tableNames = pair!!.first as Array<String>
            val tableIdArray = pair.second as IntArray
            @Suppress("UNCHECKED_CAST")
            val changes: Flow<Any?> = flow(
                SuspendTaskRunner(trackerImpl, tableIdArray, tableNames, null, 1) as suspend FlowCollector<Any?>.() -> Unit
            ).conflate()
            return BackStackEntry(changes, b, jj, 0)
        }

        fun <T> createListBuilder(): ItemListBuilder<T> = ItemListBuilder(10)
    }

    /**
     * Subclasses must supply both methods; nothing in the companion calls them.
     */
    abstract fun getSynchronousResult(context: ResultHost, input: Any?): SyncResult?
    abstract fun createIntent(context: ResultHost, input: Any?): Intent
}

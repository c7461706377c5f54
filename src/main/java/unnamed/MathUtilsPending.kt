/*
 * Helpers for animations, ranges, corner radii, text sniffing and two layout composables, written
 * as top-level functions. runAnimation drives every animation: animateToValue, animateToFloat and
 * animateValue wrap a spring or decay in a playback source and hand it over, and each frame goes
 * through updateAnimationState and copyState into the caller's AnimatableState. Play time is
 * elapsed frame time divided by the duration scale that getScaleFactor reads from the coroutine
 * context. The range helpers clamp values or build progressions. heightBox and adaptiveTopAppBar
 * follow the Compose restart-group protocol: they mark changed arguments, run or skip their body,
 * and register a restarter that holds the values they resolved.
 */
package unnamed

// Piece of MathUtils.kt (moved verbatim): the members that wait on names nobody declares yet.
// Not compiled (on the left-out list) until those names exist; then they go back into object MathUtils.
// The TMDB discover editor (discoverFilterEditor and its dialogs, chips and fields) moved to TmdbSourceEditor.kt.

import androidx.compose.animation.core.AnimationVector
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import android.content.Context
import android.os.StrictMode
import androidx.compose.foundation.layout.fillMaxWidth
import java.io.EOFException
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import unnamed.MiuixLoweredCalls as SurfaceKt
import unnamed.MiuixLoweredCalls as TextFieldKt
import unnamed.MiuixLoweredCalls as TextKt
import unnamed.MiuixLoweredCalls as TopAppBarKt
import unnamed.MiuixLoweredCalls as OverlayDialogKt
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape
import unnamed.MiuixThemeValues as MiuixTheme
import androidx.compose.runtime.Composer
/**
 * Reads the duration scale from the coroutine context, defaulting to 1 when no element is
 * installed, so an animation plays at normal speed outside an environment that sets a scale.
 */
fun getScaleFactor(context: CoroutineContext): Float {
    val element = context.get(UiConstants.durationScaleKey) as DurationScaleElement?
    val scaleFactor = if (element != null) element.scaleFactor() else 1.0f
    if (scaleFactor >= 0.0f) {
        return scaleFactor
    }
    Preconditions.fail("negative scale factor")
    return scaleFactor
}

fun isPrintableText(buffer: BufferSource): Boolean {
    try {
        // Reads from a copy, so the caller's buffer keeps its bytes and position.
        val prefix = BufferSource()
        val size = buffer.size
        buffer.copyTo(prefix, 0L, if (size <= 64L) size else 64L)
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (e: EOFException) {
    }
    return false
}

/**
 * True only when the top-left radius has equal high and low 32-bit halves and the other three
 * corners hold that same packed value.
 */
fun hasUniformCornerRadius(radii: CornerRadii): Boolean {
    val radius = radii.topLeftRadius
    return (radius ushr 32) == (0xffffffffL and radius) && radius == radii.topRightRadius &&
        radius == radii.bottomRightRadius && radius == radii.bottomLeftRadius
}

/**
 * The holder is passed to createStep in both of its holder positions before it is returned with
 * that pending step already set.
 */
fun createStateHolder(block: (Any?, Any?) -> Any?): StateHolder {
    val holder = StateHolder()
    holder.pendingStep = MergedDefaults.createStep(block, holder, holder)
    return holder
}



fun createFloatRange(f: Float, f2: Float): FloatRange {
    return FloatRange(f, f2)
}

/**
 * An end of Int.MIN_VALUE would overflow end - 1, so that case returns the empty range instead.
 * untilRange(2, 5) gives 2..4 with step 1.
 */
fun untilRange(start: Int, end: Int): SettingsState {
    if (end <= Int.MIN_VALUE) {
        return SettingsState.EMPTY
    }
    return SettingsState(start, end - 1, 1)
}

/**
 * Keeps first and last and only replaces the step, giving it the sign of the range's old step. A
 * step of 3 on a range whose step is -1 yields step -3.
 */
fun stepRange(step: Int, range: SettingsState): IntProgressionRange {
    val isPositive = step > 0
    if (!isPositive) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    val first = range.first
    val last = range.last
    val newStep = if (range.step <= 0) -step else step
    return IntProgressionRange(first, last, newStep)
}

/**
 * Returns the minimum whenever the value compares below it, and otherwise the value itself.
 */
fun coerceAtLeastComparable(value: ComparableValue, minimumValue: ComparableValue): Comparable<*> {
    return if (value.compareTo(minimumValue) < 0) minimumValue else value
}

/**
 * Ranges that are also IntRangeMarker go through the comparable float clamp and come back as an
 * Int. Other ranges clamp directly: 10 against 0..5 gives 5, and -2 gives 0.
 */
fun coerceInIntRange(value: Int, range: SettingsState): Int {
    val last = range.last
    val first = range.first
    if ((range as Any) is IntRangeMarker) {
        return (coerceInFloatRange(value, (range as Any) as FloatRange) as Number).toInt()
    }
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    if (value < first) {
        return first
    }
    return if (value > last) last else value
}

fun coerceInComparable(
    value: ComparableValue,
    minimumValue: ComparableValue,
    maximumValue: ComparableValue
): Comparable<*>? {
    // Only a range whose minimum is at most its maximum can clamp. The other case reports both
    // bounds and returns null.
    if (minimumValue.compareTo(maximumValue) <= 0) {
        if (value.compareTo(minimumValue) < 0) {
            return minimumValue
        }
        if (value.compareTo(maximumValue) > 0) {
            return maximumValue
        }
        return value
    }
    ExceptionHelpers.failWithMessage(
        "Cannot coerce value to an empty range: maximum ", maximumValue, " is less than minimum ", minimumValue, 46
    )
    return null
}

/**
 * Clamps through the range's own lessThanOrEquals. "a <= start and not start <= a" means a is
 * strictly below start, which lets the same test work for any comparable the range can order.
 */
fun coerceInFloatRange(comparable: Comparable<*>, range: FloatRange): Comparable<*> {
    val end = range.endInclusive
    val start = range.start
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    if (range.lessThanOrEquals(comparable, start) && !range.lessThanOrEquals(start, comparable)) {
        return start
    }
    return if (range.lessThanOrEquals(end, comparable) && !range.lessThanOrEquals(comparable, end)) end else comparable
}

/**
 * Copies one frame's value, velocity, timing and running flag into the caller's state. Velocity is
 * copied component by component over the target vector's component count, so the target keeps its
 * own vector object.
 */
fun copyState(state: GlState, target: AnimatableState) {
    target.valueState.setValue(state.valueState.getValue())
    val targetVelocity: AnimationVector = target.velocityVector
    val velocity: AnimationVector = state.velocityVector
    val size: Int = targetVelocity.componentCount()
    var i: Int = 0
    while (i < size) {
        targetVelocity.setComponent(velocity.getComponent(i), i)
        i++
    }
    target.finishedTimeNanos = state.finishedTimeNanos
    target.lastFrameTimeNanos = state.lastFrameTimeNanos
    target.isRunning = state.runningState.getValue() as Boolean
}

/**
 * Computes one frame. f is the duration scale: at 0 the play time jumps to the full duration and
 * the animation ends this frame. Otherwise play time is elapsed nanos divided by f, so a start of
 * 1,000, a frame of 3,000 and a scale of 2 give a play time of 1,000.
 */
fun updateAnimationState(
    state: GlState,
    time2: Long,
    f: Float,
    playback: PlaybackSource,
    target: AnimatableState,
    block: (Any?) -> Any?
) {
    val time: Long
    if (f == 0.0f) {
        time = playback.getDurationMs()
    } else {
        time = ((time2 - state.startTimeNanos) / f).toLong()
    }
    state.lastFrameTimeNanos = time2
    val itemAt = playback.getItemAt(time)
    state.valueState.setValue(itemAt)
    state.velocityVector = playback.getState(time)
    // Once play time reaches the duration, the finish time is stamped with this frame's time and
    // the running flag drops. That ends the frame loop in runAnimation.
    if (playback.isAtOrAfterDuration(time)) {
        state.finishedTimeNanos = state.lastFrameTimeNanos
        state.runningState.setValue(false)
    }
    // The target is updated before block runs, so the callback sees the state it was given already
    // up to date.
    copyState(state, target)
    block.invoke(state)
}

/**
 * Drives an animation frame by frame until its running flag clears. A start of Long.MIN_VALUE
 * means that the first frame's callback sets up the running scope in scopeRef. Any other start
 * time builds the scope at once and computes its first frame immediately.
 */
suspend fun runAnimation(
    state: AnimatableState,
    animation: PlaybackSource,
    startTimeNanos: Long,
    block: (Any?) -> Any?
) {
    val initialValue = animation.getItemAt(0L)
    val initialVelocity = animation.getState(0L)
    val scopeRef = ValueRef(0)
    try {
        if (startTimeNanos == Long.MIN_VALUE) {
            // The scale is read at the start and again before every frame, so a scale change
            // applies from the next frame on.
            val durationScale = getScaleFactor(coroutineContext)
            val onFirstFrame = FirstFrameCallback(scopeRef, initialValue, animation, initialVelocity, state, durationScale, block)
            if (animation.isInfinite()) {
                // An infinite animation may not run under an installed infinite-animation policy
                if (coroutineContext.get(InfiniteAnimationPolicy.key) != null) {
                    throw ClassCastException()
                }
                ComposeRuntime.frameClock(coroutineContext).withFrameNanos(onFirstFrame)
            } else {
                // Finite animations wait for a frame with their callback wrapped, while infinite
                // ones pass it directly.
                ComposeRuntime.frameClock(coroutineContext).withFrameNanos(FrameCallbackWrapper(onFirstFrame, 26))
            }
        } else {
            val scope = GlState(
                initialValue,
                animation.getConverter(),
                initialVelocity,
                startTimeNanos,
                animation.getTargetValue(),
                startTimeNanos,
                CancelCallback(0, state)
            )
            val durationScale = getScaleFactor(coroutineContext)
            // The frame is computed before the scope is stored, so the loop below starts from a
            // scope whose running flag already reflects that first frame.
            updateAnimationState(scope, startTimeNanos, durationScale, animation, state, block)
            scopeRef.value = scope
        }
        // The loop reads the scope back from scopeRef, so the first-frame path must have stored a
        // GlState there before this cast runs.
        while ((scopeRef.value as GlState).runningState.getValue() as Boolean) {
            val durationScale = getScaleFactor(coroutineContext)
            val onFrame = NextFrameCallback(scopeRef, durationScale, animation, state, block)
            if (animation.isInfinite()) {
                if (coroutineContext.get(InfiniteAnimationPolicy.key) != null) {
                    throw ClassCastException()
                }
                ComposeRuntime.frameClock(coroutineContext).withFrameNanos(onFrame)
            } else {
                ComposeRuntime.frameClock(coroutineContext).withFrameNanos(FrameCallbackWrapper(onFrame, 26))
            }
        }
    } catch (e: CancellationException) {
        // On cancellation the run is marked stopped. The caller's isRunning is cleared only when
        // its last frame time equals this scope's, which shows the target was last written by this
        // run. The exception is then rethrown.
        val scope = scopeRef.value as GlState?
        if (scope != null) {
            scope.runningState.setValue(false)
        }
        val lastScope = scopeRef.value as GlState?
        if (lastScope != null && lastScope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
            state.isRunning = false
        }
        throw e
    }
}

/**
 * Animates a bare float without a caller-held state. Velocity comes from initialVelocity, and when
 * the converter gives no vector for it, a fresh vector shaped like the initial value is used. The
 * run starts on the next frame.
 */
suspend fun animateToValue(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0.0f,
    animationSpec: SliderParameters = UiFactories.springSpec(0.0f, 0.0f, 7, null),
    block: (Any?, Any?) -> Any?
) {
    val converter = UiHelpers.floatConverter
    val toVector = converter.toVector
    val velocityVector = toVector.invoke(initialVelocity) as AnimationVector?
    val startVelocity: AnimationVector =
        velocityVector ?: (toVector.invoke(initialValue) as AnimationVector).newVector()
    runAnimation(
        AnimatableState(
            converter,
            initialValue,
            startVelocity,
            56
        ),
        ComposeJob(animationSpec, converter, initialValue, targetValue, startVelocity),
        Long.MIN_VALUE,
        FrameBlockAdapter(5, block)
    )
}

/**
 * Starts a run toward targetValue from the state's current value and velocity. With
 * continueFromLastFrame the run's start time is the state's last frame time, so elapsed time
 * carries on from the previous run instead of restarting at the next frame.
 */
suspend fun animateToFloat(
    state: AnimatableState,
    targetValue: Float?,
    animationSpec: SliderParameters = UiFactories.springSpec(0.0f, 0.0f, 7, null),
    continueFromLastFrame: Boolean = false,
    block: (Any?) -> Any? = EmptyCallbacks(8)
) {
    val value = state.valueState.getValue()
    val converter = state.converter
    val velocity = state.velocityVector
    runAnimation(
        state,
        ComposeJob(
            animationSpec,
            converter,
            value,
            targetValue,
            velocity
        ),
        if (continueFromLastFrame) state.lastFrameTimeNanos else Long.MIN_VALUE,
        block
    )
}

/**
 * Runs a decay from the state's current value and velocity, using the same start-time rule as
 * animateToFloat.
 */
suspend fun animateValue(
    state: AnimatableState,
    decaySpec: DecaySpec,
    continueFromLastFrame: Boolean,
    block: (Any?) -> Any?
) {
    val value = state.valueState.getValue()
    val velocity = state.velocityVector
    val converter = state.converter
    runAnimation(
        state,
        VectorAnimation(
            decaySpec,
            converter,
            value,
            velocity
        ),
        if (continueFromLastFrame) state.lastFrameTimeNanos else Long.MIN_VALUE,
        block
    )
}

/**
 * Unpacks l into two float bit patterns and packs them back into a single value, which all four
 * corners share. That value always has x in its high half and y in its low half.
 */
fun createCornerRadii(
    f: Float,
    f2: Float,
    f3: Float,
    f4: Float,
    l: Long
): CornerRadii {
    val x = Float.fromBits((l shr 32).toInt())
    val y = Float.fromBits((l and 0xffffffffL).toInt())
    val radius = (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
    return CornerRadii(
        f, f2, f3, f4, radius, radius, radius, radius
    )
}





/**
 * Lays out content in a Box that fills the width at the given height, clipped to its bounds and
 * drawn through a graphics-layer block built from layerValue.
 */
fun heightBox(
    height: Float,
    layerValue: Float,
    modifier: Modifier,
    content: ComposableLambda,
    composer: Composer,
    changedFlags: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1914485494)
    // Each argument adds a "changed" or "unchanged" bit to dirty, and shouldExecute uses these
    // bits to decide between running the body and skipping it.
    val dirty = changedFlags or (if (composerImpl.changed(height)) 4 else 2) or
        (if (composerImpl.changed(layerValue)) 32 else 16) or 0x180
    val resultModifier: Modifier
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val companion = Modifier
        val clipped = DrawModifiers.clipToBounds(
            SizeModifiers.height(companion.fillMaxWidth(1.0f), height)
        )
        // The layer block is remembered and rebuilt only when layerValue's changed bit is set or
        // nothing has been remembered yet, so unchanged recompositions reuse the same block.
        val invalid = (dirty and 0x70) == 32
        var layerBlock = composerImpl.rememberedValue()
        if (invalid || layerBlock === ComposerSentinels.Empty) {
            layerBlock = LayerLambdas(layerValue, 12)
            composerImpl.updateRememberedValue(layerBlock)
        }
        val layered = ModifierExtensions.layer(clipped, layerBlock as (Any?) -> Any?)
        val measurePolicy = BoxLayout.measurePolicy(UiConstants.alignTopStart, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ComposeRuntime.materializeModifier(composerImpl, layered)
        // Inserting creates a new layout node and a recomposition reuses the existing one. The
        // measure policy, locals, key hash and modifier are then written onto that node before
        // content runs.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(NodeFactories.constructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, UiConstants.setMeasurePolicy, measurePolicy)
        Updater.set(composerImpl, UiConstants.setCompositionLocalMap, localMap)
        Updater.set(composerImpl, UiConstants.setCompositeKeyHash, keyHash)
        Updater.reconcile(composerImpl)
        Updater.set(composerImpl, UiConstants.setModifier, materialized)
        content.invoke(BoxScopeInstance.INSTANCE, composerImpl, 54)
        composerImpl.end(true)
        resultModifier = companion
    } else {
        // A skipped group keeps the caller's modifier so that the restarter below gets the same
        // arguments again.
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart scope recomposes this function later with the values resolved in this pass.
        scope.block = BoxRestarter(height, layerValue, resultModifier, content, changedFlags)
    }
}


/**
 * Shows a top app bar whose style depends on window width. When the container is narrower than 600
 * dp and a large title is requested, it uses the expanded TopAppBar. In every other case it uses
 * SmallTopAppBar. Arguments whose bit is set in defaultFlags take their default values.
 */
fun adaptiveTopAppBar(
    title: String,
    largeTitle: Boolean,
    modifier: Modifier,
    color: Long,
    titleColor: Long,
    scrollBehavior: ScrollBehavior?,
    navigationIcon: (Any?, Any?) -> Any?,
    actions: (Any?, Any?, Any?) -> Any?,
    bottomContent: (Any?, Any?) -> Any?,
    composer: Composer,
    changedFlags: Int,
    defaultFlags: Int
) {
    var showLargeTitle = largeTitle
    var titleColorValue = titleColor
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1429363496)
    var dirty: Int
    if ((changedFlags and 6) == 0) {
        dirty = changedFlags or (if (composerImpl.changed(title)) 4 else 2)
    } else {
        dirty = changedFlags
    }
    // For each optional argument, a set default bit marks it as unchanged-static. Otherwise its
    // changed bit is computed only when the caller did not already supply one in changedFlags.
    val largeTitleDefault = defaultFlags and 2
    if (largeTitleDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(showLargeTitle)) 32 else 16)
    }
    val dirtyWithColor = dirty or 0x180 or (if (composerImpl.changed(color)) 2048 else 1024)
    val dirtyWithTitleColor = dirtyWithColor or 0x2000
    val behaviorDefault = defaultFlags and 0x20
    var dirtyFlags: Int
    if (behaviorDefault != 0) {
        dirtyFlags = dirtyWithColor or 0x32000
    } else {
        dirtyFlags = dirtyWithTitleColor or (if (composerImpl.changed(scrollBehavior)) 131072 else 65536)
    }
    val navigationDefault = defaultFlags and 0x40
    var navigation = navigationIcon
    if (navigationDefault != 0) {
        dirtyFlags = dirtyFlags or 0x180000
    } else if ((changedFlags and 0x180000) == 0) {
        dirtyFlags = dirtyFlags or (if (composerImpl.changedInstance(navigationIcon)) 1048576 else 524288)
    }
    val actionsDefault = defaultFlags and 0x80
    var actionsValue = actions
    if (actionsDefault != 0) {
        dirtyFlags = dirtyFlags or 0xc00000
    } else if ((changedFlags and 0xc00000) == 0) {
        dirtyFlags = dirtyFlags or (if (composerImpl.changedInstance(actions)) 8388608 else 4194304)
    }
    val allDirty = dirtyFlags or 0x6000000
    val resultModifier: Modifier
    val resultBehavior: ScrollBehavior?
    val resultBottom: (Any?, Any?) -> Any?
    if (composerImpl.shouldExecute(allDirty and 1, (0x2492493 and allDirty) != 38347922)) {
        composerImpl.startDefaults()
        val finalDirty: Int
        // When the defaults are still valid on a recomposition, the caller's values are kept.
        // Otherwise every defaulted argument is resolved, and the title color is taken from the
        // theme's onSurface color on this path whether or not a color was passed.
        if ((changedFlags and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            finalDirty = allDirty and 0xe000.inv()
            resultModifier = modifier
            resultBehavior = scrollBehavior
            resultBottom = bottomContent
        } else {
            if (largeTitleDefault != 0) {
                showLargeTitle = false
            }
            titleColorValue = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU()
            finalDirty = allDirty and 0xe000.inv()
            resultBehavior = if (behaviorDefault != 0) null else scrollBehavior
            navigation = if (navigationDefault != 0) MergedDefaults.navigationIconDefault else navigation
            actionsValue = if (actionsDefault != 0) MergedDefaults.actionsDefault else actionsValue
            resultBottom = MergedDefaults.bottomContentDefault
            resultModifier = Modifier
        }
        composerImpl.endDefaults()
        val containerSize = (composerImpl.consume(CompositionLocals.localWindowInfo) as WindowInfoImpl).containerSize()
        val density = composerImpl.consume(CompositionLocals.localDensity) as Density
        // The container size's high 32 bits hold the window width in pixels. That width is
        // converted to dp before the 600 comparison.
        val style = if (density.toDp_u2uoSUM_2((containerSize shr 32).toInt()) < 600.0f && showLargeTitle) {
            TopAppBarStyle.Expanded
        } else {
            TopAppBarStyle.Compact
        }
        val ordinal = style.ordinal
        // Only two styles are handled. Any other ordinal fails the group instead of drawing a bar.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw ComposerSupport.invalidGroupBranch(composerImpl, -771191163, false)
            }
            composerImpl.startReplaceGroup(-771178335)
            // The compact bar gets the resolved title, colors, navigation, actions, scroll
            // behavior and bottom content, with this function's dirty bits shifted into its own
            // flag layout.
            TopAppBarKt.SmallTopAppBar_oLyic2g(
                title, resultModifier, color, titleColorValue, null, 0L, navigation, actionsValue, resultBehavior,
                false, 0.0f, 0.0f, 0.0f, resultBottom, composerImpl,
                (finalDirty and 0xe) or 0x30 or ((finalDirty shr 3) and 0x380) or (0x380000 and finalDirty) or
                    (0x1c00000 and finalDirty) or ((finalDirty shl 9) and 0xe000000),
                3072, 7728
            )
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-771189636)
            val shifted = finalDirty shl 6
            // The expanded bar takes the same resolved values, with its dirty bits laid out for
            // its longer parameter list.
            TopAppBarKt.TopAppBar_TcpXoEM(
                title, resultModifier, color, titleColorValue, null, 0L, null, 0L, navigation, actionsValue,
                resultBehavior, false, 0.0f, 0.0f, 0.0f, resultBottom, composerImpl,
                (finalDirty and 0xe) or 0x30 or ((finalDirty shr 3) and 0x380) or (shifted and 0xe000000) or
                    (shifted and 0x70000000),
                ((finalDirty shr 15) and 0xe) or 0x30000, 30960
            )
            composerImpl.end(false)
        }
    } else {
        // When the group is skipped, the caller's values are kept so the restarter sees unchanged
        // arguments.
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
        resultBehavior = scrollBehavior
        resultBottom = bottomContent
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restarter holds the resolved navigation, actions and title color, plus the original
        // flags, so a later recomposition re-enters with the same defaulting rules.
        scope.block = TopAppBarRestarter(
            title, showLargeTitle, resultModifier, color, titleColorValue, resultBehavior, navigation, actionsValue,
            resultBottom, changedFlags, defaultFlags
        )
    }
}



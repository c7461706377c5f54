package unnamed

// Piece of MathUtils.kt (moved verbatim): the members that wait on names nobody declares yet.
// Not compiled (on the left-out list) until those names exist; then they go back into object MathUtils.

import androidx.compose.animation.core.AnimationVector
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import android.content.Context
import android.os.StrictMode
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
/**
 * Reads the duration scale from the coroutine context and uses 1.0 when no element is installed.
 * Zero is accepted, and updateAnimationState treats it as jumping to the end.
 */
fun getScaleFactor(context: CoroutineContext): Float {
    val element = context.get(UiConstants.durationScaleKey) as DurationScaleElement?
    val scaleFactor = if (element != null) element.scaleFactor() else 1.0f
    if (scaleFactor >= 0.0f) {
        return scaleFactor
    }
    // Negative scales are rejected. The return below is reached only if fail returns.
    Preconditions.fail("negative scale factor")
    return scaleFactor
}

/**
 * Inspects at most the first 64 bytes and at most 16 code points. An empty buffer counts as
 * printable. An EOFException while reading the prefix is reported as not printable.
 */
fun isPrintableText(buffer: BufferSource): Boolean {
    try {
        val prefix = BufferSource()
        val size = buffer.size
        // Only a prefix of at most 64 bytes goes into a separate buffer, and only that prefix is
        // read.
        buffer.copyTo(prefix, 0L, if (size <= 64L) size else 64L)
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            // Whitespace controls such as tab, newline and carriage return are allowed. Any other
            // ISO control character makes the text non-printable.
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
 * True only when the top-left radius has equal x and y halves and all four corners hold the same
 * packed value.
 */
fun hasUniformCornerRadius(radii: CornerRadii): Boolean {
    val radius = radii.topLeftRadius
    return (radius ushr 32) == (0xffffffffL and radius) && radius == radii.topRightRadius &&
        radius == radii.bottomRightRadius && radius == radii.bottomLeftRadius
}

fun createStateHolder(block: (Any?, Any?) -> Any?): StateHolder {
    val holder = StateHolder()
    holder.pendingStep = MergedDefaults.createStep(block, holder, holder)
    return holder
}


/**
 * Sort choices in display order. The editor looks up the current sort with first {}, so any sort
 * kept in state must be in this list for its media type.
 */
fun getSortOptions(mediaType: MediaType): List<Pair<SortOrder, String>> {
    return buildList {
        add(Pair(SortOrder.PopularityDesc, "\u70ed\u5ea6\u964d\u5e8f"))
        add(Pair(SortOrder.VoteAverageDesc, "\u8bc4\u5206\u964d\u5e8f"))
        val movie = MediaType.Movie
        // Movies and TV get different labels for the release-date sort.
        val releaseLabel = if (mediaType == movie) "\u4e0a\u6620\u65e5\u671f\u964d\u5e8f" else "\u9996\u64ad\u65e5\u671f\u964d\u5e8f"
        add(Pair(SortOrder.ReleaseDateDesc, releaseLabel))
        add(Pair(SortOrder.TitleAsc, "\u6807\u9898\u5347\u5e8f"))
        // Revenue sorting is offered for movies only.
        if (mediaType == movie) {
            add(Pair(SortOrder.RevenueDesc, "\u7968\u623f\u964d\u5e8f"))
        }
    }
}

fun createFloatRange(f: Float, f2: Float): FloatRange {
    return FloatRange(f, f2)
}

/**
 * Half-open range from start until end, stored inclusively as [start, end - 1] with step 1.
 * Example: (0, 5) gives 0..4. end == Int.MIN_VALUE returns EMPTY because end - 1 would overflow to
 * Int.MAX_VALUE.
 */
fun untilRange(start: Int, end: Int): SettingsState {
    if (end <= Int.MIN_VALUE) {
        return SettingsState.EMPTY
    }
    return SettingsState(start, end - 1, 1)
}

/**
 * Re-steps a range by a positive amount while keeping its direction: a non-positive source step
 * yields -step. first and last are copied unchanged.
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
 * Returns minimumValue only when value compares strictly below it. Equal values keep value.
 */
fun coerceAtLeastComparable(value: ComparableValue, minimumValue: ComparableValue): Comparable<*> {
    return if (value.compareTo(minimumValue) < 0) minimumValue else value
}

fun coerceInIntRange(value: Int, range: SettingsState): Int {
    val last = range.last
    val first = range.first
    if ((range as Any) is IntRangeMarker) {
        return (coerceInFloatRange(value, (range as Any) as FloatRange) as Number).toInt()
    }
    // Reached only for ranges that are not IntRangeMarker. Empty ranges throw, and all others
    // clamp to [first, last].
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    if (value < first) {
        return first
    }
    return if (value > last) last else value
}

/**
 * Comparable version of coerceIn. The null result is reached only if failWithMessage returns
 * instead of throwing.
 */
fun coerceInComparable(
    value: ComparableValue,
    minimumValue: ComparableValue,
    maximumValue: ComparableValue
): Comparable<*>? {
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
 * Ordering comes from the range's own lessThanOrEquals, not compareTo. A value counts as below
 * start only when value <= start holds and start <= value does not. Values equal to a bound, or
 * unordered against it, are returned unchanged.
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
 * Mirrors an animation scope into the state object. Velocity is written component by component
 * into target's existing vector, using target's component count, so target keeps its own vector
 * instance.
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
 * Advances one frame. It converts frame time to play time, samples value and velocity, and marks
 * the scope finished once play time reaches the duration. Then it copies into target and notifies
 * block.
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
    // A scale of 0 jumps straight to the end: play time becomes the full duration, so the final
    // value is sampled on this frame.
    if (f == 0.0f) {
        time = playback.getDurationMs()
    } else {
        // Elapsed time is divided by the scale. Example: 200_000_000 ns since start at scale 2.0
        // gives 100_000_000.
        time = ((time2 - state.startTimeNanos) / f).toLong()
    }
    state.lastFrameTimeNanos = time2
    val itemAt = playback.getItemAt(time)
    state.valueState.setValue(itemAt)
    state.velocityVector = playback.getState(time)
    if (playback.isAtOrAfterDuration(time)) {
        // The finish time is the frame time that reached the end, not the computed play time.
        state.finishedTimeNanos = state.lastFrameTimeNanos
        state.runningState.setValue(false)
    }
    // Target is written before block runs, so block sees state that has already been copied.
    copyState(state, target)
    block.invoke(state)
}

/**
 * Drives an animation frame by frame until its scope stops running. Long.MIN_VALUE as
 * startTimeNanos means no start time yet, and the first frame callback builds the scope. Any other
 * value resumes at that time and takes the first step at once, without waiting for a frame.
 */
suspend fun runAnimation(
    state: AnimatableState,
    animation: PlaybackSource,
    startTimeNanos: Long,
    block: (Any?) -> Any?
) {
    val initialValue = animation.getItemAt(0L)
    val initialVelocity = animation.getState(0L)
    // Holds the GlState once one exists. The loop casts this value, so the first-frame callback
    // must have stored a GlState here before the loop runs.
    val scopeRef = ValueRef(0)
    try {
        if (startTimeNanos == Long.MIN_VALUE) {
            val durationScale = getScaleFactor(coroutineContext)
            val onFirstFrame = FirstFrameCallback(scopeRef, initialValue, animation, initialVelocity, state, durationScale, block)
            if (animation.isInfinite()) {
                // An infinite animation may not run under an installed infinite-animation policy
                if (coroutineContext.get(InfiniteAnimationPolicy.key) != null) {
                    throw ClassCastException()
                }
                ComposeRuntime.frameClock(coroutineContext).withFrameNanos(onFirstFrame)
            } else {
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
            updateAnimationState(scope, startTimeNanos, durationScale, animation, state, block)
            // Stored after the first update, so the loop may find a scope that is already finished
            // and exit without waiting for a frame.
            scopeRef.value = scope
        }
        // The loop ends when updateAnimationState marks the scope finished. Cancellation while
        // waiting for a frame leaves through the catch below.
        while ((scopeRef.value as GlState).runningState.getValue() as Boolean) {
            // The scale is re-read every frame, so a changed scale takes effect on the next frame.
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
        // On cancellation the scope is stopped first, whichever branch created it.
        val scope = scopeRef.value as GlState?
        if (scope != null) {
            scope.runningState.setValue(false)
        }
        val lastScope = scopeRef.value as GlState?
        if (lastScope != null && lastScope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
            state.isRunning = false
        }
        // Rethrown so the caller still observes the cancellation.
        throw e
    }
}

/**
 * Animates a bare float from initialValue to targetValue and reports to block through the adapter.
 * It always starts on the next frame.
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
    // When toVector yields null for the velocity, a new vector shaped like the initial value is
    // used instead.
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
 * Animates state toward targetValue, starting from its current value and velocity. With
 * continueFromLastFrame the run resumes at state's last frame time instead of waiting for a new
 * frame.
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
 * Same flow as animateToFloat but driven by a decay spec, which takes no target value.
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
 * Builds radii from four explicit values plus the same packed corner radius for all four corners.
 * The unpack and repack leave l's bit pattern unchanged: x stays in the high half and y in the low
 * half.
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
 * Dialog that lists options by their names. The selection goes through OptionSelectCallback, which
 * holds the original options list.
 */
fun optionDialog(
    changedFlags: Int,
    composer: Composer,
    onDismiss: () -> Any?,
    onSelect: (Any?) -> Any?,
    title: String,
    options: List<*>
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(743319631)
    // Slot 0x70 is options (32 changed, 16 same) and slot 0x380 is onSelect (256 changed, 128
    // same). The caller's changedFlags fill the remaining bits.
    val dirty = (if (composerImpl.changed(options)) 32 else 16) or changedFlags or
        (if (composerImpl.changedInstance(onSelect)) 256 else 128)
    // 0x493 masks bit 0 plus the low bit of four three-bit slots. The second argument is false
    // only when the masked bits equal 1170 (0x492).
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val names = ArrayList<String>(options.size)
        for (option in options as List<NamedOption>) {
            names.add(option.name)
        }
        // The remembered callback is rebuilt whenever options or onSelect changed, so it never
        // holds a stale list or lambda.
        val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
        var callback = composerImpl.rememberedValue()
        if (invalid || callback === ComposerSentinels.Empty) {
            callback = OptionSelectCallback(options, onSelect)
            composerImpl.updateRememberedValue(callback)
        }
        stringOptionDialog(title, names, callback as (Any?) -> Any?, onDismiss, composerImpl, 3078)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A non-null scope means this call can be re-run later. Its block repeats the call with the
    // same arguments.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambdas(title, options, onSelect, onDismiss, changedFlags, 8)
    }
}

/**
 * Overlay dialog whose content is a remembered lambda rendering the option strings with onSelect.
 * onDismiss is passed as its close handler.
 */
fun stringOptionDialog(
    title: String,
    options: ArrayList<*>,
    onSelect: (Any?) -> Any?,
    onDismiss: () -> Any?,
    composer: Composer,
    changedFlags: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1015940468)
    val dirty = changedFlags or (if (composerImpl.changed(options)) 32 else 16) or
        (if (composerImpl.changedInstance(onSelect)) 256 else 128)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        OverlayDialogKt.OverlayDialog_k3vBe_k(
            true, null, title, 0L, null, 0L,
            MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground_0d7_KjU(), false, onDismiss, null, 0L, 0L,
            false, false, 0.0f, null, null,
            ComposableLambdas.rememberLambda(-1795230725, OptionListContent(options, onSelect, 10), composerImpl),
            composerImpl, 100663686, 12582912, 130746
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambdas(title, options, onSelect, onDismiss, changedFlags, 9)
    }
}

/**
 * Section label above a full-width text field, spaced 6 apart in a column. keyboardType is
 * forwarded to KeyboardOptionsSpec.
 */
fun labeledTextField(
    label: String,
    value: String,
    keyboardType: Int,
    onValueChange: (Any?) -> Any?,
    composer: Composer,
    changedFlags: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(605606708)
    // value occupies slot 0x70. onValueChange occupies slot 0x1c00 (2048 changed, 1024 same).
    val dirty = changedFlags or (if (composerImpl.changed(value)) 32 else 16) or
        (if (composerImpl.changedInstance(onValueChange)) 2048 else 1024)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val measurePolicy = ColumnLayout.measurePolicy(
            SpacedArrangement(6.0f, true, SpacingAlignments(8)), UiConstants.alignStart, composerImpl, 0
        )
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val companion = ModifierCompanion.INSTANCE
        val modifier = ComposeRuntime.materializeModifier(composerImpl, companion)
        composerImpl.startReusableNode()
        // A new node is created only while inserting. On recomposition the existing node is
        // reused, and only its properties are set again.
        if (composerImpl.inserting) {
            composerImpl.createNode(NodeFactories.constructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, UiConstants.setMeasurePolicy, measurePolicy)
        Updater.set(composerImpl, UiConstants.setCompositionLocalMap, localMap)
        Updater.set(composerImpl, UiConstants.setCompositeKeyHash, keyHash)
        Updater.reconcile(composerImpl)
        Updater.set(composerImpl, UiConstants.setModifier, modifier)
        sectionLabel(label, composerImpl, 6)
        // Slot bits are shifted to TextField's positions: value moves from 0x70 to 0xe (shr 3),
        // and onValueChange moves from 0x1c00 to 0x70 (shr 6).
        TextFieldKt.TextField_PK7Qhw0_2(
            value, onValueChange, SizeModifiers.fillMaxWidth(companion, 1.0f), 0L, null, 0.0f, null, false, false,
            false, null, KeyboardOptionsSpec(keyboardType, 123), null, null, null, false, 0, 0, null, null, null, null,
            composerImpl, ((dirty shr 3) and 0xe) or 0x180 or ((dirty shr 6) and 0x70), 0, 0, 4192248
        )
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = LabeledFieldRestarter(label, value, keyboardType, onValueChange, changedFlags)
    }
}

fun sectionLabel(text: String, composer: Composer, changedFlags: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(985294460)
    // Only the low two bits of changedFlags decide this. The second argument is false only when
    // they equal 2.
    if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
        val body2 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody2()
        TextKt.Text_Nvy7gAk(
            text, null, 0L, null, 0L, null, FontWeights.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            body2, composerImpl, 1572870, 0, 131006
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = TextRestarter(text, changedFlags, 24)
    }
}

/**
 * Full-width box with a fixed height, clipped so content outside that height is not drawn, and a
 * graphics layer built from layerValue.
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
    val dirty = changedFlags or (if (composerImpl.changed(height)) 4 else 2) or
        (if (composerImpl.changed(layerValue)) 32 else 16) or 0x180
    val resultModifier: Modifier
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val companion = ModifierCompanion.INSTANCE
        val clipped = DrawModifiers.clipToBounds(
            SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0f), height)
        )
        // The layer lambda is rebuilt only when layerValue's slot reads 32 (changed).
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
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = BoxRestarter(height, layerValue, resultModifier, content, changedFlags)
    }
}

/**
 * Row of chips, one per (value, label) pair. The chip whose value equals selected by == gets the
 * secondary container color, and all others get the surface container color.
 */
fun choiceChipRow(
    options: List<*>,
    selected: Any?,
    onSelect: (Any?) -> Any?,
    composer: Composer,
    changedFlags: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-658971680)
    val dirty = changedFlags or (if (composerImpl.changed(selected)) 32 else 16) or
        (if (composerImpl.changedInstance(onSelect)) 256 else 128)
    // Only three slots are tracked here. 0x93 masks bit 0 and three slot bits, and 146 (0x92) is
    // the pattern that gives false.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val rowModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)
        val measurePolicy = RowLayout.measurePolicy(
            SpacedArrangement(6.0f, true, SpacingAlignments(8)), UiConstants.alignTop, composerImpl, 0
        )
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ComposeRuntime.materializeModifier(composerImpl, rowModifier)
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
        composerImpl.startReplaceGroup(-989376636)
        for (option in options as List<Pair<Any?, Any?>>) {
            val value = option.first
            val label = option.second as String
            val isSelected = value == selected
            val shape: SmoothCapsuleShape = Shapes.capsule
            val color: Long
            if (isSelected) {
                // Each colour branch has its own group key, so flipping the selection replaces the
                // group instead of misaligning the stored slots.
                composerImpl.startReplaceGroup(-221194898)
                color = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSecondaryContainer_0d7_KjU()
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-221108656)
                color = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSurfaceContainer_0d7_KjU()
                composerImpl.end(false)
            }
            // Every chip has weight 1, so the chips share the row width equally.
            val chipModifier = DrawModifiers.clip(WeightModifier(1.0f, true), shape)
            // The click handler is rebuilt when onSelect changed or when this chip's value
            // changed.
            val invalid = ((dirty and 0x380) == 256) or composerImpl.changedInstance(value)
            var onClick = composerImpl.rememberedValue()
            if (invalid || onClick === ComposerSentinels.Empty) {
                onClick = ClickCallbacks(onSelect, 1, value)
                composerImpl.updateRememberedValue(onClick)
            }
            SurfaceKt.Surface_F_jzlyU(
                UiHelpers.clickable(chipModifier, false, null, null, null, onClick as () -> Any?, 15), shape,
                color, 0L, null, 0.0f,
                ComposableLambdas.rememberLambda(-354504257, ChipContent(isSelected, label, 11, 0.toByte()), composerImpl),
                composerImpl, 1572864, 56
            )
        }
        composerImpl.end(false)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ChipRowRestarter(changedFlags, 8, options, selected, onSelect)
    }
}

/**
 * Chooses between the large and small app bar. defaultFlags marks parameters left at their
 * defaults: bit 2 is largeTitle, 0x20 scrollBehavior, 0x40 navigationIcon and 0x80 actions.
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
        // When bit 0 of changedFlags is set and defaults are still valid, the values passed in are
        // reused and no defaults are computed.
        if ((changedFlags and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            finalDirty = allDirty and 0xe000.inv()
            resultModifier = modifier
            resultBehavior = scrollBehavior
            resultBottom = bottomContent
        } else {
            // Here largeTitle defaults to false, the title colour comes from the theme,
            // scrollBehavior defaults to null, the default lambdas are shared, and the modifier is
            // plain.
            if (largeTitleDefault != 0) {
                showLargeTitle = false
            }
            titleColorValue = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU()
            finalDirty = allDirty and 0xe000.inv()
            resultBehavior = if (behaviorDefault != 0) null else scrollBehavior
            navigation = if (navigationDefault != 0) MergedDefaults.navigationIconDefault else navigation
            actionsValue = if (actionsDefault != 0) MergedDefaults.actionsDefault else actionsValue
            resultBottom = MergedDefaults.bottomContentDefault
            resultModifier = ModifierCompanion.INSTANCE
        }
        composerImpl.endDefaults()
        val containerSize = (composerImpl.consume(CompositionLocals.localWindowInfo) as WindowInfoImpl).containerSize()
        val density = composerImpl.consume(CompositionLocals.localDensity) as Density
        // containerSize packs the width in its high 32 bits. A width under 600 with a large title
        // requested gives Expanded. Anything else, including wide windows, gives Compact.
        val style = if (density.toDp_u2uoSUM_2((containerSize shr 32).toInt()) < 600.0f && showLargeTitle) {
            TopAppBarStyle.Expanded
        } else {
            TopAppBarStyle.Compact
        }
        val ordinal = style.ordinal
        // Ordinal 0 draws TopAppBar and ordinal 1 draws SmallTopAppBar. Any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw ComposerSupport.invalidGroupBranch(composerImpl, -771191163, false)
            }
            composerImpl.startReplaceGroup(-771178335)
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
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
        resultBehavior = scrollBehavior
        resultBottom = bottomContent
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = TopAppBarRestarter(
            title, showLargeTitle, resultModifier, color, titleColorValue, resultBehavior, navigation, actionsValue,
            resultBottom, changedFlags, defaultFlags
        )
    }
}

/**
 * Editor for a discover source's filters. It keeps the editable form state, shows the sections
 * chosen by getVisibleFilters, validates on every change, and reports the query and error to the
 * callbacks from an effect.
 */
fun discoverFilterEditor(
    source: DiscoverSource,
    params: Map<*, *>,
    onQueryChanged: (Any?) -> Any?,
    onErrorChanged: (Any?) -> Any?,
    composer: Composer,
    changedFlags: Int
) {
    val setModifier = UiConstants.setModifier
    val setKeyHash = UiConstants.setCompositeKeyHash
    val setLocalMap = UiConstants.setCompositionLocalMap
    val setMeasurePolicy = UiConstants.setMeasurePolicy
    val sourceId = source.id
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(890411952)
    val dirty = changedFlags or (if (composerImpl.changed(source)) 4 else 2) or
        (if (composerImpl.changed(params)) 32 else 16)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The form state is rebuilt when the source id or params change, which discards any edits
        // in progress.
        val stateInvalid = composerImpl.changed(sourceId) or ((dirty and 0x70) == 32)
        var stateValue = composerImpl.rememberedValue()
        val onTheAir = AiringMode.OnTheAir
        val airingToday = AiringMode.AiringToday
        val empty = ComposerSentinels.Empty
        if (stateInvalid || stateValue === empty) {
            // Saved params take precedence. Without them, defaults depend on the source id, and
            // unknown ids get the generic Discover kind.
            val query: DiscoverQuery = if (params.isNotEmpty()) {
                DiscoverMapper.parseQuery(params)
            } else {
                when (sourceId) {
                    "tmdb:popular" -> DiscoverQuery(DiscoverKind.Popular, 32766)
                    "tmdb:now-playing" -> DiscoverQuery(DiscoverKind.NowPlaying, 32766)
                    "tmdb:top-rated" -> DiscoverQuery(DiscoverKind.TopRated, 32766)
                    "tmdb:trending" -> DiscoverQuery(DiscoverKind.Trending, 32766)
                    "tmdb:provider" -> DiscoverQuery(DiscoverKind.Discover, 31742)
                    else -> DiscoverQuery(DiscoverKind.Discover, 32766)
                }
            }
            // Any kind other than AiringToday maps to OnTheAir.
            val airingMode = if (query.kind == DiscoverKind.AiringToday) airingToday else onTheAir
            var providerName = query.providerName
            // A stored name wins. Otherwise the name is looked up in the catalog by id, and it
            // stays null when the id is null or not found.
            if (providerName == null) {
                val provider = (DiscoverCatalog.providers as Iterable<NamedOption>).firstOrNull {
                    val providerId = query.providerId
                    providerId != null && it.id == providerId
                }
                providerName = if (provider != null) provider.name else null
            }
            var companyName = query.companyName
            if (companyName == null) {
                val company = (DiscoverCatalog.companies as Iterable<NamedOption>).firstOrNull {
                    val companyId = query.companyId
                    companyId != null && it.id == companyId
                }
                companyName = if (company != null) company.name else null
            }
            // Unset numbers and strings become empty strings, so the fields start blank. The
            // checks below treat blank as unset.
            val year = query.year?.toString() ?: ""
            val region = query.region ?: ""
            val minRating = query.minRating?.toString() ?: ""
            val minVotes = query.minVotes?.toString() ?: ""
            val startDate = query.startDate ?: ""
            val endDate = query.endDate ?: ""
            stateValue = States.mutableStateOf(
                DiscoverFilterState(
                    source.id, query.mediaType, airingMode, query.timeWindow, query.sort, query.genreId,
                    query.providerId, providerName, query.companyId, companyName, year, region, minRating,
                    minVotes, startDate, endDate
                )
            )
            composerImpl.updateRememberedValue(stateValue)
        }
        val filterState = stateValue as MutableState
        // dialogState holds the open FilterDialog, or null when none is open. It has no key, so it
        // survives source and params changes.
        var dialogValue = composerImpl.rememberedValue()
        if (dialogValue === empty) {
            dialogValue = States.mutableStateOf(null)
            composerImpl.updateRememberedValue(dialogValue)
        }
        val dialogState = dialogValue as MutableState
        val visibleFilters = getVisibleFilters(sourceId, (filterState.getValue() as DiscoverFilterState).mediaType)
        val current = filterState.getValue() as DiscoverFilterState
        val currentMinVotes = current.minVotes
        val currentMinRating = current.minRating
        val currentYear = current.year
        val currentSourceId = current.sourceId
        val currentFilters = getVisibleFilters(currentSourceId, current.mediaType)
        val genreFilter = DiscoverFilter.Genre
        val companyFilter = DiscoverFilter.Company
        val providerFilter = DiscoverFilter.Provider
        // Error text shown under the form, or null when the filter is valid
        val errorMessage: String? =
            if (currentFilters.contains(genreFilter) && currentSourceId == "tmdb:genre" && current.genreId == null) {
                "\u8bf7\u9009\u62e9\u5206\u7c7b"
            } else if (currentFilters.contains(providerFilter) && currentSourceId == "tmdb:provider" && current.providerId == null) {
                "\u8bf7\u9009\u62e9\u6d41\u5a92\u4f53\u5e73\u53f0"
            } else if (currentFilters.contains(companyFilter) && currentSourceId == "tmdb:company" && current.companyId == null) {
                "\u8bf7\u9009\u62e9\u51fa\u54c1\u516c\u53f8"
            } else if (!currentYear.isBlank() && (currentYear.toIntOrNull() == null || currentYear.toInt() <= 0)) {
                "\u5e74\u4efd\u683c\u5f0f\u4e0d\u6b63\u786e"
            } else if (!currentMinRating.isBlank() && currentMinRating.toDoubleOrNull() == null) {
                "\u6700\u4f4e\u8bc4\u5206\u683c\u5f0f\u4e0d\u6b63\u786e"
            } else if (!currentMinVotes.isBlank() && currentMinVotes.toIntOrNull() == null) {
                "\u6700\u4f4e\u6295\u7968\u6570\u683c\u5f0f\u4e0d\u6b63\u786e"
            } else {
                // Field checks run first, and only the first failure is shown. validateQuery sees
                // the query only when every field check passes, and its result, possibly null,
                // becomes the error.
                DiscoverMapper.validateQuery(current.toQuery())
            }
        val stateSnapshot = filterState.getValue() as DiscoverFilterState
        val effectInvalid = composerImpl.changed(filterState) or composerImpl.changed(errorMessage)
        var effect = composerImpl.rememberedValue()
        if (effectInvalid || effect === empty) {
            effect = ValidationEffect(onQueryChanged, onErrorChanged, errorMessage, filterState, null, 8)
            composerImpl.updateRememberedValue(effect)
        }
        // The effect is keyed on the state snapshot, so it runs again after every edit with the
        // current query and error.
        Effects.launchedEffect(composerImpl, effect as (Any?, Any?) -> Any?, stateSnapshot)
        val columnPolicy = ColumnLayout.measurePolicy(
            SpacedArrangement(12.0f, true, SpacingAlignments(8)), UiConstants.alignStart, composerImpl, 0
        )
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val companion = ModifierCompanion.INSTANCE
        val columnModifier = ComposeRuntime.materializeModifier(composerImpl, companion)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeConstructor = NodeFactories.constructor
        if (inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, setMeasurePolicy, columnPolicy)
        Updater.set(composerImpl, setLocalMap, localMap)
        ComposerSupport.updateKeyHash(keyHash, composerImpl, setKeyHash, composerImpl)
        Updater.set(composerImpl, setModifier, columnModifier)
        // Each optional section has its own group key, and the else branch opens an empty group of
        // its own, so hiding one section does not shift the groups after it.
        if (visibleFilters.contains(DiscoverFilter.MediaType)) {
            composerImpl.startReplaceGroup(282837073)
            sectionLabel("\u5a92\u4f53\u7c7b\u578b", composerImpl, 6)
            val options = listOf(Pair(MediaType.Movie, "\u7535\u5f71"), Pair(MediaType.Tv, "\u5267\u96c6"))
            val selectedType = (filterState.getValue() as DiscoverFilterState).mediaType
            // This callback also depends on source. Slot 0xe reads 4 when source changed.
            val callbackInvalid = composerImpl.changed(filterState) or ((dirty and 0xe) == 4)
            var callback = composerImpl.rememberedValue()
            if (callbackInvalid || callback === empty) {
                callback = MediaTypeCallback(filterState, source, 12)
                composerImpl.updateRememberedValue(callback)
            }
            choiceChipRow(options, selectedType, callback as (Any?) -> Any?, composerImpl, 6)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(283770204)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.TvAiringMode)) {
            composerImpl.startReplaceGroup(283834436)
            sectionLabel("\u64ad\u51fa\u8303\u56f4", composerImpl, 6)
            val options = listOf(Pair(onTheAir, "\u6b63\u5728\u64ad\u51fa"), Pair(airingToday, "\u4eca\u65e5\u64ad\u51fa"))
            val selectedMode = (filterState.getValue() as DiscoverFilterState).airingMode
            val callbackInvalid = composerImpl.changed(filterState)
            var callback = composerImpl.rememberedValue()
            if (callbackInvalid || callback === empty) {
                callback = FilterStateCallbacks(filterState, 6)
                composerImpl.updateRememberedValue(callback)
            }
            choiceChipRow(options, selectedMode, callback as (Any?) -> Any?, composerImpl, 6)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(284195772)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.TimeWindow)) {
            composerImpl.startReplaceGroup(284255695)
            sectionLabel("\u8d8b\u52bf\u8303\u56f4", composerImpl, 6)
            val options = listOf(Pair(TimeWindow.Day, "\u4eca\u65e5"), Pair(TimeWindow.Week, "\u672c\u5468"))
            val selectedWindow = (filterState.getValue() as DiscoverFilterState).timeWindow
            val callbackInvalid = composerImpl.changed(filterState)
            var callback = composerImpl.rememberedValue()
            if (callbackInvalid || callback === empty) {
                callback = FilterStateCallbacks(filterState, 7)
                composerImpl.updateRememberedValue(callback)
            }
            choiceChipRow(options, selectedWindow, callback as (Any?) -> Any?, composerImpl, 6)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(284544956)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.Sort)) {
            composerImpl.startReplaceGroup(284596912)
            // The stored sort must appear in getSortOptions for the current media type, because
            // first {} throws when nothing matches.
            val currentSort = getSortOptions((filterState.getValue() as DiscoverFilterState).mediaType).first {
                it.first == (filterState.getValue() as DiscoverFilterState).sort
            }
            val sortLabel = currentSort.second
            var onClick = composerImpl.rememberedValue()
            // The dialog togglers capture only dialogState, which is never replaced, so each one
            // is created once.
            if (onClick === empty) {
                onClick = DialogToggles(dialogState, 20)
                composerImpl.updateRememberedValue(onClick)
            }
            UiFactories.selectorRow("\u6392\u5e8f\u65b9\u5f0f", sortLabel, onClick as () -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(284823708)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(genreFilter)) {
            composerImpl.startReplaceGroup(284877741)
            val genres = DiscoverCatalog.genresFor(
                DiscoverMapper.genreKind((filterState.getValue() as DiscoverFilterState).mediaType)
            ) as Iterable<NamedOption>
            val selectedGenre = genres.firstOrNull {
                val genreId = (filterState.getValue() as DiscoverFilterState).genreId
                genreId != null && it.id == genreId
            }
            val genreLabel = if (selectedGenre != null) selectedGenre.name else "\u672a\u9009\u62e9"
            var onClick = composerImpl.rememberedValue()
            if (onClick === empty) {
                onClick = DialogToggles(dialogState, 21)
                composerImpl.updateRememberedValue(onClick)
            }
            UiFactories.selectorRow("\u5206\u7c7b", genreLabel, onClick as () -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(285138172)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(providerFilter)) {
            composerImpl.startReplaceGroup(285192980)
            val providerLabel = (filterState.getValue() as DiscoverFilterState).providerName ?: "\u672a\u9009\u62e9"
            var onClick = composerImpl.rememberedValue()
            if (onClick === empty) {
                onClick = DialogToggles(dialogState, 22)
                composerImpl.updateRememberedValue(onClick)
            }
            UiFactories.selectorRow("\u6d41\u5a92\u4f53\u5e73\u53f0", providerLabel, onClick as () -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(285385180)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(companyFilter)) {
            composerImpl.startReplaceGroup(285438903)
            val companyLabel = (filterState.getValue() as DiscoverFilterState).companyName ?: "\u672a\u9009\u62e9"
            var onClick = composerImpl.rememberedValue()
            if (onClick === empty) {
                onClick = DialogToggles(dialogState, 23)
                composerImpl.updateRememberedValue(onClick)
            }
            UiFactories.selectorRow("\u51fa\u54c1\u516c\u53f8", companyLabel, onClick as () -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(285628220)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.Year)) {
            composerImpl.startReplaceGroup(285680269)
            val year = (filterState.getValue() as DiscoverFilterState).year
            val callbackInvalid = composerImpl.changed(filterState)
            var callback = composerImpl.rememberedValue()
            if (callbackInvalid || callback === empty) {
                callback = FilterStateCallbacks(filterState, 8)
                composerImpl.updateRememberedValue(callback)
            }
            labeledTextField("\u5e74\u4efd", year, 3, callback as (Any?) -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(285909948)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.Region)) {
            composerImpl.startReplaceGroup(285964446)
            val region = (filterState.getValue() as DiscoverFilterState).region
            val callbackInvalid = composerImpl.changed(filterState)
            var callback = composerImpl.rememberedValue()
            if (callbackInvalid || callback === empty) {
                callback = FilterStateCallbacks(filterState, 10)
                composerImpl.updateRememberedValue(callback)
            }
            labeledTextField("\u5730\u533a", region, 2, callback as (Any?) -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(286208540)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.MinimumRating)) {
            composerImpl.startReplaceGroup(286270168)
            val minRating = (filterState.getValue() as DiscoverFilterState).minRating
            val callbackInvalid = composerImpl.changed(filterState)
            var callback = composerImpl.rememberedValue()
            if (callbackInvalid || callback === empty) {
                callback = FilterStateCallbacks(filterState, 11)
                composerImpl.updateRememberedValue(callback)
            }
            labeledTextField("\u6700\u4f4e\u8bc4\u5206", minRating, 9, callback as (Any?) -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(286520028)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.MinimumVotes)) {
            composerImpl.startReplaceGroup(286580602)
            val minVotes = (filterState.getValue() as DiscoverFilterState).minVotes
            val callbackInvalid = composerImpl.changed(filterState)
            var callback = composerImpl.rememberedValue()
            if (callbackInvalid || callback === empty) {
                callback = FilterStateCallbacks(filterState, 9)
                composerImpl.updateRememberedValue(callback)
            }
            labeledTextField("\u6700\u4f4e\u6295\u7968\u6570", minVotes, 3, callback as (Any?) -> Any?, composerImpl, 390)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(286828540)
            composerImpl.end(false)
        }
        if (visibleFilters.contains(DiscoverFilter.DateRange)) {
            composerImpl.startReplaceGroup(286906133)
            sectionLabel("\u65e5\u671f\u8303\u56f4", composerImpl, 6)
            val weight = 1.0f
            val rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
            val rowPolicy = RowLayout.measurePolicy(
                SpacedArrangement(8.0f, true, SpacingAlignments(8)), UiConstants.alignTop, composerImpl, 0
            )
            val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val rowLocalMap = composerImpl.currentCompositionLocalMap()
            val materializedRow = ComposeRuntime.materializeModifier(composerImpl, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy)
            Updater.set(composerImpl, setLocalMap, rowLocalMap)
            ComposerSupport.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl)
            Updater.set(composerImpl, setModifier, materializedRow)
            val startDate = (filterState.getValue() as DiscoverFilterState).startDate
            if (!(1.0f > 0.0)) {
                Requirements.requireFailed("invalid weight; must be greater than zero")
            }
            // Both date fields have weight 1, so they split the row equally.
            val startWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val startKeyboard = KeyboardOptionsSpec(2, 123)
            val startInvalid = composerImpl.changed(filterState)
            var onStartChange = composerImpl.rememberedValue()
            if (startInvalid || onStartChange === empty) {
                onStartChange = FilterStateCallbacks(filterState, 12)
                composerImpl.updateRememberedValue(onStartChange)
            }
            TextFieldKt.TextField_PK7Qhw0_2(
                startDate, onStartChange as (Any?) -> Any?, startWeight, 0L, null, 0.0f, "\u5f00\u59cb\u65e5\u671f",
                false, false, false, null, startKeyboard, null, null, null, false, 0, 0, null, null, null, null,
                composerImpl, 1572864, 48, 0, 4192184
            )
            val endDate = (filterState.getValue() as DiscoverFilterState).endDate
            if (!(1.0f > 0.0)) {
                Requirements.requireFailed("invalid weight; must be greater than zero")
            }
            val endWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val endKeyboard = KeyboardOptionsSpec(2, 123)
            val endInvalid = composerImpl.changed(filterState)
            var onEndChange = composerImpl.rememberedValue()
            if (endInvalid || onEndChange === empty) {
                onEndChange = FilterStateCallbacks(filterState, 13)
                composerImpl.updateRememberedValue(onEndChange)
            }
            TextFieldKt.TextField_PK7Qhw0_2(
                endDate, onEndChange as (Any?) -> Any?, endWeight, 0L, null, 0.0f, "\u7ed3\u675f\u65e5\u671f",
                false, false, false, null, endKeyboard, null, null, null, false, 0, 0, null, null, null, null,
                composerImpl, 1572864, 48, 0, 4192184
            )
            composerImpl.end(true)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(287773916)
            composerImpl.end(false)
        }
        // The error text sits below all fields. The null branch still opens its own group, with a
        // key one lower than the error branch.
        if (errorMessage == null) {
            composerImpl.startReplaceGroup(287807922)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(287807923)
            val theme = MiuixTheme.INSTANCE
            TextKt.Text_Nvy7gAk(
                errorMessage, null, theme.getColorScheme(composerImpl, 6).getError_0d7_KjU(), null, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(composerImpl, 6).getFootnote1(),
                composerImpl, 0, 0, 131066
            )
            composerImpl.end(false)
        }
        // Closes the column node. Dialogs are emitted after it, outside the column.
        composerImpl.end(true)
        // At most one dialog is shown at a time, and null shows none. Each case has its own group
        // key.
        when (dialogState.getValue() as FilterDialog?) {
            null -> {
                composerImpl.startReplaceGroup(987635188)
                composerImpl.end(false)
            }
            FilterDialog.Sort -> {
                composerImpl.startReplaceGroup(987588189)
                val sortOptions = getSortOptions((filterState.getValue() as DiscoverFilterState).mediaType)
                val sortLabels = ArrayList<String>(sortOptions.size)
                for (option in sortOptions) {
                    sortLabels.add(option.second)
                }
                val selectInvalid = composerImpl.changed(filterState)
                var onSelect = composerImpl.rememberedValue()
                if (selectInvalid || onSelect === empty) {
                    onSelect = FilterSelectionCallbacks(filterState, dialogState, 0)
                    composerImpl.updateRememberedValue(onSelect)
                }
                val selectCallback = onSelect as (Any?) -> Any?
                var onDismiss = composerImpl.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DialogToggles(dialogState, 24)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                // The sort dialog receives only labels, in the order getSortOptions returns them.
                stringOptionDialog("\u6392\u5e8f\u65b9\u5f0f", sortLabels, selectCallback, onDismiss as () -> Any?, composerImpl, 3078)
                composerImpl.end(false)
            }
            FilterDialog.Genre -> {
                composerImpl.startReplaceGroup(987599749)
                val genres = DiscoverCatalog.genresFor(
                    DiscoverMapper.genreKind((filterState.getValue() as DiscoverFilterState).mediaType)
                )
                val selectInvalid = composerImpl.changed(filterState)
                var onSelect = composerImpl.rememberedValue()
                if (selectInvalid || onSelect === empty) {
                    onSelect = FilterSelectionCallbacks(filterState, dialogState, 1)
                    composerImpl.updateRememberedValue(onSelect)
                }
                val selectCallback = onSelect as (Any?) -> Any?
                var onDismiss = composerImpl.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DialogToggles(dialogState, 25)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                optionDialog(3078, composerImpl, onDismiss as () -> Any?, selectCallback, "\u5206\u7c7b", genres)
                composerImpl.end(false)
            }
            FilterDialog.Provider -> {
                composerImpl.startReplaceGroup(987610777)
                val providers = DiscoverCatalog.providers
                val selectInvalid = composerImpl.changed(filterState)
                var onSelect = composerImpl.rememberedValue()
                if (selectInvalid || onSelect === empty) {
                    onSelect = FilterSelectionCallbacks(filterState, dialogState, 2)
                    composerImpl.updateRememberedValue(onSelect)
                }
                val selectCallback = onSelect as (Any?) -> Any?
                var onDismiss = composerImpl.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DialogToggles(dialogState, 26)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                optionDialog(3078, composerImpl, onDismiss as () -> Any?, selectCallback, "\u6d41\u5a92\u4f53\u5e73\u53f0", providers)
                composerImpl.end(false)
            }
            FilterDialog.Company -> {
                composerImpl.startReplaceGroup(987625247)
                val companies = DiscoverCatalog.companies
                val selectInvalid = composerImpl.changed(filterState)
                var onSelect = composerImpl.rememberedValue()
                if (selectInvalid || onSelect === empty) {
                    onSelect = CompanySelectCallback(filterState, dialogState, 29)
                    composerImpl.updateRememberedValue(onSelect)
                }
                val selectCallback = onSelect as (Any?) -> Any?
                var onDismiss = composerImpl.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = DialogToggles(dialogState, 19)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                optionDialog(3078, composerImpl, onDismiss as () -> Any?, selectCallback, "\u51fa\u54c1\u516c\u53f8", companies)
                composerImpl.end(false)
            }
            else -> throw ComposerSupport.invalidGroupBranch(composerImpl, 987588012, false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambdas(source, params, onQueryChanged, onErrorChanged, changedFlags, 7)
    }
}


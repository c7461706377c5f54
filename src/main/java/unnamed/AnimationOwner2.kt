/*
 * Keeps the animation state of a gesture-driven pager: five spring specs, five float animatables
 * (the first seeded from initialPage), a drag tracker, and a pointer-input modifier whose handler
 * receives this owner. startGesture and startAnimation each cancel the job they replace, then
 * launch a new one in scope through the shared mutation queue. startGesture also cancels the
 * animation job and resets the velocity samples. startAnimation leaves the gesture job running.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the spring specs, animatables and velocity tracking of a gesture-driven animation
 * and launches its animation jobs in [scope].
 */
class AnimationOwner2(
    val scope: CoroutineScope,
    initialPage: Float,
    val range: PageRange,
    val swipeAnimator: PageSwipeAnimator,
    /** Not stored. */
    dispatched: DispatchedLambda,
    val metrics: PagerMetrics,
    val snapHandler: PageSnapHandler,
) {
    /**
     * Assigned only in startGesture, which cancels the previous job before replacing it.
     */
    var gestureJob: Job? = null
    var animationJob: Job? = null

    /**
     * triple1 and triple3 use identical parameters. triple2 has a damping ratio of 0.5, so it
     * overshoots before it settles.
     */
    val triple1 = SpringSpec(dampingRatio = 1.0f, stiffness = 1000.0f, visibilityThreshold = 0.001f)
    val triple2 = SpringSpec(dampingRatio = 0.5f, stiffness = 300.0f, visibilityThreshold = 0.010000001f)
    val triple3 = SpringSpec(dampingRatio = 1.0f, stiffness = 1000.0f, visibilityThreshold = 0.001f)
    val bouncySpring = SpringSpec(dampingRatio = 0.6f, stiffness = 250.0f, visibilityThreshold = 0.001f)
    val settleSpring = SpringSpec(dampingRatio = 0.7f, stiffness = 250.0f, visibilityThreshold = 0.001f)

    val scaleAnimatable = AnimationUtils.floatPair(initialPage, 0.001f)
    val translationAnimatable = AnimationUtils.floatPair(0f, 5f)
    val offsetAnimatable = AnimationUtils.floatPair(0f, 0.001f)
    val alphaAnimatable = AnimationUtils.floatPair(1f, 0.001f)
    val cubeScaleAnimatable = AnimationUtils.floatPair(1f, 0.001f)

    val mutationQueue = MutationQueue()

    val dragTracker = DragTracker()

    val createdAt: Long = Clocks.now()

    val gestureModifier = PointerInputModifiers.pointerInput(ModifierRoot.empty, Unit, GestureHandler(this, 1))

    /**
     * The current value is cast to Number, so a non-numeric value would throw ClassCastException.
     */
    val springOffset: Float get() = (offsetAnimatable.value as Number).toFloat()

    val springScale: Float get() = (scaleAnimatable.value as Number).toFloat()

    /** Cancels both jobs, clears the recorded velocity samples and starts a new gesture job. */
    fun startGesture() {
        // Cancelling the animation job here means a new gesture stops any running animation.
        animationJob?.cancel()
        gestureJob?.cancel()
        val tracker = dragTracker.velocityTracker
        val xTracker = tracker.xTracker
        // Clearing both sample arrays and resetting the indexes and lastEventTime leaves no
        // samples from an earlier gesture in the tracker.
        xTracker.samples.fill(null)
        xTracker.index = 0
        val yTracker = tracker.yTracker
        yTracker.samples.fill(null)
        yTracker.index = 0
        tracker.lastEventTime = 0L
        gestureJob = scope.launch { mutationQueue.execute { } }
    }

    /** Replaces the running animation job. */
    fun startAnimation() {
        animationJob?.cancel()
        animationJob = scope.launch { mutationQueue.execute { } }
    }
}

/*
 * Pointer input handler that, when enabled, creates mutable holders for one detection run and
 * passes them, with four handler objects, to TrackMatcher.detect. The holders for drag state,
 * fraction, scale, duration and time are shared by reference among those handlers, so what one
 * writes the others read during the run. The remaining constructor values are forwarded unchanged.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function2;

public final class PointerAnimationHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final ValueState durationState;
    public final DragConfig scope;
    public final View view;
    public final IntStateHolder config;
    public final ValueState leftState;
    public final ValueState rightState;
    public final ComposableSlot onDragStart;
    public final Callback onDragEnd;
    public final ValueState progressState;
    public final float startThreshold;
    public final float endThreshold;
    public final ComposableSlot onProgress;
    public final DragState3 easing;
    public final ComposableSlot onSettled;
    public final Function2 onFling;
    public final ValueState maxState;
    public final ValueState minState;

    public PointerAnimationHandler(boolean enabled, ValueState durationState, DragConfig scope, View view,
            IntStateHolder config, ValueState leftState, ValueState rightState, ComposableSlot onDragStart,
            Callback onDragEnd, ValueState progressState, float startThreshold, float endThreshold,
            ComposableSlot onProgress, DragState3 easing, ComposableSlot onSettled, Function2 onFling,
            ValueState maxState, ValueState minState) {
        this.enabled = enabled;
        this.durationState = durationState;
        this.scope = scope;
        this.view = view;
        this.config = config;
        this.leftState = leftState;
        this.rightState = rightState;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.progressState = progressState;
        this.startThreshold = startThreshold;
        this.endThreshold = endThreshold;
        this.onProgress = onProgress;
        this.easing = easing;
        this.onSettled = onSettled;
        this.onFling = onFling;
        this.maxState = maxState;
        this.minState = minState;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Resumable continuation) {
        // A disabled handler returns at once and installs no detection.
        if (!this.enabled) {
            return UnitValue.INSTANCE;
        }
        // New holders on each invoke keep no state from an earlier run; drag state starts at NONE,
        // the fraction at 0.5, the scale at 1 and the time at 0.
        DragHolder dragHolder = new DragHolder(0);
        dragHolder.value = DragState.NONE;
        FloatHolder fractionHolder = new FloatHolder();
        fractionHolder.value = 0.5f;
        FloatHolder scaleHolder = new FloatHolder();
        scaleHolder.value = 1.0f;
        LongHolder durationHolder = new LongHolder(0);
        // Takes the duration state's current value once; after this the holder changes only if a
        // handler writes it.
        durationHolder.value = ((Number) this.durationState.getValue()).longValue();
        LongHolder timeHolder = new LongHolder(0);
        timeHolder.value = 0L;
        // Returns whatever detect returns and passes the continuation through, so detection may
        // suspend. The first and last handlers get all five holders; the middle two get only the
        // drag holder.
        return TrackMatcher.detect(pointerScope,
                new LongPressSpeedHandler(timeHolder, this.scope, dragHolder, fractionHolder, this.view, scaleHolder,
                        durationHolder, this.config, this.leftState, this.rightState, this.durationState),
                new ActionRunner(this.scope, dragHolder, this.onDragStart, this.onDragEnd, this.progressState, 5),
                new DispatchingLambda2(dragHolder, this.onDragStart, this.onDragEnd, this.progressState),
                new PlayerGestureHandler(this.scope, timeHolder, dragHolder, pointerScope, this.startThreshold,
                        this.endThreshold, durationHolder, this.onProgress, fractionHolder, this.view, this.easing,
                        this.onSettled, scaleHolder, this.onFling, this.leftState, this.maxState, this.minState,
                        this.config),
                continuation);
    }
}

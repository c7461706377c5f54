/*
 * Handles a pointer event that carries a PackedOffset and decides the swipe gesture mode for the
 * player. The packed position is stored first. The mode then becomes NONE when gestures are
 * disabled, LONG_PRESS_SPEED when long press is enabled, and otherwise NONE. In that last case the
 * handler also records the current window brightness, the volume and the duration into their
 * holders. Every branch sets playerController to -1.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import kotlin.jvm.functions.Function1;

public final class LongPressSpeedHandler implements Function1 {
    /**
     * Receives the raw packed offset of each event before any branch runs.
     */
    public final LongHolder timeState;
    public final DragConfig gestureState;
    public final ErrorHolder modeState;
    public final FloatHolder brightnessState;
    public final View anchorView;
    public final FloatHolder volumeState;
    public final LongHolder durationState;
    public final Bound playerController;
    public final MutableState longPressEnabled;
    public final MutableState volumeProvider;
    public final MutableState durationProvider;

    public LongPressSpeedHandler(LongHolder timeState, DragConfig gestureState, ErrorHolder modeState, FloatHolder brightnessState, View anchorView, FloatHolder volumeState, LongHolder durationState, Bound playerController, MutableState longPressEnabled, MutableState volumeProvider, MutableState durationProvider) {
        this.timeState = timeState;
        this.gestureState = gestureState;
        this.modeState = modeState;
        this.brightnessState = brightnessState;
        this.anchorView = anchorView;
        this.volumeState = volumeState;
        this.durationState = durationState;
        this.playerController = playerController;
        this.longPressEnabled = longPressEnabled;
        this.volumeProvider = volumeProvider;
        this.durationProvider = durationProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        long packedValue = ((PackedOffset) obj).packed;
        this.timeState.value = packedValue;
        if (this.gestureState.disabled) {
            this.modeState.value = SwipeGesture.NONE;
            ((ParcelableIntState) this.playerController).setValue(-1);
        } else {
            if (((Boolean) this.longPressEnabled.getValue()).booleanValue()) {
                this.modeState.value = SwipeGesture.LONG_PRESS_SPEED;
                ((ParcelableIntState) this.playerController).setValue(-1);
            } else {
                this.modeState.value = SwipeGesture.NONE;
                ((ParcelableIntState) this.playerController).setValue(-1);
                // Brightness is read from the window of the view's host activity. With no
                // activity, window or attributes, the 0.5 default stays.
                Context context = this.anchorView.getContext();
                // Throws NullPointerException if the view returns no context.
                context.getClass();
                Activity activity = SettingsUiUtils.findActivity(context);
                // Falls back to half brightness when the window has no explicit value.
                float currentBrightness = 0.5f;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null) {
                            float brightness = attributes.screenBrightness;
                            Float validBrightness = brightness;
                            // A screenBrightness below zero, such as -1 for no override, fails
                            // this test, and so does NaN, so 0.5 is used. A value of 0.8 is kept
                            // as is.
                            if (!(brightness >= 0.0f)) {
                                validBrightness = null;
                            }
                            if (validBrightness != null) {
                                currentBrightness = validBrightness.floatValue();
                            }
                        }
                    }
                }
                this.brightnessState.value = currentBrightness;
                // The provider's value is clamped to 0..1, so 1.3 becomes 1.0 and -0.2 becomes
                // 0.0.
                this.volumeState.value = MathUtils.coerceInFloat(((Number) ((ClickAction) this.volumeProvider.getValue()).invoke()).floatValue(), 0.0f, 1.0f);
                // durationProvider must hold a Number; its long value is copied into
                // durationState.
                this.durationState.value = ((Number) this.durationProvider.getValue()).longValue();
            }
        }
        return UnitValue.INSTANCE;
    }
}

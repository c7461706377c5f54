/*
 * Handles drag updates on the player surface by classifying the drag once and then applying it on
 * every update. While gestureHolder holds NONE, an update whose movement from startOffset reaches
 * the threshold on either axis picks a gesture, which is stored so later updates skip
 * classification. Depending on the stored gesture, an update seeks relative to seekStart, sets
 * window brightness, sets volume, or passes a horizontal speed factor to the callback held in
 * onHorizontalScroll. Positions are packed longs with float x bits high and float y bits low;
 * sizes pack int width high and int height low.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerGestureHandler implements Function2 {
    public final DragConfig config;
    /**
     * Packed down position; dx and dy are measured from it, and its y decides the exclusion bands.
     */
    public final LongHolder startOffset;
    /**
     * Holds the SwipeGesture chosen for this drag; read before classification and written back
     * after it.
     */
    public final ErrorHolder gestureHolder;
    public final SizeSource sizeProvider;
    /**
     * Used as the height of the top exclusion band from y = 0, capped at the view height; 0 or
     * less disables it.
     */
    public final float leftEdgeWidth;
    /**
     * Used as the height of the bottom exclusion band ending at the view height, capped the same
     * way.
     */
    public final float rightEdgeWidth;
    public final LongHolder seekStart;
    public final Function1 onSeek;
    public final FloatHolder brightnessStart;
    public final View view;
    public final DragState3 uiUpdater;
    public final Function1 onBrightnessChanged;
    public final FloatHolder volumeStart;
    public final Function2 onVolumeChanged;
    /**
     * When true the threshold drops from 24 to 8 and every qualifying drag becomes
     * LONG_PRESS_SPEED.
     */
    public final MutableState longPressEnabled;
    public final MutableState onHorizontalScroll;
    /**
     * Duration for seeking; the seek case does nothing unless it is positive.
     */
    public final MutableState seekDuration;
    /**
     * Shared 0..10 level set by the brightness and volume cases, written only when it changes.
     */
    public final Bound levelState;

    public PlayerGestureHandler(DragConfig config, LongHolder startOffset, ErrorHolder gestureHolder, SizeSource sizeProvider, float leftEdgeWidth, float rightEdgeWidth, LongHolder seekStart, Function1 onSeek, FloatHolder brightnessStart, View view, DragState3 uiUpdater, Function1 onBrightnessChanged, FloatHolder volumeStart, Function2 onVolumeChanged, MutableState longPressEnabled, MutableState onHorizontalScroll, MutableState seekDuration, Bound levelState) {
        this.config = config;
        this.startOffset = startOffset;
        this.gestureHolder = gestureHolder;
        this.sizeProvider = sizeProvider;
        this.leftEdgeWidth = leftEdgeWidth;
        this.rightEdgeWidth = rightEdgeWidth;
        this.seekStart = seekStart;
        this.onSeek = onSeek;
        this.brightnessStart = brightnessStart;
        this.view = view;
        this.uiUpdater = uiUpdater;
        this.onBrightnessChanged = onBrightnessChanged;
        this.volumeStart = volumeStart;
        this.onVolumeChanged = onVolumeChanged;
        this.longPressEnabled = longPressEnabled;
        this.onHorizontalScroll = onHorizontalScroll;
        this.seekDuration = seekDuration;
        this.levelState = levelState;
    }

    @Override  // unnamed.Function2
    public Object invoke(Object object0, Object object1) {
        DragScope scope = (DragScope)object0;
        PackedOffset offset = (PackedOffset)object1;
        scope.getClass();
        long startPos = scope.position;
        // A cancelled config ends the drag scope on the first update and skips all other work.
        if(this.config.cancelled) {
            scope.cancel();
            return UnitValue.INSTANCE;
        }
        LongHolder startOffset = this.startOffset;
        float dx = Float.intBitsToFloat((int)(startPos >> 32)) - Float.intBitsToFloat((int)(startOffset.value >> 32));
        float dy = Float.intBitsToFloat((int)(startPos & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(startOffset.value & 0xFFFFFFFFL));
        State longPressState = this.longPressEnabled;
        float threshold = ((Boolean)longPressState.getValue()).booleanValue() ? 8.0f : 24.0f;
        ErrorHolder holder = this.gestureHolder;
        SwipeGesture gesture = (SwipeGesture)holder.value;
        float startX = Float.intBitsToFloat((int)(startOffset.value >> 32));
        float startY = Float.intBitsToFloat((int)(startOffset.value & 0xFFFFFFFFL));
        OwnerScope size = (OwnerScope)this.sizeProvider;
        float width = (float)(int)(size.size >> 32);
        float height = (float)(int)(size.size & 0xFFFFFFFFL);
        boolean speedMode = ((Boolean)longPressState.getValue()).booleanValue();
        gesture.getClass();
        SwipeGesture none = SwipeGesture.NONE;
        if(gesture == none) {
            // Either axis reaching threshold qualifies: with threshold 24, dx 30 and dy 5 qualify,
            // dx 10 and dy 10 do not.
            if(!(Math.abs(dx) < threshold) || !(Math.abs(dy) < threshold)) {
                if(speedMode) {
                    gesture = SwipeGesture.LONG_PRESS_SPEED;
                }
                else if(Math.abs(dx) > Math.abs(dy)) {
                    gesture = SwipeGesture.HORIZONTAL;
                }
                else {
                    // Drags starting inside the top or bottom exclusion band are ignored
                    float topBand;
                    if(!(height <= 0.0f) && !((topBand = this.leftEdgeWidth) <= 0.0f) && startY <= (topBand > height ? height : topBand)) {
                        gesture = none;
                    }
                    else {
                        float bottomBand;
                        if(!(height <= 0.0f) && !((bottomBand = this.rightEdgeWidth) <= 0.0f) && startY >= height - (bottomBand > height ? height : bottomBand)) {
                            gesture = none;
                        }
                        else if(startX < width / 2.0f) {
                            gesture = SwipeGesture.BRIGHTNESS;
                        }
                        else {
                            gesture = SwipeGesture.VOLUME;
                        }
                    }
                }
            }
            else {
                gesture = none;
            }
        }

        holder.value = gesture;
        if(gesture != none) {
            // Cases are picked by ordinal; case 0 does nothing.
            switch(gesture.ordinal()) {
                case 0: {
                    break;
                }
                case 1: {
                    Long positiveDuration = null;
                    long duration = ((Number)this.seekDuration.getValue()).longValue();
                    Long boxedDuration = duration;
                    if(duration > 0L) {
                        positiveDuration = boxedDuration;
                    }
                    if(positiveDuration != null) {
                        long total = positiveDuration;
                        // Range is 10% of the duration coerced into 30000..240000: 600000 gives
                        // 60000, 100000 gives 30000, 5000000 gives 240000.
                        long seekRange = total > 0L ? MathUtils.coerceInLong(((long)(total * 0.1f)), 30000L, 240000L) : 0L;
                        // A full-width drag moves by the whole range; range 60000, width 1000 and
                        // dx 250 give 15000.
                        long delta = (long)(dx / (int)(size.size >> 32) * seekRange);
                        Long target = MathUtils.coerceInLong(this.seekStart.value + delta, 0L, total);
                        this.onSeek.invoke(target);
                    }
                    break;
                }
                case 2: {
                    // Screen y grows downward, so the sign flip makes an upward drag raise
                    // brightness; dragging up the full height adds 1.
                    float downScale = -dy / (int)(size.size & 0xFFFFFFFFL);
                    float brightness = MathUtils.coerceInFloat(this.brightnessStart.value + downScale, 0.0f, 1.0f);
                    Context context0 = this.view.getContext();
                    context0.getClass();
                    // Without an Activity or window the screen is left alone, but the level and
                    // callback still update.
                    Activity activity0 = SettingsUiUtils.findActivity(context0);
                    if(activity0 != null) {
                        Window window0 = activity0.getWindow();
                        if(window0 != null) {
                            WindowManager.LayoutParams attributes = window0.getAttributes();
                            attributes.screenBrightness = brightness;
                            window0.setAttributes(attributes);
                        }
                    }

                    // Ten steps: brightness 0.7 gives level 7.
                    int level = MathUtils.coerceInInt(AnimationUtils.roundFloatToInt(10.0f * brightness), 0, 10);
                    MutableIntHolder levelHolder = (MutableIntHolder)this.levelState;
                    // Refresh only on a level change, so small moves within one step cause none.
                    if(level != levelHolder.getValue()) {
                        levelHolder.setValue(level);
                        ((UiRefresher)this.uiUpdater).refresh(9);
                    }

                    Float brightnessValue = brightness;
                    this.onBrightnessChanged.invoke(brightnessValue);
                    break;
                }
                case 3: {
                    Float usableHeight = null;
                    float start = this.volumeStart.value;
                    float viewHeight = (float)(int)(size.size & 0xFFFFFFFFL);
                    Float boxedHeight = viewHeight;
                    // A height of 0 or less leaves usableHeight null, so the divisor falls back to
                    // 1.
                    if(viewHeight > 0.0f) {
                        usableHeight = boxedHeight;
                    }
                    // Volume moves 1.5 times the drag: start 0.4 and an upward drag of a fifth of
                    // the height give 0.4 + 0.3 = 0.7, so percent 70.
                    int percent = MathUtils.coerceInInt(AnimationUtils.roundFloatToInt(MathUtils.coerceInFloat(-dy / (usableHeight != null ? usableHeight.floatValue() : 1.0f) * 1.5f + start, 0.0f, 1.0f) * 100.0f), 0, 100);
                    // The value passed on is the rounded percent over 100, so volume moves in 1%
                    // steps.
                    float upScale = percent / 100.0f;
                    String s = CommonUtils.concatIntAndString(percent, "%");
                    int level = MathUtils.coerceInInt(AnimationUtils.roundFloatToInt(10.0f * upScale), 0, 10);
                    MutableIntHolder levelHolder = (MutableIntHolder)this.levelState;
                    if(level != levelHolder.getValue()) {
                        levelHolder.setValue(level);
                        ((UiRefresher)this.uiUpdater).refresh(9);
                    }

                    Float volume = upScale;
                    this.onVolumeChanged.invoke(volume, s);
                    break;
                }
                case 4: {
                    // A full-width drag gives 6 and leftward drags go negative; the callback is
                    // read from state on each update.
                    float speedFactor = dx / (int)(size.size >> 32) * 6.0f;
                    ((Function1)this.onHorizontalScroll.getValue()).invoke(speedFactor);
                    break;
                }
                default: {
                    Unreachable.fail();
                    return null;
                }
            }
        }

        return UnitValue.INSTANCE;
    }
}

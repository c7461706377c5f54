/*
 * Snapshot of pointer event metadata, built from a pointer list and an optional holder of the
 * platform MotionEvent. When a MotionEvent is present, the constructor copies its classification,
 * button state and meta state, each defaulting to 0 otherwise. It also derives an event type code
 * into actionIndex. With a MotionEvent the code comes from the masked action; without one it is
 * inferred from the pointers' up and down changes.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionEventState {
    /**
     * Set once by the constructor to one of the codes 0 to 12.
     */
    public int actionIndex;
    public final int buttonState;
    public final int classification;
    public final PointerEventHolder eventSource;
    public final int metaState;
    public final List pointers;

    public MotionEventState(List<TrackOption> pointers, PointerEventHolder eventSource) {
        this.pointers = pointers;
        this.eventSource = eventSource;
        int i = Build.VERSION.SDK_INT;
        MotionEvent motionEventCurrentEvent = null;
        // getClassification exists from API 29 on. Below that, or when there is no MotionEvent,
        // classification stays 0.
        this.classification = (i < 29 || (motionEventCurrentEvent = currentEvent()) == null) ? 0 : motionEventCurrentEvent.getClassification();
        MotionEvent motionEventCurrentEvent2 = currentEvent();
        this.buttonState = motionEventCurrentEvent2 != null ? motionEventCurrentEvent2.getButtonState() : 0;
        MotionEvent motionEventCurrentEvent3 = currentEvent();
        this.metaState = motionEventCurrentEvent3 != null ? motionEventCurrentEvent3.getMetaState() : 0;
        MotionEvent motionEventCurrentEvent4 = currentEvent();
        if (motionEventCurrentEvent4 != null) {
            // Event type code from the masked action and the API 34 gesture classification
            int eventType = 0;
            // Classification values 3 and 5 are the two-finger swipe and pinch classes added in
            // API 34. On older releases both flags stay false.
            boolean isTwoFingerSwipe = i >= 34 && motionEventCurrentEvent4.getClassification() == 3;
            boolean isPinch = i >= 34 && motionEventCurrentEvent4.getClassification() == 5;
            // Press, release and move map to 1, 2 and 3. A two-finger swipe shifts them to 10 to
            // 12, and a pinch on pointer actions and moves shifts them to 7 to 9. Scroll, hover
            // enter and hover exit give 6, 4 and 5. For example, a pinch-classified pointer-down
            // gives 7. Cancel and any other action give 0.
            switch (motionEventCurrentEvent4.getActionMasked()) {
                case 0:
                    eventType = isTwoFingerSwipe ? 10 : 1;
                    break;
                case 1:
                    eventType = isTwoFingerSwipe ? 12 : 2;
                    break;
                case 2:
                case 7:
                    eventType = isTwoFingerSwipe ? 11 : isPinch ? 8 : 3;
                    break;
                case 5:
                    eventType = isTwoFingerSwipe ? 10 : isPinch ? 7 : 1;
                    break;
                case 6:
                    eventType = isTwoFingerSwipe ? 12 : isPinch ? 9 : 2;
                    break;
                case 8:
                    eventType = 6;
                    break;
                case 9:
                    eventType = 4;
                    break;
                case 10:
                    eventType = 5;
                    break;
                default:
                    eventType = 0;
                    break;
            }
            this.actionIndex = eventType;
            return;
        }
        List<TrackOption> list2 = this.pointers;
        int size = list2.size();
        int eventType = 3;
        // The first pointer that changed to up or down decides the code, with up checked before
        // down for each pointer. If none changed, the code stays 3. For example, pointers
        // [unchanged, up] give 2.
        for (int index = 0; index < size; index++) {
            TrackOption pointer = list2.get(index);
            if (PointerChangeChecks.changedToUpIgnoreConsumed(pointer)) {
                eventType = 2;
                break;
            }
            if (PointerChangeChecks.changedToDownIgnoreConsumed(pointer)) {
                eventType = 1;
                break;
            }
        }
        this.actionIndex = eventType;
    }

    /**
     * Returns the MotionEvent held in the holder's input event, or null when no holder was given.
     */
    public final MotionEvent currentEvent() {
        PointerEventHolder holder = this.eventSource;
        if (holder != null) {
            return (MotionEvent) ((PointerInputEventData) holder.inputEvent).motionEvent;
        }
        return null;
    }
}

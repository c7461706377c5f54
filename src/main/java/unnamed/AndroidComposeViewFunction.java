/*
 * Wraps a SemanticsOwner view as a one-argument function whose behavior is picked by kind. Kind 0
 * builds a ViewCoroutineHost from a coroutine scope, kind 1 runs a click action on the view's
 * thread, kind 2 moves focus, and kinds 3 and up return one of the view's services. Kinds 1 and 2
 * return UnitValue.INSTANCE; the rest return what they build or fetch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class AndroidComposeViewFunction implements Function1 {
    /**
     * Fixed at construction; values above 8, and negatives, fall to the default branch, which
     * returns the pointer icon service.
     */
    public final int kind;
    public final SemanticsOwner view;

    public AndroidComposeViewFunction(SemanticsOwner view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    /**
     * A key of the wrong type for the kind throws ClassCastException; for kinds 3 and up the key
     * is cast but not otherwise read.
     */
    public final Object invoke(Object key) {
        UnitValue unit;
        SemanticsOwner view = this.view;
        switch (this.kind) {
            case 0 -> {
                CoroutineScope scope = (CoroutineScope) key;
                return new ViewCoroutineHost(view, view.getTextInputService(), scope);
            }
            case 1 -> {
                ClickAction action = (ClickAction) key;
                // A null handler yields a null looper, which equals Looper.myLooper() on a thread
                // with no Looper, so such a thread runs the action directly.
                Handler handler = view.getHandler();
                // Run directly on the view's thread, otherwise post to its handler
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    // If the view still has no handler here, the action is neither run nor posted.
                    if (handler2 != null) {
                        handler2.post(new ActionRunnable(0, action));
                    }
                }
                unit = UnitValue.INSTANCE;
            }
            case 2 -> {
                FocusRequest request = (FocusRequest) key;
                // The focus owner must be a NodeController or the cast throws; the result of
                // moveFocus is not read.
                NodeController controller = (NodeController) view.getFocusOwner();
                int direction = request.direction;
                controller.moveFocus(direction, false);
                unit = UnitValue.INSTANCE;
            }
            case 3 -> {
                OwnerScope owner0 = (OwnerScope) key;
                return view.getSavedStateRegistry();
            }
            case 4 -> {
                OwnerScope owner1 = (OwnerScope) key;
                return Boolean.valueOf(view.getScrollCaptureInProgress());
            }
            case 5 -> {
                OwnerScope owner2 = (OwnerScope) key;
                return view.getInputModeManager();
            }
            case 6 -> {
                OwnerScope owner3 = (OwnerScope) key;
                return view.getTextInputService();
            }
            case 7 -> {
                OwnerScope owner4 = (OwnerScope) key;
                return view.getSoftwareKeyboardController();
            }
            case 8 -> {
                OwnerScope owner5 = (OwnerScope) key;
                return view.getTextToolbar();
            }
            default -> {
                OwnerScope owner6 = (OwnerScope) key;
                return view.getPointerIconService();
            }
        }
        // Only kinds 1 and 2 reach this return; every other branch returns from inside the switch.
        return unit;
    }
}

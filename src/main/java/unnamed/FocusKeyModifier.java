/*
 * Compose modifier node that measures its child at the child's own size and asks the owner to put
 * requested bounds on screen. It also turns key events into focus moves. handleDirectionalKey maps
 * a key to a FocusDirection, acts for only one key action type, and first asks the owner's focus
 * system to move. When that fails for directions 1 or 2, it checks the platform FocusFinder before
 * moving focus out of the Compose hierarchy. Every step goes through the single owner field.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import kotlin.coroutines.Continuation;

public final class FocusKeyModifier extends ModifierNode
        implements KeyInputNode, TraversableNode, MeasuringNode, SemanticsProvider, BringIntoViewNode {

    /**
     * Created once per node and handed to every measure result, so each layout pass passes the
     * same instance.
     */
    public final DispatchLambda rulersLambda = new DispatchLambda(this, 7);

    public final SemanticsOwner owner;

    public FocusKeyModifier(SemanticsOwner semanticsOwner) {
        this.owner = semanticsOwner;
    }

    @Override
    public final void applySemantics(SemanticsReceiver flags) {
    }

    @Override
    public final Object bringIntoView(LayoutModifier layoutCoordinates, LambdaDispatcher4 lambdaDispatcher4, Continuation continuation2) {
        // The requested bounds are shifted by the node's resolved offset; a null bounds result
        // skips the request entirely.
        long jResolveOffset = layoutCoordinates.resolveOffset(0L);
        BoundsF lambda = (BoundsF) lambdaDispatcher4.invoke();
        BoundsF boundsFOffsetBy = lambda != null ? lambda.offsetBy(jResolveOffset) : null;
        if (boundsFOffsetBy != null) {
            // Float edges are cast to int, which truncates toward zero; for example, 10.7 becomes
            // 10.
            Rect rect = new Rect((int) boundsFOffsetBy.left, (int) boundsFOffsetBy.top, (int) boundsFOffsetBy.right, (int) boundsFOffsetBy.bottom);
            this.owner.requestRectangleOnScreen(rect, false);
        }
        // Returns Unit directly, without suspending.
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final MeasureResult measure_3p2s80s(CacheEntryFactory measureScope, MeasurableNode measurable, long constraints) {
        // Measures the child with the incoming constraints and keeps its width and height. It adds
        // no alignment lines and places the child through MeasureLambda.
        PlaceableItem placeable = measurable.getFrameAt(constraints);
        return measureScope.createEntry(placeable.width, placeable.height, EmptyCollections.EMPTY_MAP, this.rulersLambda, new MeasureLambda(placeable, 0));
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        // Never consumes an event before the children see it.
        return false;
    }

    @Override
    public final boolean handleDirectionalKey(KeyEvent keyEvent) {
        int[] directionTable = FocusDirections.table;
        FocusDirection focusDirection;
        long jT = ServerUiHelpers.getKey(keyEvent);
        // Key groups are checked in this order and the first match wins. The shift group picks
        // direction 2 when Shift is held and 1 otherwise.
        if (KeyMatcher.keysEqual(jT, KeyMatcher.keyGroup2)) {
            focusDirection = new FocusDirection(2);
        } else if (KeyMatcher.keysEqual(jT, KeyMatcher.keyGroup1)) {
            focusDirection = new FocusDirection(1);
        } else if (KeyMatcher.keysEqual(jT, KeyMatcher.keyGroupShift)) {
            focusDirection = new FocusDirection(keyEvent.isShiftPressed() ? 2 : 1);
        } else if (KeyMatcher.keysEqual(jT, KeyMatcher.keyGroup4)) {
            focusDirection = new FocusDirection(4);
        } else if (KeyMatcher.keysEqual(jT, KeyMatcher.keyGroup3)) {
            focusDirection = new FocusDirection(3);
        } else if (KeyMatcher.keysEqual(jT, KeyMatcher.keyGroup5a) || KeyMatcher.keysEqual(jT, KeyMatcher.keyGroup5b)) {
            focusDirection = new FocusDirection(5);
        } else if (KeyMatcher.keysEqual(jT, KeyMatcher.keyGroup6a) || KeyMatcher.keysEqual(jT, KeyMatcher.keyGroup6b)) {
            focusDirection = new FocusDirection(6);
        } else if (KeyMatcher.keysEqual(jT, KeyMatcher.keyGroup7a) || KeyMatcher.keysEqual(jT, KeyMatcher.keyGroup7b) || KeyMatcher.keysEqual(jT, KeyMatcher.keyGroup7c)) {
            focusDirection = new FocusDirection(7);
        } else {
            // An unmatched key yields null, which returns false below and leaves the event
            // unconsumed.
            focusDirection = (KeyMatcher.keysEqual(jT, KeyMatcher.keyGroup8a) || KeyMatcher.keysEqual(jT, KeyMatcher.keyGroup8b)) ? new FocusDirection(8) : null;
        }
        if (focusDirection == null) {
            return false;
        }
        int i10 = focusDirection.direction;
        // The direction is resolved first, but only action type 2 is handled; every other type
        // returns false.
        if (ServerUiHelpers.keyActionType(keyEvent) != 2) {
            return false;
        }
        SemanticsOwner semanticsOwner = this.owner;
        FocusTarget modifierNode = ((NodeController) semanticsOwner.getFocusOwner()).getFocusedNode();
        // When an active node is focused and the owner allows this direction, only the navigation
        // sound plays and the event is consumed. moveFocus is not called on this path.
        if (modifierNode != null && modifierNode.isActive && semanticsOwner.isFocusMoveAllowed(i10)) {
            semanticsOwner.getPlayNavigationSoundEffect$ui().invoke(focusDirection, keyEvent.getRepeatCount() > 0);
            return true;
        }
        BoundsF rectInRoot = semanticsOwner.getEmbeddedViewFocusRect();
        FocusOwner focusOwner = semanticsOwner.getFocusOwner();
        DispatchLambda dispatchLambda = new DispatchLambda(focusDirection, 6);
        // A null result counts as consumed, with no sound. A true result plays the sound, flagged
        // when the key is repeating.
        Boolean boolMoveFocus = ((NodeController) focusOwner).moveFocus(i10, rectInRoot, dispatchLambda);
        if (boolMoveFocus == null) {
            return true;
        }
        if (boolMoveFocus.booleanValue()) {
            semanticsOwner.getPlayNavigationSoundEffect$ui().invoke(focusDirection, keyEvent.getRepeatCount() > 0);
        } else {
            // After a failed move, only directions 1 and 2 go on to the platform check; any other
            // direction returns false.
            if (i10 != 1 && i10 != 2) {
                return false;
            }
            Integer numAndroidDirection = FocusDirections.toAndroidDirection(i10);
            // A direction with no Android mapping falls back to 2.
            int iIntValue = numAndroidDirection != null ? numAndroidDirection.intValue() : 2;
            FocusFinder focusFinder = FocusFinder.getInstance();
            View rootView = semanticsOwner.getRootView();
            // Calling getClass throws NullPointerException when the root view is null, before the
            // cast runs.
            rootView.getClass();
            View viewFindNextFocus = focusFinder.findNextFocus((ViewGroup) rootView, semanticsOwner.getView(), iIntValue);
            // If another view outside the owner would take focus, false lets the platform handle
            // it. Otherwise focus leaves through moveFocusOut, and a failure there also returns
            // false.
            if (viewFindNextFocus != null && !viewFindNextFocus.equals(semanticsOwner)) {
                return false;
            }
            if (!((NodeController) semanticsOwner.getFocusOwner()).moveFocusOut(i10)) {
                return false;
            }
        }
        return true;
    }
}

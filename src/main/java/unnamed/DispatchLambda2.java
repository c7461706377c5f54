/*
 * Single-argument callback whose behaviour is chosen by an integer variant fixed at construction,
 * so one class serves several Compose lambdas. invoke casts the two captured objects and the
 * argument to the types its variant expects. Variants 0 to 2 forward to a layout helper, and
 * variants 3 and 4 set a layer translation or semantics actions themselves. Any variant other than
 * 0 to 4 takes the click-and-description path at the end.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.DropdownItem;
import top.yukonga.miuix.kmp.layout.BottomSheetContentLayoutKt;
import top.yukonga.miuix.kmp.layout.CascadingListPopupLayoutKt;
import top.yukonga.miuix.kmp.layout.DialogContentLayoutKt;

public final class DispatchLambda2 implements Function1 {
    /**
     * Picks the branch in invoke; first, second and the argument must have the types that branch
     * casts to, or a ClassCastException follows.
     */
    public final int variant;
    public final Object first;
    public final boolean flag;
    public final Object second;

    public DispatchLambda2(boolean bl, Object object, Object object2, int n) {
        this.variant = n;
        this.flag = bl;
        this.first = object;
        this.second = object2;
    }

    /**
     * Stores the same fields as the other constructor, with the first two parameters in the
     * opposite order.
     */
    public DispatchLambda2(Object object, boolean bl, Object object2, int n) {
        this.variant = n;
        this.first = object;
        this.flag = bl;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object argument) {
        int n = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        Object object = this.second;
        Object object2 = this.first;
        boolean bl = this.flag;
        switch (n) {
            case 0: {
                SheetAnimationState sheetState = (SheetAnimationState) object2;
                FloatAnimationState progress = (FloatAnimationState) object;
                return BottomSheetContentLayoutKt.n(sheetState, bl, progress, (Float) argument);
            }
            case 1: {
                CascadingPopupState popupState = (CascadingPopupState) object2;
                DropdownCallback callback = (DropdownCallback) object;
                DropdownItem item = (DropdownItem) argument;
                return CascadingListPopupLayoutKt.c(bl, popupState, callback, item);
            }
            case 2: {
                DialogAnimationState animationState = (DialogAnimationState) object2;
                DialogLayoutState layoutState = (DialogLayoutState) object;
                LayerScope layer = (LayerScope) argument;
                return DialogContentLayoutKt.f(animationState, bl, layoutState, layer);
            }
            case 3: {
                WidthProvider widthProvider = (WidthProvider) object2;
                FloatAnimationState progress = (FloatAnimationState) object;
                LayerScope layer = (LayerScope) argument;
                // Moves the layer horizontally by progress times width: progress 0.25 with width
                // 400 gives 100, or -100 when flag is set.
                float width = widthProvider.width();
                float translation = ((AnimatableFloat) progress).currentValue() * width;
                layer.setTranslationX(bl ? -translation : translation);
                return unit;
            }
            case 4: {
                PagerStateHolder pagerState = (PagerStateHolder) object2;
                CoroutineScope scope = (CoroutineScope) object;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) argument;
                // flag picks vertical page-up and page-down actions, otherwise left and right; the
                // four actions use PageScrollAction modes 0 to 3 in that order, none with a label.
                if (bl) {
                    PageScrollAction backward = new PageScrollAction(pagerState, scope, 0);
                    semantics.set(SemanticsKeys.PAGE_UP, new LabeledAction(null, backward));
                    PageScrollAction forward = new PageScrollAction(pagerState, scope, 1);
                    semantics.set(SemanticsKeys.PAGE_DOWN, new LabeledAction(null, forward));
                } else {
                    PageScrollAction backward = new PageScrollAction(pagerState, scope, 2);
                    semantics.set(SemanticsKeys.PAGE_LEFT, new LabeledAction(null, backward));
                    PageScrollAction forward = new PageScrollAction(pagerState, scope, 3);
                    semantics.set(SemanticsKeys.PAGE_RIGHT, new LabeledAction(null, forward));
                }
                return unit;
            }
        }
        // Fallback for every other variant: first is the description text and second the click
        // target.
        String description = (String) object2;
        ActionTarget target = (ActionTarget) object;
        SemanticsPropertyReceiver progressSemantics = (SemanticsPropertyReceiver) argument;
        // With flag set, an integer 0 is written to the semantics before the click action and the
        // description.
        if (bl) {
            DataWriterKt.writeInt(0, progressSemantics);
        }
        // A ParentSequence tagged 14 around the target becomes the unlabelled click action.
        ParentSequence action = new ParentSequence(target, 14);
        progressSemantics.set(SemanticsKeys.CLICK_ACTION, new LabeledAction(null, action));
        DataWriterKt.writeString(description, progressSemantics);
        return unit;
    }
}

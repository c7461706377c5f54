/*
 * Emits a full-width layout node holding two buttons of equal weight when invoked as a composable
 * body with a Composer and change flags. invoke first decides from the flags whether to run or to
 * skip. When it runs, it creates or reuses the node, sets the node's measure policy, locals, key
 * hash and modifier, and then adds both buttons before closing the node. The first button uses the
 * secondary-container colors and the second uses the error color. caseIndex, fixed at
 * construction, changes only the label content and, in the default branch, the second button's
 * content color.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.theme.Colors;
import androidx.compose.runtime.Composer;

/**
 * Row of two equally weighted buttons: a secondary-colored one and an error-colored one.
 * The case index selects the button labels.
 */
public final class DualButtonContent implements SuspendFunction2 {

    /**
     * Click handler given as the first argument of the first button.
     */
    public final ClickAction firstContent;

    /**
     * Click handler given as the first argument of the second button.
     */
    public final ClickAction secondContent;

    /**
     * Theme palette read on every invocation for both buttons' colors; in cases 0 and 1 the second
     * button's label lambda also receives it.
     */
    public final Colors colors;

    /**
     * Parameter order differs from field order: colors sits between the two click handlers, so
     * callers must pass it second.
     */
    public DualButtonContent(ClickAction firstContent, Colors colors, ClickAction secondContent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstContent = firstContent;
        this.colors = colors;
        this.secondContent = secondContent;
    }

    /**
     * Values 0 and 1 pick their own label sources; every other value, negatives included, falls to
     * the default branch.
     */
    public final int caseIndex;

    /**
     * The first argument must be a ComposerImpl (the cast throws ClassCastException otherwise) and
     * the second an Integer of change flags; every branch returns the Unit singleton.
     */
    @Override
    public final Object invoke(Object snapshotMutationPolicy, Object defaultsInvalid) {
        int caseIndex = this.caseIndex;
        UnitValue localAutoIncrement = UnitValue.INSTANCE;
        ServiceFactory localListener = ComposeUiNode.Companion.getConstructor();
        ArrangementSpec maxLabelWidth = ColumnArrangement.DEFAULT;
        Modifier.Companion observedThemeState = Modifier.Companion;
        Colors floatingSurface = this.colors;
        // Serves as the fillMaxWidth fraction, so the row spans the whole width, and as the second
        // button's weight.
        float paddingHorizontal = 1.0F;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) snapshotMutationPolicy;
                int it = (Integer) defaultsInvalid;
                // Low two bits equal to 2 make this false; for example, flags 2 give false and 0
                // to shouldExecute, which may then skip, while flags 0 or 3 give true.
                boolean countableContent = (it & 3) != 2;
                int link = it & 1;
                ComposerImpl pushTooltip = (ComposerImpl) composer;
                if (pushTooltip.shouldExecute(link, countableContent)) {
                    Modifier rootMenuColumnOffset = SizeKt.fillMaxWidth(observedThemeState, paddingHorizontal);
                    MeasurePolicy2 layoutDirection = RememberHelper.rememberMeasurePolicy(maxLabelWidth, ComposeDefaults.DEFAULT_ALIGNMENT, pushTooltip, 0);
                    // Folds the 64-bit compound key hash into an int for the node's key-hash slot.
                    int data = Long.hashCode(pushTooltip.compoundKeyHash);
                    CompositionLocals localMap = pushTooltip.currentLocalMap();
                    Modifier text = ComposeHelpers.rememberModifier(pushTooltip, rootMenuColumnOffset);
                    ComposerHelpers.INSTANCE.getClass();
                    // The node must be started before it is created or reused and before any
                    // setter runs; endNode(true) after both buttons closes it, so the buttons are
                    // emitted inside it.
                    pushTooltip.startNode();
                    // While inserting, a new node is built from the ComposeUiNode constructor
                    // factory; otherwise the existing node is reused.
                    if (pushTooltip.inserting) {
                        pushTooltip.createNode(localListener);
                    } else {
                        pushTooltip.useNode();
                    }
                    // Measure policy, locals, key hash, default semantics and modifier are applied
                    // in this order to the node just started.
                    StreamaUtils.setIfChanged(pushTooltip, ComposeDefaults.SET_MEASURE_POLICY, layoutDirection);
                    StreamaUtils.setIfChanged(pushTooltip, ComposeDefaults.SET_LOCAL_MAP, localMap);
                    Integer layoutCurrentMeasurables = data;
                    StreamaUtils.setIfChanged(pushTooltip, ComposeDefaults.SET_KEY_HASH, layoutCurrentMeasurables);
                    StreamaUtils.provideDefaultSemantics(pushTooltip);
                    StreamaUtils.setIfChanged(pushTooltip, ComposeDefaults.SET_MODIFIER, text);
                    // The weight is the constant 1, so this guard passes and the two buttons split
                    // the row's width equally.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight above Float.MAX_VALUE would be clamped; here it stays 1. Mask 11
                    // (binary 1011) leaves only the third padding slot, 8, in use; the second
                    // button uses only the first slot (mask 14), so 16 separates the buttons.
                    Modifier firstButtonModifier = PaddingModifiers.paddingLtrbDefault(new WeightSpec((float) 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : (float) 1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    ButtonDefaults buttonColors = ButtonDefaults.INSTANCE;
                    // Mask 10 (binary 1010) defaults the two 0L slots, so the container color and
                    // content color given here are both used.
                    ButtonColors buttonOffset = buttonColors.buttonColors_ro_MJ88(floatingSurface.getSecondaryContainer_0d7_KjU(), 0L, floatingSurface.getOnSecondaryContainer_0d7_KjU(), 0L, pushTooltip, 24576, 10);
                    ComposableLambdaImpl vMax = AssReflection.FIRST_BUTTON_LABEL;
                    // Mask 956 is binary 1110111100: slots 2 to 5 and 7 to 9 (the false, the three
                    // 0.0F and the three nulls) take the button's defaults. The handler, modifier
                    // and colors in slots 0, 1 and 6 are used, so false here does not disable the
                    // button.
                    ButtonKt.Button_eZJyerg(firstContent, firstButtonModifier, false, 0.0F, 0.0F, 0.0F, buttonOffset, null, null, null, vMax, pushTooltip, 0, 6, 956);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier secondButtonModifier = PaddingModifiers.paddingLtrbDefault(new WeightSpec((float) 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : paddingHorizontal, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    // Mask 14 also defaults the content-color slot, so only the error container
                    // color is set in this case.
                    ButtonColors buttonOffset2 = buttonColors.buttonColors_ro_MJ88(floatingSurface.getError_0d7_KjU(), 0L, 0L, 0L, pushTooltip, 24576, 14);
                    // The label lambda is remembered under a fixed key and built from colors and
                    // the int 11.
                    ComposableLambdaImpl rootMenuColumnOffset2 = ChangedBits.rememberLambda(-2071845866, new ComposeItemRenderer(floatingSurface, 11), pushTooltip);
                    ButtonKt.Button_eZJyerg(secondContent, secondButtonModifier, false, 0.0F, 0.0F, 0.0F, buttonOffset2, null, null, null, rootMenuColumnOffset2, pushTooltip, 0, 6, 956);
                    pushTooltip.endNode(true);
                } else {
                    // Skipping jumps past the whole row group and leaves the previously emitted
                    // content in place.
                    pushTooltip.skipToGroupEnd();
                }
                return localAutoIncrement;
            }
            // Builds the same row as case 0; only the first label comes from ClickModifiers, and
            // the second label lambda uses key -1138037758 with the int 13.
            case 1: {
                Composer composer = (Composer) snapshotMutationPolicy;
                int i = (Integer) defaultsInvalid;
                boolean r = (i & 3) != 2;
                int i2 = i & 1;
                ComposerImpl it = (ComposerImpl) composer;
                // Uses the same run-or-skip test on the flags as case 0.
                if (it.shouldExecute(i2, r)) {
                    Modifier modifier = SizeKt.fillMaxWidth(observedThemeState, paddingHorizontal);
                    MeasurePolicy2 measurePolicy = RememberHelper.rememberMeasurePolicy(maxLabelWidth, ComposeDefaults.DEFAULT_ALIGNMENT, it, 0);
                    int i3 = Long.hashCode(it.compoundKeyHash);
                    CompositionLocals localMap = it.currentLocalMap();
                    Modifier text = ComposeHelpers.rememberModifier(it, modifier);
                    ComposerHelpers.INSTANCE.getClass();
                    it.startNode();
                    if (it.inserting) {
                        it.createNode(localListener);
                    } else {
                        it.useNode();
                    }
                    StreamaUtils.setIfChanged(it, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy);
                    StreamaUtils.setIfChanged(it, ComposeDefaults.SET_LOCAL_MAP, localMap);
                    Integer rootMenuColumnOffset = i3;
                    StreamaUtils.setIfChanged(it, ComposeDefaults.SET_KEY_HASH, rootMenuColumnOffset);
                    StreamaUtils.provideDefaultSemantics(it);
                    StreamaUtils.setIfChanged(it, ComposeDefaults.SET_MODIFIER, text);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier firstButtonModifier = PaddingModifiers.paddingLtrbDefault(new WeightSpec((float) 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : (float) 1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    ButtonDefaults buttonColors = ButtonDefaults.INSTANCE;
                    ButtonColors layoutDirection = buttonColors.buttonColors_ro_MJ88(floatingSurface.getSecondaryContainer_0d7_KjU(), 0L, floatingSurface.getOnSecondaryContainer_0d7_KjU(), 0L, it, 24576, 10);
                    ComposableLambdaImpl path = ClickModifiers.FIRST_BUTTON_LABEL;
                    ButtonKt.Button_eZJyerg(firstContent, firstButtonModifier, false, 0.0F, 0.0F, 0.0F, layoutDirection, null, null, null, path, it, 0, 6, 956);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier secondButtonModifier = PaddingModifiers.paddingLtrbDefault(new WeightSpec((float) 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : paddingHorizontal, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    ButtonColors buttonOffset2 = buttonColors.buttonColors_ro_MJ88(floatingSurface.getError_0d7_KjU(), 0L, 0L, 0L, it, 24576, 14);
                    ComposableLambdaImpl rootMenuColumnOffset2 = ChangedBits.rememberLambda(-1138037758, new ComposeItemRenderer(floatingSurface, 13), it);
                    ButtonKt.Button_eZJyerg(secondContent, secondButtonModifier, false, 0.0F, 0.0F, 0.0F, buttonOffset2, null, null, null, rootMenuColumnOffset2, it, 0, 6, 956);
                    it.endNode(true);
                } else {
                    it.skipToGroupEnd();
                }
                return localAutoIncrement;
            }
            // Any other caseIndex: both labels come from FlowUtils constants, and the error button
            // gets an explicit content color.
            default: {
                Composer composer = (Composer) snapshotMutationPolicy;
                int it = (Integer) defaultsInvalid;
                boolean countableContent = (it & 3) != 2;
                int link = it & 1;
                ComposerImpl pushTooltip = (ComposerImpl) composer;
                if (pushTooltip.shouldExecute(link, countableContent)) {
                    Modifier rootMenuColumnOffset = SizeKt.fillMaxWidth(observedThemeState, paddingHorizontal);
                    MeasurePolicy2 layoutDirection = RememberHelper.rememberMeasurePolicy(maxLabelWidth, ComposeDefaults.DEFAULT_ALIGNMENT, pushTooltip, 0);
                    int data = Long.hashCode(pushTooltip.compoundKeyHash);
                    CompositionLocals localMap = pushTooltip.currentLocalMap();
                    Modifier text = ComposeHelpers.rememberModifier(pushTooltip, rootMenuColumnOffset);
                    ComposerHelpers.INSTANCE.getClass();
                    pushTooltip.startNode();
                    if (pushTooltip.inserting) {
                        pushTooltip.createNode(localListener);
                    } else {
                        pushTooltip.useNode();
                    }
                    StreamaUtils.setIfChanged(pushTooltip, ComposeDefaults.SET_MEASURE_POLICY, layoutDirection);
                    StreamaUtils.setIfChanged(pushTooltip, ComposeDefaults.SET_LOCAL_MAP, localMap);
                    Integer layoutCurrentMeasurables = data;
                    StreamaUtils.setIfChanged(pushTooltip, ComposeDefaults.SET_KEY_HASH, layoutCurrentMeasurables);
                    StreamaUtils.provideDefaultSemantics(pushTooltip);
                    StreamaUtils.setIfChanged(pushTooltip, ComposeDefaults.SET_MODIFIER, text);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier firstButtonModifier = PaddingModifiers.paddingLtrbDefault(new WeightSpec((float) 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : (float) 1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    ButtonDefaults buttonColors = ButtonDefaults.INSTANCE;
                    ButtonColors buttonOffset = buttonColors.buttonColors_ro_MJ88(floatingSurface.getSecondaryContainer_0d7_KjU(), 0L, floatingSurface.getOnSecondaryContainer_0d7_KjU(), 0L, pushTooltip, 24576, 10);
                    ComposableLambdaImpl vMax = FlowUtils.FIRST_BUTTON_LABEL;
                    ButtonKt.Button_eZJyerg(firstContent, firstButtonModifier, false, 0.0F, 0.0F, 0.0F, buttonOffset, null, null, null, vMax, pushTooltip, 0, 6, 956);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier secondButtonModifier = PaddingModifiers.paddingLtrbDefault(new WeightSpec((float) 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : paddingHorizontal, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    // Mask 10 keeps the onError value in the content-color slot, so only this
                    // branch sets the error button's content color explicitly.
                    ButtonColors buttonOffset2 = buttonColors.buttonColors_ro_MJ88(floatingSurface.getError_0d7_KjU(), 0L, floatingSurface.getOnError_0d7_KjU(), 0L, pushTooltip, 24576, 10);
                    ComposableLambdaImpl rootMenuColumnOffset2 = FlowUtils.SECOND_BUTTON_LABEL;
                    ButtonKt.Button_eZJyerg(secondContent, secondButtonModifier, false, 0.0F, 0.0F, 0.0F, buttonOffset2, null, null, null, rootMenuColumnOffset2, pushTooltip, 0, 6, 956);
                    pushTooltip.endNode(true);
                } else {
                    pushTooltip.skipToGroupEnd();
                }
                return localAutoIncrement;
            }
        }
    }
}

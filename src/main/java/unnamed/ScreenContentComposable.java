/*
 * Compose content with two variants sharing six generic fields, so the meaning of each field
 * depends on which constructor set variant. Variant 0, built from an action, a flag, content, two
 * strings and a slot, draws a full-width transparent clickable surface. Below it, an animated
 * block shows the slot while the flag is true. Variant 1, built from colors, a scroll behavior, a
 * callback and two state holders, draws a top bar over a Backdrop. That bar is transparent when
 * the flag is true and otherwise uses the surface color.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.blur.Backdrop;
import top.yukonga.miuix.kmp.theme.Colors;

public final class ScreenContentComposable implements Callback3 {
    public final int variant;
    /**
     * This holds the click action in variant 0 and the Colors in variant 1.
     */
    public final Object actionOrColors;
    public final boolean flag;
    /**
     * This holds the surface content in variant 0 and the ScrollBehavior in variant 1.
     */
    public final Object contentOrBehavior;
    /**
     * This holds the first string in variant 0 and the top bar slot's callback in variant 1.
     */
    public final Object titleOrCallback;
    /**
     * This holds the second string in variant 0 and the state holder given to the top bar actions
     * in variant 1.
     */
    public final Object subtitleOrState;
    /**
     * This holds the slot shown under the surface in variant 0 and the second state holder in
     * variant 1.
     */
    public final Object slotOrState;

    public ScreenContentComposable(boolean z, Colors colors, ScrollBehavior scrollBehavior, Callback0 callback, StateHolder state, StateHolder state2) {
        this.variant = 1;
        this.flag = z;
        this.actionOrColors = colors;
        this.contentOrBehavior = scrollBehavior;
        this.titleOrCallback = callback;
        this.subtitleOrState = state;
        this.slotOrState = state2;
    }

    public ScreenContentComposable(Function1 action, boolean z, Function content, String str, String str2, ComposableSlot slot) {
        this.variant = 0;
        this.actionOrColors = action;
        this.flag = z;
        this.contentOrBehavior = content;
        this.titleOrCallback = str;
        this.subtitleOrState = str2;
        this.slotOrState = slot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        Object obj4 = this.slotOrState;
        Object obj5 = this.subtitleOrState;
        Object obj6 = this.titleOrCallback;
        Object obj7 = this.contentOrBehavior;
        Object obj8 = this.actionOrColors;
        boolean z = this.flag;
        switch (this.variant) {
            case 0: {
                Function1 action = (Function1) obj8;
                Function content = (Function) obj7;
                String str = (String) obj6;
                String str2 = (String) obj5;
                ComposableSlot slot = (ComposableSlot) obj4;
                VisibilityScope AnimatedVisibility = (VisibilityScope) obj;
                ComposerApi composer = (ComposerApi) obj2;
                int intValue = ((Number) obj3).intValue();
                // If the caller has not set bits 1 or 2 for the scope, the scope is compared here:
                // 4 marks it changed and 2 marks it the same.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerState) composer).changed(AnimatedVisibility) ? 4 : 2;
                }
                ComposerState composerState = (ComposerState) composer;
                // Masking with 19 gives 18 only when bit 1 (the scope is unchanged) and bit 16 are
                // set and the force bit 0 is clear. Only that case skips the body.
                if (composerState.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    long color = ColorConstants.TRANSPARENT;
                    Modifier modifier = SizeKt.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f);
                    // The remembered click handler is rebuilt when the action or the flag changes,
                    // or on first composition, when the slot is still empty.
                    boolean changed = composerState.changed(action) | composerState.changedBoolean(z);
                    Object remembered = composerState.rememberedValue();
                    if (changed || remembered == ComposerSentinels.EMPTY) {
                        remembered = new SurfaceClick(action, z, 0);
                        composerState.updateRememberedValue(remembered);
                    }
                    SurfaceKt.Surface_DLKPS7M((Callback0) remembered, modifier, false, null, color, 0L, null, 0.0f, null, null, ComposableLambdas.rememberLambda(-1900205884, new SurfaceContent(content, z, str, str2), composerState), composerState, 24624, 6, 1004);
                    // The scope's change bits (mask 14) are passed on, so the nested block can
                    // skip when nothing it uses has changed.
                    VisibilityAnimations.animatedVisibility(AnimatedVisibility, z, null, Transitions.expandIn(13).plus(Transitions.fadeIn(null, 3)), Transitions.shrinkOut(13).plus(Transitions.fadeOut(null, 3)), null, ComposableLambdas.rememberLambda(1285740759, new SlotContent(slot, 1), composerState), composerState, (intValue & 14) | 0x186c00, 18);
                } else {
                    composerState.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Backdrop backdrop = (Backdrop) obj;
                ComposerApi composer2 = (ComposerApi) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    boolean i;
                    // Bit 8 chooses between comparing the backdrop with changed or with
                    // changedInstance.
                    if ((intValue2 & 8) == 0) {
                        i = ((ComposerState) composer2).changed(backdrop);
                    } else {
                        i = ((ComposerState) composer2).changedInstance(backdrop);
                    }
                    intValue2 |= i ? 4 : 2;
                }
                ComposerState composerState2 = (ComposerState) composer2;
                if (composerState2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // When the flag is true the bar is transparent. Otherwise its color comes from
                    // the surface color in Colors.
                    MathUtils.AppTopBar("", false, null, z ? ColorConstants.TRANSPARENT : ((Colors) obj8).getSurface_0d7_KjU(), 0L, (ScrollBehavior) obj7, ComposableLambdas.rememberLambda(1188812223, new TopBarSlot((Callback0) obj6, backdrop, (Colors) obj8, 9), composerState2), ComposableLambdas.rememberLambda(-940740504, new TopBarActions((Object) backdrop, (StateHolder) obj5, obj4, obj8, 14), composerState2), null, composerState2, 14155782, 278);
                } else {
                    composerState2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

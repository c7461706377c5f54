/*
 * Composable slot that draws the top bar. When the composer lets it run, it reads the current
 * GlassState from p2 and passes it, with the backdrop and flag, to renderBlurredContainer, whose
 * content is a composable lambda built from the flag, scroll behavior, back action, view model and
 * holder. When it may skip, the earlier output stays. The fields are set once in the constructor
 * and only read after that.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;

/**
 * The Trakt statistics screen's top bar slot (SettingsDialogContent kind 5, moved here): the bar
 * inside the blurred container, which records the backdrop only while blur is on.
 */
public final class TraktStatisticsTopBar implements Function2 {
    public final LayerBackdrop p1;
    public final boolean $markerClick;
    public final MutableState p2;
    public final ScrollBehavior p3;
    public final Function0 p6;
    public final SessionViewModel p4;
    public final MutableState p5;

    public TraktStatisticsTopBar(LayerBackdrop backdrop, boolean flag, MutableState state, ScrollBehavior behavior, Function0 onBack, SessionViewModel viewModel, MutableState holder) {
        this.p1 = backdrop;
        this.$markerClick = flag;
        this.p2 = state;
        this.p3 = behavior;
        this.p6 = onBack;
        this.p4 = viewModel;
        this.p5 = holder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        LayerBackdrop backdrop = p1;
        State state = p2;
        ScrollBehavior behavior = p3;
        SessionViewModel viewModel = p4;
        MutableState holder = p5;
        ComposeContext composerBase = (ComposeContext) composerArg;
        int changed = (Integer) changedArg;
        // shouldRun is false only when the low two bits of changed are 2; with it, shouldExecute
        // decides whether the body runs or is skipped.
        boolean shouldRun = (changed & 3) != 2;
        ComposeContextImpl composer = (ComposeContextImpl) composerBase;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            // Reading the state during composition makes this slot recompose when the glass state
            // changes.
            GlassState value = (GlassState) state.getValue();
            boolean flagValue = this.$markerClick;
            Function0 onBack = this.p6;
            // The final argument here is 8, where kind 1 passes 0. This matches the null scroll
            // behavior given to this container.
            BackdropBlurKt.renderBlurredContainer(backdrop, value, flagValue, null, (kotlin.jvm.functions.Function3) ChangedBits.composableLambda(-84633548, new BlurContentLambda(flagValue, behavior, onBack, viewModel, holder), composer), composer,
                    24576, 8);
        } else {
            // Skipping must still close the group so the composer's slot table stays aligned.
            composer.skipToGroupEnd();
        }

        return unit;
    }
}

/*
 * Deferred update that, when invoked, applies forward and back enabled flags and their cancel and
 * complete callbacks to a PredictiveBackHandler, then pushes the info and item lists held by an
 * InfoState.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class InfoUpdateAction implements Function0 {
    public final InfoState infoState;
    public final Function0 firstSlot;
    public final Function0 secondSlot;
    public final boolean backEnabled;
    public final Function0 thirdSlot;
    public final Function0 fourthSlot;
    public final boolean forwardEnabled;
    public final PredictiveBackHandler toolbar;

    public InfoUpdateAction(
            PredictiveBackHandler toolbar,
            boolean forwardEnabled,
            Function0 firstSlot,
            Function0 secondSlot,
            boolean backEnabled,
            Function0 thirdSlot,
            Function0 fourthSlot,
            InfoState infoState) {
        this.toolbar = toolbar;
        this.forwardEnabled = forwardEnabled;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.backEnabled = backEnabled;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.infoState = infoState;
    }

    /**
     * Can be invoked repeatedly; every call reapplies all six settings before pushing the info.
     */
    @Override
    public final Object invoke() {
        // firstSlot and secondSlot become the forward cancelled and completed callbacks, thirdSlot
        // and fourthSlot the back ones.
        this.toolbar.setForwardEnabled(this.forwardEnabled);
        this.toolbar.forwardCancelledCallback = this.firstSlot;
        this.toolbar.forwardCompletedCallback = this.secondSlot;
        this.toolbar.setBackEnabled(this.backEnabled);
        this.toolbar.backCancelledCallback = this.thirdSlot;
        this.toolbar.backCompletedCallback = this.fourthSlot;
        InfoState infoState = this.infoState;
        // The three state values are read here rather than in the constructor, so each invocation
        // pushes whatever the InfoState holds at that moment.
        this.toolbar.setInfo(
                (InfoValue) infoState.info.getValue(),
                (List) infoState.primaryItems.getValue(),
                (List) infoState.secondaryItems.getValue());
        return UnitValue.INSTANCE;
    }
}

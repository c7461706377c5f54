package unnamed;

import java.util.List;

/**
 * Applies a captured toolbar setup when invoked; flags and callbacks are fixed at construction.
 */
public final class InfoUpdateAction implements Action {
    public final InfoState infoState;
    public final Action firstSlot;
    public final Action secondSlot;
    public final boolean backEnabled;
    public final Action thirdSlot;
    public final Action fourthSlot;
    public final boolean forwardEnabled;
    public final PredictiveBackHandler toolbar;

    public InfoUpdateAction(
            PredictiveBackHandler toolbar,
            boolean forwardEnabled,
            Action firstSlot,
            Action secondSlot,
            boolean backEnabled,
            Action thirdSlot,
            Action fourthSlot,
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

    @Override
    public final Object invoke() {
        // Each direction's enabled flag is set together with its cancel and complete callbacks.
        this.toolbar.setForwardEnabled(this.forwardEnabled);
        this.toolbar.forwardCancelledCallback = this.firstSlot;
        this.toolbar.forwardCompletedCallback = this.secondSlot;
        this.toolbar.setBackEnabled(this.backEnabled);
        this.toolbar.backCancelledCallback = this.thirdSlot;
        this.toolbar.backCompletedCallback = this.fourthSlot;
        InfoState infoState = this.infoState;
        // The three state values are read when invoke runs, so the toolbar gets the current info
        // and item lists, not those at construction.
        this.toolbar.setInfo(
                (InfoValue) infoState.info.getValue(),
                (List) infoState.primaryItems.getValue(),
                (List) infoState.secondaryItems.getValue());
        return UnitValue.INSTANCE;
    }
}

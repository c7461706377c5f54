/*
 * Back-gesture handler that sends the current transition state to onStateChange on every back and
 * forward event. Started and progressed events only report. Cancelled and completed events report
 * and then run their own callback, held in mutable fields that start as SwitchProvider defaults.
 */
package unnamed;

public final class PredictiveBackHandler extends BackHandlerBase {
    public Callback backCancelledCallback;
    public Callback backCompletedCallback;
    public final DispatchLambda onStateChange;
    /**
     * The four callbacks are public and non-final, so owners can replace them; the forward ones
     * are set here, the back ones in the constructor.
     */
    public Callback forwardCancelledCallback = new SwitchProvider(21);
    public Callback forwardCompletedCallback = new SwitchProvider(21);

    @Override
    public final void onBackStarted(BackGestureEvent backEvent) {
        this.onStateChange.invoke(getTransitionState());
    }

    @Override
    public final void onBackProgressed(BackGestureEvent backEvent) {
        this.onStateChange.invoke(getTransitionState());
    }

    @Override
    public final void onForwardStarted(BackGestureEvent backEvent) {
        this.onStateChange.invoke(getTransitionState());
    }

    @Override
    public final void onForwardProgressed(BackGestureEvent backEvent) {
        this.onStateChange.invoke(getTransitionState());
    }

    public PredictiveBackHandler(BackEventDispatcher dispatcher, DispatchLambda onStateChange) {
        super(dispatcher, false);
        this.onStateChange = onStateChange;
        this.backCancelledCallback = new SwitchProvider(21);
        this.backCompletedCallback = new SwitchProvider(21);
    }

    @Override
    public final void onBackCancelled() {
        // In each of the four ending events, the state goes to onStateChange before the callback
        // runs.
        this.onStateChange.invoke(getTransitionState());
        this.backCancelledCallback.invoke();
    }

    @Override
    public final void onBackCompleted() {
        this.onStateChange.invoke(getTransitionState());
        this.backCompletedCallback.invoke();
    }

    @Override
    public final void onForwardCancelled() {
        this.onStateChange.invoke(getTransitionState());
        this.forwardCancelledCallback.invoke();
    }

    @Override
    public final void onForwardCompleted() {
        this.onStateChange.invoke(getTransitionState());
        this.forwardCompletedCallback.invoke();
    }
}

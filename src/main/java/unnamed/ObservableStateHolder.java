/*
 * Holder that attaches itself to a new StateSubject built from the given page and ignores
 * state-change callbacks.
 */
package unnamed;

public final class ObservableStateHolder extends BaseState {

    public final StateSubject subject;

    public ObservableStateHolder(PageSource page) {
        StateSubject subject = new StateSubject(null, new PositionSupplier(page, 18));
        subject.attach(this);
        this.subject = subject;
    }

    @Override
    public final void onStateChanged(boolean noOfficialCallbacks) {
    }
}

/*
 * Adapts an AuthStateObserver into a no-argument ClickAction that reports a fixed boolean chosen
 * by mode.
 */
package unnamed;

public final class BooleanCallback implements ClickAction {
    public final int mode;
    public final AuthStateObserver callback;

    public BooleanCallback(AuthStateObserver authStateObserver, int i) {
        this.mode = i;
        this.callback = authStateObserver;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        // Mode 0 reports true, and every other mode, including negative ones, reports false.
        switch (this.mode) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                return UnitValue.INSTANCE;
            default:
                this.callback.invoke(Boolean.FALSE);
                return UnitValue.INSTANCE;
        }
    }
}

/*
 * Adapts a ClickAction to FunctionalCallback, with equality and hashing taken from the wrapped
 * action, so two wrappers around equal actions are equal and hash alike.
 */
package unnamed;

import kotlin.Function;

public final class FunctionDelegateWrapper implements FunctionalCallback, FunctionAdapter {
    public final ClickAction delegate;

    public FunctionDelegateWrapper(ClickAction clickAction) {
        this.delegate = clickAction;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both interfaces; its delegate is then compared using
        // this delegate's equals.
        if ((obj instanceof FunctionalCallback) && (obj instanceof FunctionAdapter)) {
            return this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}

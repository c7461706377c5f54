/*
 * Suspended state for SettingsStore2.setContinueDefault. On resume, invokeSuspend saves the
 * result, sets the sign bit of label and calls setContinueDefault(false, this) on the owner.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ToggleContinuation2 extends ContinuationImpl {

    public final SettingsStore2 owner;
    public int label;
    public Object result;

    public ToggleContinuation2(SettingsStore2 settingsStore2, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = settingsStore2;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setContinueDefault(false, this);
    }
}

/*
 * Suspension frame for SettingsStore2.setFlagX. On resume it stores the result, sets the sign bit
 * of label as a resume marker, and re-enters setFlagX with false and itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation14 extends ContinuationImpl {
    public final SettingsStore2 owner;
    public int label;
    public Object result;

    public SuspendContinuation14(SettingsStore2 settingsStore, Continuation continuation2) {
        super(continuation2);
        this.owner = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setFlagX(false, this);
    }
}

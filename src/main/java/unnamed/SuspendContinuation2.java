/*
 * Continuation frame for SettingsStore2.setThemeMode. On resume it stores the delivered result,
 * sets the sign bit of label, and calls setThemeMode again with a null first argument and this
 * frame, so the suspended call can pick up from the recorded label.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsStore2 function;

    public SuspendContinuation2(SettingsStore2 settings, Continuation cont) {
        super(cont);
        this.function = settings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.setThemeMode(null, this);
    }
}

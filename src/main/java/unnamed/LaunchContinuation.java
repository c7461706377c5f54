/*
 * Continuation frame for HomeSupport.launch. It stores the resumed result and calls launch again
 * with itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
public final class LaunchContinuation extends ContinuationImpl {
    public Function1 block;
    public Object result;
    public int label;

    public LaunchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit of label and leaves the lower bits
        // untouched.
        this.label |= Integer.MIN_VALUE;
        // Only this frame carries data into the call; the other arguments are null and 0.
        return HomeSupport.launch(null, 0L, null, this);
    }
}

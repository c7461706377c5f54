/*
 * Continuation frame for WidgetScriptLoader.buildResult. When resumed, invokeSuspend stores the
 * incoming value in result and sets the highest bit of state. It then calls buildResult again with
 * two null arguments and this frame, so buildResult can tell a resumed call from a fresh one.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation11 extends ContinuationImpl {
    public Object result;
    public int state;

    public String tag;

    public String label;
    public final WidgetScriptLoader owner;

    public SuspendContinuation11(WidgetScriptLoader WidgetScriptLoader, Continuation continuation) {
        super(continuation);
        this.owner = WidgetScriptLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.buildResult(null, null, SuspendContinuation11.this);
    }
}

/*
 * Continuation for JsWidgetEngine.searchWidget. On resume it records the result, sets the sign bit
 * of resultState, and calls searchWidget again with null arguments and itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class JsWidgetSearchContinuation extends ContinuationImpl {
    public JsWidgetEngine owner;
    public String label;
    public Object result;
    public int resultState;
    public final JsWidgetEngine this$0;

    public JsWidgetSearchContinuation(JsWidgetEngine jsWidgetEngine, Continuation continuation) {
        super(continuation);
        this.this$0 = jsWidgetEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return JsWidgetEngine.searchWidget(this.this$0, null, null, null, this);
    }
}

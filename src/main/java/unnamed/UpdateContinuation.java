/*
 * Coroutine state for WidgetPageCache.findByPrefix: key and value survive the suspension, result
 * takes the resumed value, and invokeSuspend calls findByPrefix again with this object so it
 * continues from label.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class UpdateContinuation extends ContinuationImpl {
    public String key;
    public String value;
    public Object result;
    public int label;
    public final WidgetPageCache owner;

    public UpdateContinuation(WidgetPageCache widgetPageCache, Continuation continuation) {
        super(continuation);
        this.owner = widgetPageCache;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label tells findByPrefix this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.findByPrefix(null, this);
    }
}

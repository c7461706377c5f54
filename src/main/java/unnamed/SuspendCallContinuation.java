/*
 * On resume, the delivered value goes into result and labelBits gets its top bit set.
 * WidgetScriptImporter.fetchSession is then entered again with a null first argument and this
 * object; store and key are not touched by this class.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Holds the state of a suspended WidgetScriptImporter.fetchSession call.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public WidgetScriptImporter store;
    public String key;
    public Object result;
    public final WidgetScriptImporter owner;

    public int labelBits;

    public SuspendCallContinuation(WidgetScriptImporter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchSession(null, this);
    }
}

/*
 * Holds the suspended state of EmbyServerClient.request between resumptions: a saved name, two
 * saved flags, the latest result and the label recording where to continue.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationState3 extends ContinuationImpl {
    public String name;
    public boolean enabled;
    public boolean forced;
    public Object result;
    public int label;
    public final EmbyServerClient owner;

    public ContinuationState3(EmbyServerClient embyServerClient, Continuation continuation) {
        super(continuation);
        this.owner = embyServerClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, with this object's saved
        // fields standing in for the null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, false, false, null, this);
    }
}

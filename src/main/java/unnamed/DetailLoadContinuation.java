/*
 * Suspension frame for SourceDetailLoader.buildDetail. The detail, request and name fields keep
 * values across suspension, and on resume it calls buildDetail again with this frame.
 */
package unnamed;

import com.lantatro.streama.core.source.SourceMediaDetail;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetailLoadContinuation extends ContinuationImpl {
    public SourceMediaDetail detail;
    public MediaRequest request;
    public String name;
    public Object result;
    public int label;
    public final SourceDetailLoader loader;

    public DetailLoadContinuation(SourceDetailLoader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for both arguments together with this frame, whose fields carry the
        // saved values and label.
        return this.loader.buildDetail(null, null, this);
    }
}

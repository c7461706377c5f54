package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public Context context;
    public final ComposeDefaults owner;
    public Object result;
    public int label;
    public String key;

    public ContextContinuation(ComposeDefaults composeDefaults, Continuation continuation) {
        super(continuation);
        this.owner = composeDefaults;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells resolveServerScope that this frame is being resumed, with
        // context and key held in its fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveServerScope(null, null, this);
    }
}

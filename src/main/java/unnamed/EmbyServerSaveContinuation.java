/*
 * Continuation for EmbyIdentityResolver.resolveMediaId. When resumed, it stores the resume value
 * and calls resolveMediaId again with null arguments and itself as the continuation.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmbyServerSaveContinuation extends ContinuationImpl {
    public String accessToken;
    public String L$1;
    public String serverName;
    public Object L$3;
    public EmbyServerEntity tempResult;
    public String userId;
    public Object rawResult;
    public int resultState;
    public final EmbyIdentityResolver this$0;

    public EmbyServerSaveContinuation(EmbyIdentityResolver embyIdentityResolver, Continuation continuation) {
        super(continuation);
        this.this$0 = embyIdentityResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // The sign bit is set on resultState before re-entry to flag this object as resumed;
        // rawResult keeps the value it was resumed with.
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.resolveMediaId(null, null, this);
    }
}

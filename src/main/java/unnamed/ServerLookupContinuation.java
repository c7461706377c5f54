package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerLookupContinuation extends ContinuationImpl {
    public EmbyServerEntity server;
    public Object result;
    public int continuationState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of continuationState, then re-enters
        // searchWithTimeout with this object.
        this.continuationState |= Integer.MIN_VALUE;
        return MediaUtils2.INSTANCE.searchWithTimeout(null, null, null, this);
    }

    public ServerLookupContinuation(Continuation continuation) {
        super(continuation);
    }
}

/*
 * Continuation for WidgetPageLoader.loadPageConfig that keeps its mutex, server types and keys
 * alive across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class SuspendLockContinuation extends ContinuationImpl {
    public Object holder;

    public final WidgetPageLoader owner;

    public int labelBits;

    public ServerType type;

    public Mutex mutex;

    public Object result;

    public ServerType cursor;

    public String pageKey;

    public String cacheKey;

    public String sourceId;

    public SuspendLockContinuation(WidgetPageLoader loader, Continuation completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit of labelBits marks this object as resuming before it is handed back
        // to loadPageConfig with null arguments.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadPageConfig(null, null, this);
    }
}

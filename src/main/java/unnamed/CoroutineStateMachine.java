/*
 * Keeps FontCache.refresh's suspended state between resumptions: invokeSuspend stores the resume
 * value, sets the sign bit of stateBits, and calls refresh again with this same object.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int stateBits;
    public final FontCache handler;

    public CoroutineStateMachine(FontCache fontCache, Continuation continuation) {
        super(continuation);
        this.handler = fontCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.handler.refresh(this);
    }
}

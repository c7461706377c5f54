/*
 * Suspension state for EmbyServerRepository.saveServer: the fields hold its locals across
 * suspension points, label records where to resume, and result carries the value it resumes with.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmbyServerContinuation extends ContinuationImpl
{
    public String serverUrl;
    public ServerSelection repository;
    public EmbyServerEntity server;
    public Object result;
    public int label;
    public final EmbyServerRepository owner;
    
    public EmbyServerContinuation(final EmbyServerRepository owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so saveServer reuses this object
        // and reads its state from the fields, which is why both other arguments can be null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveServer(null, null, this);
    }
}

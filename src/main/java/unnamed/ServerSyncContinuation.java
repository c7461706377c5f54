/*
 * Holds the locals of a suspended HomeRepository.syncServer call: server, API context, page state
 * and two flags. On resume it stores the result and sets the top bit of stateValue. It then calls
 * syncServer again with null and false arguments and this continuation last.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerSyncContinuation extends ContinuationImpl {
    public EmbyServerEntity server;
    public ApiContext apiContext;
    public Object pageState;
    public boolean stateFlags;
    public boolean otherFlag;
    public Object result;
    public int stateValue;
    public final HomeRepository owner;

    public ServerSyncContinuation(HomeRepository homeRepository, Continuation continuation) {
        super(continuation);
        this.owner = homeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateValue |= 0x80000000;
        return this.owner.syncServer(null, null, false, false, this);
    }
}

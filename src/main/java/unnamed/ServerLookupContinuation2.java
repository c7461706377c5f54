/*
 * Suspension frame for LibraryPrefContext.refreshLines. server, serverUrl and block keep its
 * working values, result holds the value it was resumed with, and label tracks the resume point.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ServerLookupContinuation2 extends ContinuationImpl {
    public EmbyServerEntity server;
    public String serverUrl;
    public Function2 block;
    public Object result;
    public final LibraryPrefContext owner;
    public int label;

    public ServerLookupContinuation2(final LibraryPrefContext owner, final Continuation fs) {
        super(fs);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets label's top bit, then re-enters refreshLines with null arguments and this frame, so
        // the call continues from the recorded step.
        this.label |= 0x80000000;
        return this.owner.refreshLines(null, null, this);
    }
}

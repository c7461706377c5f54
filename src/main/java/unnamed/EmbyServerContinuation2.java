/*
 * Continuation for a suspending authenticate call on EmbyAuthenticator, with fields for the saved
 * text, server entity, pending state, last result and label. On resume, invokeSuspend stores the
 * result, sets the sign bit of label and calls authenticate again with a null first argument and
 * this continuation.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmbyServerContinuation2 extends ContinuationImpl {

    public String savedText;

    public EmbyServerEntity server;

    public PendingState state;

    public Object result;

    public int label;

    public final EmbyAuthenticator authenticator;

    public EmbyServerContinuation2(EmbyAuthenticator embyAuthenticator, Continuation continuation) {
        super(continuation);
        this.authenticator = embyAuthenticator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.authenticator.authenticate(null, this);
    }
}

/*
 * Continuation for the suspending LibraryPrefContext.changePassword; its saved fields hold values
 * across suspension points. invokeSuspend stores the resumed value and sets the sign bit of
 * stateFlags, which by Kotlin coroutine convention marks a resumption rather than a fresh call. It
 * then calls changePassword again with null arguments and this continuation.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    // Values kept across suspension points
    public String savedFirstArg;
    public String savedSecondArg;
    public String savedThirdArg;
    public EmbyServerEntity savedServer;
    public Object savedValue;
    public LibraryPrefContext savedContext;
    public Object result;
    public int stateFlags;
    public final LibraryPrefContext owner;

    public SuspendStateMachine(LibraryPrefContext libraryPrefContext, Continuation continuation) {
        super(continuation);
        this.owner = libraryPrefContext;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.changePassword(null, null, null, this);
    }
}

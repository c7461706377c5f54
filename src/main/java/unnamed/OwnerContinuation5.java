/*
 * Saved state for the suspending MediaRepository.fetchAndParse. On resumption it stores the
 * incoming result, sets the sign bit of label and calls fetchAndParse again, passing itself and
 * its repository.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaRepository repository;

    public OwnerContinuation5(MediaRepository mediaRepository, Continuation continuation) {
        super(continuation);
        this.repository = mediaRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAndParse(this);
    }
}

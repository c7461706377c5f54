/*
 * Saves the progress of MediaRepository.load while it is suspended. invokeSuspend stores the
 * resumed value, flags the resumption in label and calls load again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public final MediaRepository owner;
    public Object result;
    public int label;

    public LoadContinuation(MediaRepository mediaRepository, Continuation continuation2) {
        super(continuation2);
        this.owner = mediaRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}

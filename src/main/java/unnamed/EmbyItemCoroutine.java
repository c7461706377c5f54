/*
 * Continuation frame for the suspend function MediaDetailViewModel2.toPlaybackInfo; it keeps an
 * item, its name, the resume result and the state label across suspensions.
 */
package unnamed;

import com.lantatro.streama.core.model.EmbyItemDto;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmbyItemCoroutine extends ContinuationImpl {
    public EmbyItemDto item;
    public String itemName;
    public Object result;
    public int label;
    public final MediaDetailViewModel2 this$0;

    public EmbyItemCoroutine(MediaDetailViewModel2 mediaDetailViewModel, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.this$0 = mediaDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resume value and sets label's sign bit before re-entering toPlaybackInfo with
        // this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return MediaDetailViewModel2.toPlaybackInfo(this.this$0, null, null, this);
    }
}

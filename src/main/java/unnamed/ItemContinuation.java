/*
 * Holds the suspended state of ArtworkResolver.toHeroItem between resumptions: the item, a key,
 * the items API and the context it was working with, plus the latest result and the resume label.
 */
package unnamed;

import com.lantatro.streama.core.model.EmbyItemDto;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemContinuation extends ContinuationImpl {
    public EmbyItemDto item;
    public String key;
    public EmbyItemsApi source;
    public ApiContext target;
    public Object result;
    public int label;
    public final ArtworkResolver owner;

    public ItemContinuation(ArtworkResolver artworkResolver, Continuation continuation2) {
        super(continuation2);
        this.owner = artworkResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, so toHeroItem continues from this object's
        // saved fields and label rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.toHeroItem(null, null, null, null, this);
    }
}

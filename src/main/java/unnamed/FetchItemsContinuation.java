/*
 * Continuation for ArtworkResolver.resolveArtwork: its public fields hold that method's values
 * across suspension points, and invokeSuspend stores the resumed result and calls resolveArtwork
 * again with null arguments and this object.
 */
package unnamed;

import com.lantatro.streama.core.model.EmbyItemDto;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchItemsContinuation extends ContinuationImpl {
    public String filter;

    public Integer startIndex;

    public String sortBy;

    public EmbyItemsApi ownerScope,
    scope;

    public String itemId,
    token,
    serverUrl;

    public ApiContext cache,
    repository;

    public EmbyItemDto item;

    public int label,
    stateBits;

    public Object result;

    public final ArtworkResolver owner;

    public FetchItemsContinuation(ArtworkResolver tmdbRepository, Continuation continuation) {
        super(continuation);
        this.owner = tmdbRepository;
    }

    @Override
    public final Object invokeSuspend(Object Unit) {
        this.result = Unit;
        // The resume marker is set on the sign bit of stateBits rather than on label.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resolveArtwork(null, null, null, this);
    }
}

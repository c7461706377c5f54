/*
 * Saves the locals of a suspended TraktSyncRepository.getCachedList call: key, data, serializer,
 * expiry, cache entry, entry list and the force-refresh flag. On resume it stores the incoming
 * result and sets the top bit of stateFlags. It then calls getCachedList again with null and false
 * arguments and this continuation last.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.TraktCacheEntryEntity;

import java.time.Instant;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.KSerializer;
import kotlin.coroutines.Continuation;

public final class TraktCacheContinuation extends ContinuationImpl {
    public String key;
    public Object data;
    public KSerializer serializer;
    public Instant expiresAt;
    public TraktCacheEntryEntity entry;
    public List entries;
    public boolean forceRefresh;
    public Object result;
    public int stateFlags;
    public final TraktSyncRepository owner;

    public TraktCacheContinuation(TraktSyncRepository traktSyncRepository, Continuation continuation) {
        super(continuation);
        this.owner = traktSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= 0x80000000;
        return this.owner.getCachedList(null, null, false, null, this);
    }
}

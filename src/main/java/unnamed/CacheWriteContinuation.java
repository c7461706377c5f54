/*
 * Saves the state of a suspended FontCache.installFont call. On resume it stores the result and
 * calls installFont again with this object, and label tells that call where to continue.
 */
package unnamed;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class CacheWriteContinuation extends ContinuationImpl {
    public Function0 cacheEntry;
    public File file;
    public FontMetadata source;
    public String name;
    public Mutex mutex;
    public ApiKeyState config;
    public Object result;
    public int label;

    public String url;
    public final FontCache cache;

    public CacheWriteContinuation(FontCache fontCache, Continuation continuation) {
        super(continuation);
        this.cache = fontCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks this
        // continuation as being resumed, so installFont reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.cache.installFont(null, null, this);
    }
}

/*
 * Coroutine state for the companion's getDownloadLink on a TorboxDebridService. invokeSuspend
 * stores the resumed value in result, sets the sign bit of state to flag a resumption, and
 * re-enters through the companion with the service and this continuation. The key, page, token,
 * json and index fields are never set here.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SourceFetchContinuation extends ContinuationImpl {
    public String key;
    public Integer page;
    public String token;
    public kotlinx.serialization.json.JsonObject json;
    public int index;
    public Object result;
    public int state;
    public final TorboxDebridService service;

    public SourceFetchContinuation(TorboxDebridService torboxDebridService, Continuation continuation) {
        super(continuation);
        this.service = torboxDebridService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return TorboxDebridService.Companion.getDownloadLink(this.service, null, null, null, this);
    }
}
